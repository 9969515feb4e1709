// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the list header without a title; its layout and click bodies add and do nothing here.
package com.tnkfactory.ad.basic;

import android.view.View;
import android.view.ViewGroup;

public final class TnkBasicHeaderNoTitle {
    public static void a(TnkBasicHeaderNoTitle header, ViewGroup container) {
    }

    public static void a(TnkBasicHeaderNoTitle header, View v) {
    }

    public static void b(TnkBasicHeaderNoTitle header, View v) {
    }
}
