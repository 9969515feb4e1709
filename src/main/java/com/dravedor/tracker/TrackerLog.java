/*
 * Logging hooks: log checks its message for null and writes nothing, while disableLogging writes
 * one verbose line under the "ADBC_TRACKER" tag and swallows any exception.
 */
package com.dravedor.tracker;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerLog {
    public static final void log(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public static final void disableLogging(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Log.v("ADBC_TRACKER", "Log enabled : false");
        } catch (Exception e) {
        }
    }
}
