/*
 * A TimerTask whose run method does one of ten jobs chosen by kind. Each job casts target to the
 * type it expects, so the target and kind passed to the constructor have to match. Most jobs hand
 * their work to the main thread, through a main-looper Handler or runOnUiThread, or update
 * LiveData with postValue, which can be called from any thread. Kind 8 does its work on the timer
 * thread instead. It waits up to one second for a screenshot taken on the UI thread, builds a JSON
 * snapshot of the view tree and passes it to the SDK executor, with CrashGuard checks around each
 * step.
 */
package app.permission3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.dialog.LoadingDialog;
import app.data.model.HomeResponse;
import app.data.model.LoginResponse;
import app.data.model.MyInfo;
import app.data.model.Panel;
import app.event.EventFragment;
import app.event.RouletteFragment;
import app.home.HomeFragment;
import app.request.WebViewTimerRunnable;

import analytics.AppUtils;

import indexing.ScreenshotSettings;
import indexing.ViewHierarchyCapture;

import com.callenia.run2gather.ui.login.LoginActivity;
import com.callenia.run2gather.ui.main.MainActivity;
import com.callenia.run2gather.ui.main.home.HomeViewModel;
import com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel;
import com.callenia.run2gather.ui.my.point.PointHistoryViewModel;
import com.callenia.run2gather.ui.widget.ScratchTextView;
import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.WebViewActivity;

import hierarchy.ViewTreeSerializer;

import navigation.FragmentFactory;

import utils.CollectionUtils;

import screenshot.ScreenshotCallable;

import app.crash.CrashGuard;

import sdk.SdkConfig;

import logger.Logger2;

import java.lang.ref.Reference;
import java.util.Calendar;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask extends TimerTask {

    /**
     * DEFAULT_KIND is 0, which selects the ad-activity job and not the default branch of run.
     */
    public static final int DEFAULT_KIND = 0;
    public final int kind;
    public final Object target;

    public DispatchTask(Object v, int i) {
        super();
        this.kind = i;
        this.target = v;
    }

    // Runs one of several scheduled actions, selected by kind.
    @Override
    public final void run() {
        switch(kind) {
            case 0:
                // This work touches the ad activity, so it is reposted to the main looper. The
                // number passed picks a branch inside DialogAnsweredTask.
                new Handler(Looper.getMainLooper()).post(new androidx.activity.DialogAnsweredTask((BaseAdActivity) this.target, 13));
                return;
            case 1:
                LoadingDialog.callSuperDismiss((LoadingDialog)this.target);
                return;
            case 2:
                ((LoginActivity) this.target).getUiActivityManager().t(null);
                return;
            case 3: {
                MainActivity activity = (MainActivity) this.target;
                int i1 = MainActivity.DEFAULT_TAB;
                // The member id is read null-safely, so a missing MyInfo or login info logs the
                // event with a null id.
                MyInfo myInfo = (MyInfo) activity.getMainViewModel().getMyInfo().getValue();
                LoginResponse member = myInfo != null ? myInfo.loginInfo : null;
                AppUtils.logEvent("run2gather_nav_event", member != null ? member.memberId : null);
                int i = EventFragment.INITIAL_POSITION;
                HomeResponse homeResponse = (HomeResponse) activity.getHomeViewModel().homeData.getValue();
                Panel panel = null;
                if (homeResponse != null) {
                    panel = homeResponse.panel;
                }
                // The event fragment is built with the home panel, or with null when home data has
                // not loaded. The second argument is true only while the current fragment is a
                // HomeFragment.
                activity.replaceFragment(FragmentFactory.createEventFragment(panel), activity.getCurrentFragment() instanceof HomeFragment, 0, true);
                return;
            }
            case 4:
                new Handler(Looper.getMainLooper()).post(new androidx.activity.DialogAnsweredTask((RouletteFragment) this.target, 14));
                return;
            case 5: {
                AlarmSettingViewModel alarmSettingViewModel = (AlarmSettingViewModel) this.target;
                MutableLiveData mutableLiveData = alarmSettingViewModel.etiquetteStartTime;
                MyInfo myInfo2 = (MyInfo) alarmSettingViewModel.myInfo.getValue();
                LoginResponse member2 = myInfo2 != null ? myInfo2.loginInfo : null;
                // String.valueOf turns a missing value into the text "null", so the time fields
                // then hold "null" instead of staying unset.
                mutableLiveData.postValue(String.valueOf(member2 != null ? member2.etiquetteStart : null));
                MutableLiveData mutableLiveData2 = alarmSettingViewModel.etiquetteEndTime;
                MyInfo myInfo3 = (MyInfo) alarmSettingViewModel.myInfo.getValue();
                Object etiquetteEnd = null;
                if (myInfo3 != null) {
                    LoginResponse member3 = myInfo3.loginInfo;
                    if (member3 != null) {
                        etiquetteEnd = member3.etiquetteEnd;
                    }
                }
                mutableLiveData2.postValue(String.valueOf(etiquetteEnd));
                return;
            }
            case 6: {
                Calendar calendar = Calendar.getInstance();
                calendar.get(1);
                calendar.get(2);
                PointHistoryViewModel pointHistoryViewModel = (PointHistoryViewModel) this.target;
                // Calendar field 1 is YEAR and field 2 is MONTH, which counts from zero, hence the
                // +1. In March, get(2) returns 2 and "3" is posted.
                pointHistoryViewModel.year.postValue(String.valueOf(calendar.get(1)));
                pointHistoryViewModel.month.postValue(String.valueOf(calendar.get(2) + 1));
                return;
            }
            case 7:
                ((ScratchTextView) this.target).onTimerTick();
                return;
            case 8: {
                // Captures the current screen and its view tree, then hands the result to the SDK executor.
                Throwable crash;
                guarded:
                {
                    String viewTree;
                    ViewHierarchyCapture capture;
                    try {
                        ViewHierarchyCapture viewHierarchyCapture = (ViewHierarchyCapture) this.target;
                        Reference reference;
                        // Each field read from the capture object is skipped when its class is
                        // already marked as crashing, and a new throw is recorded with CrashGuard
                        // instead of being propagated.
                        if (!CrashGuard.isCrashing(ViewHierarchyCapture.class)) {
                            try {
                                reference = viewHierarchyCapture.activityReference;
                            } catch (Throwable th) {
                                CrashGuard.handle(ViewHierarchyCapture.class, th);
                                reference = null;
                            }
                        } else {
                            reference = null;
                        }
                        Activity activity1 = (Activity) reference.get();
                        View view = CollectionUtils.getRootView(activity1);
                        // Nothing is captured when the activity has been collected or has no root
                        // view.
                        if (activity1 == null || view == null) {
                            return;
                        }
                        String simpleName = activity1.getClass().getSimpleName();
                        boolean enabled;
                        // Capture goes ahead only when ScreenshotSettings.enabled is set. A crash
                        // state, or a failure while reading it, counts as disabled.
                        if (!CrashGuard.isCrashing(ScreenshotSettings.class)) {
                            try {
                                enabled = ScreenshotSettings.enabled.get();
                            } catch (Throwable th) {
                                CrashGuard.handle(ScreenshotSettings.class, th);
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        if (!enabled) {
                            return;
                        }
                        if (Intrinsics.areEqual(null, Boolean.TRUE)) {
                            Logger2.log("CaptureViewHierarchy", "");
                            return;
                        }
                        String str = "";
                        // The screenshot has to be drawn on the UI thread, so it runs as a
                        // FutureTask posted there while this timer thread blocks waiting for it.
                        FutureTask futureTask = new FutureTask(new ScreenshotCallable(view));
                        Handler handler = null;
                        if (!CrashGuard.isCrashing(ViewHierarchyCapture.class)) {
                            try {
                                handler = viewHierarchyCapture.uiThreadHandler;
                            } catch (Throwable th) {
                                CrashGuard.handle(ViewHierarchyCapture.class, th);
                            }
                        }
                        handler.post(futureTask);
                        try {
                            // If the wait passes one second or fails in any way, str stays the
                            // empty string and the snapshot is built without an image.
                            str = (String) futureTask.get(1L, TimeUnit.SECONDS);
                        } catch (Exception exc) {
                            Log.e(ViewHierarchyCapture.getTag(), "Failed to take screenshot.", exc);
                        }
                        // The snapshot has the shape {"screenname": activity simple name,
                        // "screenshot": the captured string, "view": [serialized root view]}. A
                        // JSONException keeps the fields already put and logs the failure.
                        JSONObject jSONObject = new JSONObject();
                        try {
                            jSONObject.put("screenname", simpleName);
                            jSONObject.put("screenshot", str);
                            JSONArray jSONArray = new JSONArray();
                            jSONArray.put(ViewTreeSerializer.serialize(view));
                            jSONObject.put("view", jSONArray);
                        } catch (JSONException jsonException) {
                            Log.e(ViewHierarchyCapture.getTag(), "Failed to create JSONObject");
                        }
                        viewTree = jSONObject.toString();
                        Intrinsics.checkNotNullExpressionValue(viewTree, "viewTree.toString()");
                        capture = (ViewHierarchyCapture) this.target;
                        // Before dispatch, both the class and this particular instance are
                        // checked, and the snapshot is dropped if either is in a crash state.
                        if (CrashGuard.isCrashing(ViewHierarchyCapture.class)) {
                            return;
                        }
                        try {
                            if (CrashGuard.isCrashing(capture)) {
                                return;
                            }
                        } catch (Throwable th) {
                            crash = th;
                            // A throw from the instance check leaves the labelled block and goes
                            // to the class-level handler below.
                            break guarded;
                        }
                    } catch (Exception indexerException) {
                        Log.e(ViewHierarchyCapture.getTag(), "UI Component tree indexing failure!", indexerException);
                        return;
                    }
                    try {
                        // Sending happens off this thread on the SDK executor, and BackgroundJob
                        // gets the JSON string and the capture object.
                        SdkConfig.getExecutor().execute(new com.applovin.mediation.adapters.BackgroundJob(12, viewTree, capture));
                        return;
                    } catch (Throwable runtimeException) {
                        try {
                            // An executor failure is charged to the instance first. Control falls
                            // through to the class-level handler only if that handler itself
                            // throws.
                            CrashGuard.handle(capture, runtimeException);
                            return;
                        } catch (Throwable th) {
                            crash = th;
                        }
                    }
                }
                // Reached only through break guarded or through a failing instance handler.
                try {
                    CrashGuard.handle(ViewHierarchyCapture.class, crash);
                    return;
                } catch (Exception indexerException) {
                    Log.e(ViewHierarchyCapture.getTag(), "UI Component tree indexing failure!", indexerException);
                    return;
                }
            }
            default:
                // The default branch covers every kind outside 0 to 8 and runs its work on the web
                // view activity's UI thread.
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                webViewActivity.runOnUiThread(new WebViewTimerRunnable(webViewActivity, 2));
                return;
        }
    }
}
