/*
 * Handles the WebView screen's back and popup buttons. Mode 0 hands off to the activity's back
 * handling. Mode 1 dismisses the popup, then pops one fragment or finishes the activity if the
 * back stack is empty. Any other mode dismisses the popup and posts WebViewTimerRunnable in mode 1
 * to the UI thread.
 */
package app.request;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.WebViewActivity;

import java.util.ArrayList;

/** WebView 按鈕點擊監聽器 */
public final
class WebViewCloseClickListener implements View.OnClickListener {
    public final WebViewActivity activity;
    public final int mode; // 0: 返回, 1: 關閉彈窗並返回上一頁, 2: 關閉彈窗並恢復計時

    public
    WebViewCloseClickListener(WebViewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final
    void onClick(View view) {
        if (mode == 0) {
            int defaultState = WebViewActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.handleBackPress();
        } else if (mode == 1) {
            int defaultState = WebViewActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            PopupWindow popupWindow = activity.popupWindow;
            // checkNotNull throws when popupWindow is null, so this button only works while the
            // popup exists.
            Intrinsics.checkNotNull(popupWindow);
            popupWindow.dismiss();
            var fragmentManager = activity.getSupportFragmentManager();
            int backStackCount = fragmentManager.getBackStackEntryCount();
            // Example: with two entries on the back stack, one pop leaves one and the activity
            // stays. With zero entries, the activity finishes.
            if (backStackCount > 0) {
                var supportFragmentManager = activity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                int id = (int) -1;
                supportFragmentManager.popBackStack();
            } else {
                activity.finish();
            }
        } else {
            int defaultState = WebViewActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            PopupWindow popupWindow = activity.popupWindow;
            Intrinsics.checkNotNull(popupWindow);
            popupWindow.dismiss();
            // The resume runs through runOnUiThread because it restarts the activity's countdown
            // timer and progress animator.
            activity.runOnUiThread(new WebViewTimerRunnable(activity, 1));
        }
    }
}
