// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the list's banner row; its item click body (app.dialog.MultiActionClickListener type 8) does nothing here.
package com.tnkfactory.ad.basic;

import android.view.View;

public final class TnkBasicBannerItem {
    public static final class AdListItem {
        public static void a(TnkBasicBannerItem banner, AdListItem item, View clicked) {
        }
    }
}
