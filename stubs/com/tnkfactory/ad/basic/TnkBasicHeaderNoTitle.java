// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the list header without a title; its layout body (ads.TaskRunnable type 13) adds nothing here.
package com.tnkfactory.ad.basic;

import android.view.ViewGroup;

public final class TnkBasicHeaderNoTitle {
    public static void a(TnkBasicHeaderNoTitle header, ViewGroup container) {
    }
}
