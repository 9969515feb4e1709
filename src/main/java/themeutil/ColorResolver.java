package themeutil;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Reads a colour resource for a context. */
public final class ColorResolver {
    private ColorResolver() {}

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
