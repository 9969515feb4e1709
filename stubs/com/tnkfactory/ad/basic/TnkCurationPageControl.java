// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the curation pager control; its page click body (app.dialog.MultiActionClickListener type 9) does nothing here.
package com.tnkfactory.ad.basic;

import android.view.View;
import android.widget.TextView;

public final class TnkCurationPageControl {
    public static void a(TnkCurationPageControl control, TextView page, View clicked) {
    }
}
