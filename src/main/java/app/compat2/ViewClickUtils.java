/*
 * Static pass-through that reports whether a view has any click listener attached.
 */
package app.compat2;

import android.view.View;

public abstract class ViewClickUtils {

    public static boolean hasClickListeners(View view) {
        return view.hasOnClickListeners();
    }
}
