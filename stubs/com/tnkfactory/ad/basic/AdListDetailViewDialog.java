// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the ad detail dialog; its dismiss body (ad/listener's DismissListener) does nothing here.
package com.tnkfactory.ad.basic;

import android.content.DialogInterface;

public final class AdListDetailViewDialog {
    public static void a(AdListDetailViewDialog dialog, DialogInterface dialogInterface) {
    }
}
