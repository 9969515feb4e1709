/*
 * Routes view position changes through an implementation picked once by API level, and holds a
 * translationAlpha constant built at class load.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.l3_2;

/**
 * Helpers for {@link View} operations, with the implementation chosen by API level.
 */
public abstract class ViewUtils {

    public static ViewUtilsImpl impl;
    public static final l3_2 TRANSLATION_ALPHA;

    static {
        ViewUtilsImpl viewUtilsImpl;
        // Devices at API 29 or newer get ViewUtilsApi29; older ones fall back to the base
        // ViewUtilsImpl.
        if (Build.VERSION.SDK_INT >= 29) {
            viewUtilsImpl = new ViewUtilsApi29();
        } else {
            viewUtilsImpl = new ViewUtilsImpl();
        }
        ViewUtils.impl = viewUtilsImpl;
        TRANSLATION_ALPHA = new l3_2(6, Float.class, "translationAlpha");
        new l3_2(7, Rect.class, "clipBounds");
    }

    public static void setLeftTopRightBottom(final View view, final int left, final int top, final int right, final int bottom) {
        // Every call goes to the impl chosen at class load.
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
