package com.dravedor.tracker;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.p91;

public final class TrackerLog {
    /**
     * Only checks msg for null. Nothing is written.
     */
    public static final void log(String msg) {
        p91.j(msg, "msg");
    }

    public static final void disableLogging(Context context) {
        p91.j(context, "context");
        try {
            // Writes only this one verbose line. No logging state is changed.
            Log.v("ADBC_TRACKER", "Log enabled : false");
        } catch (Exception e) {
        }
    }
}
