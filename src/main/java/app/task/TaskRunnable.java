/*
 * Runs one of ten small actions, chosen by an integer kind, against an owner object with a single
 * int argument. The constructors fix kind, value and owner, and run() casts owner to the type that
 * its kind expects, so a mismatched pair throws ClassCastException. The actions scroll lists,
 * cancel a notification, forward visibility or focus codes to listeners, and publish shared
 * parameters to a listener. Kind 4 alone reschedules itself: it sleeps, checks a result and
 * resubmits with a higher attempt number through its owner's executor.
 */
package app.task;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.internal.ads.cb_2;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.mo0;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.ou;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.r9_2;
import com.google.android.gms.internal.ads.sg1;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.ug1;
import com.google.android.material.datepicker.j_2;

import androidx.viewbinding.ViewBinding;
import app.chart.ChartFragment;
import app.databinding.ChartBinding;
import app.logging.LogUtils;
import app.params.ParamsRequest;
import app.params.SharedParams;

import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 8 have their own cases and any other number falls to the
     * default branch.
     */
    public final int kind;
    /**
     * The int argument for the action: a list position, notification id, attempt count,
     * visibility, focus code or branch selector.
     */
    public final int value;
    /**
     * Stored untyped and cast inside run() to the type that kind requires.
     */
    public final Object owner;

    /**
     * Builds a kind-0 task that smooth-scrolls this RecyclerView to index.
     */
    public TaskRunnable(RecyclerView owner, int index) {
        this.kind = 0;
        this.value = index;
        this.owner = owner;
    }

    /**
     * Builds a kind-4 task; attempt also sets the delay before the work, in seconds.
     */
    public TaskRunnable(cb_2 owner, int attempt) {
        this.kind = 4;
        this.value = attempt;
        this.owner = owner;
    }

    /**
     * Takes owner, value, kind in that order, unlike the field order.
     */
    public TaskRunnable(Object owner, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RecyclerView) this.owner).smoothScrollToPosition(this.value);
                return;
            case 1:
                ((NotificationManager) ((SystemForegroundService) this.owner).getSystemService(Context.NOTIFICATION_SERVICE)).cancel(this.value);
                return;
            case 2: {
                final int position = this.value;
                ViewBinding holder = ((ChartFragment) this.owner).getBinding();
                // Throws NullPointerException if the fragment has no binding at this moment,
                // instead of scrolling.
                Intrinsics.checkNotNull(holder);
                ((ChartBinding) holder).dataList.scrollToPosition(position);
                return;
            }
            case 3:
                ((v_2) this.owner).f(this.value);
                return;
            case 4: {
                final int retry = this.value;
                final cb_2 owner = (cb_2) this.owner;
                // Attempt 0 runs at once, and attempt n waits n seconds first; an interrupt cuts
                // the wait short and is swallowed.
                if (retry > 0) {
                    try {
                        Thread.sleep((long) (retry * 1000));
                    } catch (InterruptedException e) {
                    }
                }
                r9_2 signal = null;
                try {
                    // Any Throwable in this block, such as a missing package, leaves signal null,
                    // which the check below treats as a failure.
                    PackageInfo packageInfo = owner.a.getPackageManager().getPackageInfo(owner.a.getPackageName(), 0);
                    Context context = owner.a;
                    String packageName = context.getPackageName();
                    String versionCode = Integer.toString(packageInfo.versionCode);
                    mo0 client = new mo0(context, packageName, versionCode);
                    r9_2 polled = null;
                    try {
                        // Waits at most 5000 ms on the client's queue; on a timeout or an
                        // interrupt, polled stays null and the static mo0.a() result is used.
                        polled = (r9_2) ((LinkedBlockingQueue) client.g).poll(5000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                    }
                    if (polled == null) {
                        signal = mo0.a();
                    } else {
                        signal = polled;
                    }
                } catch (Throwable throwable) {
                    // Leaves the signal null; the retry check below handles it.
                }
                // Stored on the owner even when it is null, so a failed attempt overwrites any
                // earlier value.
                owner.j = signal;
                // Another attempt follows only while retry is below 4 and at least one check
                // fails. Attempts therefore run from 0 to 4, at most five runs in all, with about
                // 1+2+3+4 = 10 seconds of sleeping.
                if (retry < 4 && (signal == null || !signal.i0()
                        || signal.x0().equals("0000000000000000000000000000000000000000000000000000000000000000")
                        || !signal.j0() || !signal.v0().B() || signal.v0().y() == -2)) {
                    cb_2 target = (cb_2) owner;
                    int nextAttempt = retry + 1;
                    // When n is false the chain stops here and no further attempt is scheduled.
                    if (target.n) {
                        Future future = target.b.submit(new TaskRunnable(target, nextAttempt));
                        if (nextAttempt == 0) {
                            target.k = future;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                final int visibility = this.value;
                ou listener = ((nu) this.owner).r;
                // A null listener means the visibility change is dropped.
                if (listener != null) {
                    ((su) listener).onWindowVisibilityChanged(visibility);
                    return;
                }
                return;
            }
            case 6: {
                final int visibility = this.value;
                ou listener = ((jv) this.owner).h;
                // Same forwarding as kind 5, read from a different owner type and field.
                if (listener != null) {
                    ((su) listener).onWindowVisibilityChanged(visibility);
                    return;
                }
                return;
            }
            case 7: {
                final sg1 owner = (sg1) this.owner;
                int focusChange = this.value;
                String unknownPrefix = "Unknown focus change type: ";
                String logTag = "AudioFocusManager";
                ug1 listener = owner.b;
                // Traced mapping: -3 calls c(3); -2 calls b(0) then c(2); -1 calls b(-1) then a();
                // 1 calls c(1) then b(1); any other code is only logged.
                if (focusChange == -3 || focusChange == -2) {
                    if (focusChange != -2) {
                        listener.c(3);
                        return;
                    } else {
                        listener.b(0);
                        listener.c(2);
                        return;
                    }
                } else if (focusChange == -1) {
                    listener.b(-1);
                    listener.a();
                    return;
                } else if (focusChange != 1) {
                    // Logs the unknown code under the AudioFocusManager tag, and the listener is
                    // not called.
                    LogUtils.logWithValue(unknownPrefix, focusChange, logTag);
                    return;
                } else {
                    listener.c(1);
                    listener.b(1);
                    return;
                }
            }
            case 8:
                ((j_2) this.owner).z.smoothScrollToPosition(this.value);
                return;
            default: {
                final int notificationPriority = this.value;
                // Value 0 applies the session. Every other value, including those above 3, takes
                // one of four identical paths that apply the source and then hand
                // SharedParams.values to the listener.
                if (notificationPriority != 0) {
                    if (notificationPriority != 1) {
                        if (notificationPriority != 2) {
                            if (notificationPriority != 3) {
                                HashMap params = SharedParams.values;
                                ParamsRequest request = (ParamsRequest) this.owner;
                                ParamsRequest.applySource(request, request.source);
                                request.listener.onParams(SharedParams.values);
                            } else {
                                HashMap params = SharedParams.values;
                                ParamsRequest request = (ParamsRequest) this.owner;
                                ParamsRequest.applySource(request, request.source);
                                request.listener.onParams(SharedParams.values);
                            }
                        } else {
                            HashMap params = SharedParams.values;
                            ParamsRequest request = (ParamsRequest) this.owner;
                            ParamsRequest.applySource(request, request.source);
                            request.listener.onParams(SharedParams.values);
                        }
                    } else {
                        HashMap params = SharedParams.values;
                        ParamsRequest request = (ParamsRequest) this.owner;
                        ParamsRequest.applySource(request, request.source);
                        request.listener.onParams(SharedParams.values);
                    }
                } else {
                    try {
                        // A failure in applySession is swallowed, and the listener is still called
                        // with whatever SharedParams.values holds.
                        ParamsRequest.applySession((ParamsRequest) this.owner, ((ParamsRequest) this.owner).session);
                    } catch (Throwable e) {
                        HashMap params = SharedParams.values;
                    }
                    ((ParamsRequest) this.owner).listener.onParams(SharedParams.values);
                }
                // Runs after every branch, so the session is closed, if still active, only after
                // the listener has received the values.
                ParamsRequest request = (ParamsRequest) this.owner;
                if (request.session.isActive()) {
                    request.session.close();
                    return;
                }
                return;
            }
        }
    }
}
