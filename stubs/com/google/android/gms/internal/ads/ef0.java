// Stand-in for the error logger inside Google Mobile Ads (the SDK is not served here; see README):
// e(message, tag) writes the message to the log under the tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ef0 {
    public static void e(String message, String tag) {
        Log.e(tag, message);
    }
}
