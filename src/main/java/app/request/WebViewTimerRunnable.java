/*
 * Pauses, resumes or starts the WebView screen's countdown, keeping a RemainingTimer and the
 * progress animator in step. Mode 0 pauses the animator and cancels the timer. Mode 1 builds a new
 * RemainingTimer from startTime and resumes the animator. Other modes cancel activity.timer, make
 * timerView visible and start both from timerDuration. Each path throws Kotlin's
 * uninitialized-property exception when progressAnimator, or timerView in the start path, is null.
 */
package app.request;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.WebViewActivity;

import java.util.Timer;

import app.attend.request.RemainingTimer;

/** WebView 計時 Runnable */
public final
class WebViewTimerRunnable implements Runnable {
    public final WebViewActivity activity;
    /**
     * Any value other than 0 and 1 selects the start branch.
     */
    public final int mode; // 0: 暫停計時, 1: 恢復計時, 2: 開始計時

    public
    WebViewTimerRunnable(WebViewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final
    void run() {
        if (mode == 0) {
            int defaultState = WebViewActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Animator animator = activity.progressAnimator;
            if (animator != null) {
                animator.pause();
                // The timer is cancelled rather than paused, so a later resume has to build a new
                // RemainingTimer.
                if (activity.countDownTimer != null) activity.countDownTimer.cancel();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressAnimator");
                throw null;
            }
        } else if (mode == 1) {
            int defaultState = WebViewActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The resumed length is read from startTime at this moment, not from the cancelled
            // timer.
            long duration = activity.startTime;
            RemainingTimer timer = new RemainingTimer(duration, activity, 2);
            // The started timer replaces countDownTimer, so a later pause cancels this one.
            activity.countDownTimer = timer.start();
            Animator animator = activity.progressAnimator;
            if (animator != null) {
                animator.resume();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressAnimator");
                throw null;
            }
        } else {
            int kind = WebViewActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Timer timer = activity.timer;
            Intrinsics.checkNotNull(timer);
            // activity.timer must be non-null, or checkNotNull throws. It is cancelled before the
            // visible countdown begins.
            timer.cancel();
            View timerView = activity.timerView;
            if (timerView != null) {
                // 0 is View.VISIBLE.
                timerView.setVisibility(0);
                long ms = activity.timerDuration;
                RemainingTimer countDown = new RemainingTimer(ms, activity, 2);
                activity.countDownTimer = countDown.start();
                Animator animator = activity.progressAnimator;
                if (animator != null) {
                    // start runs the animator from its beginning, unlike resume in mode 1.
                    animator.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressAnimator");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("timerView");
                throw null;
            }
        }
    }
}
