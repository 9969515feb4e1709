// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the SDK session; with no TNK service here its callback body (ads.TaskRunnable type 4) does nothing.
package com.tnkfactory.ad;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class TnkSession {
    public static void a(Function1 callback, Context context) {
    }
}
