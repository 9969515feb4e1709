package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.LinkedBlockingQueue;

/* A class of the minified ads library that the project's merged TaskRunnable names; no screen builds one. Only the members TaskRunnable reads. */
public class mo0 {
    public final Object g = new LinkedBlockingQueue<r9_2>();

    public mo0(Context context, String packageName, String versionCode) {
    }

    /** The signal used when none arrived in time. */
    public static r9_2 a() {
        return new r9_2();
    }
}
