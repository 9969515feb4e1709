package app.logging;

import android.util.Log;

/** A warning line made of a fixed text and a value, e.g. "Unknown focus change type: " + 3. */
public final class LogUtils {
    private LogUtils() {}

    public static void logWithValue(String prefix, int value, String tag) {
        Log.w(tag, prefix + value);
    }
}
