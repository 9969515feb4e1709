package utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/** The content root of an activity's window, for the view-tree capture. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Null when there is no activity or it has no window yet. */
    public static View getRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
