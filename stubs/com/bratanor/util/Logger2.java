// Stand-in for the Bratanor video ad SDK (com.bratanor), not served by any registry here; its
// http helpers in the tree log through this.
package com.bratanor.util;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Bratanor";

    private Logger2() {}

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
