package indexing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * The target of DispatchTask kind 8: the activity whose screen and view tree are captured (held
 * weakly, so a closed activity is not kept) and the UI handler the screenshot is taken on.
 */
public final class ViewHierarchyCapture {

    private static final String TAG = "ViewHierarchyCapture";

    public final WeakReference<Activity> activityReference;
    public final Handler uiThreadHandler;

    public ViewHierarchyCapture(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
        this.uiThreadHandler = new Handler(Looper.getMainLooper());
    }

    public static String getTag() {
        return TAG;
    }
}
