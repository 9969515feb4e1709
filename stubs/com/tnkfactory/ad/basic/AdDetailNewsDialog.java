// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// a news ad's detail dialog; with no TNK service there is no article, and its click and key bodies
// (ad/listener) do nothing and consume no key.
package com.tnkfactory.ad.basic;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class AdDetailNewsDialog extends DialogFragment {
    public static void a(AdDetailNewsDialog dialog, String url) {
    }

    public static void a(AdDetailNewsDialog dialog, View v) {
    }

    public static boolean a(AdDetailNewsDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return false;
    }

    public static final class TimeHandler {
        public static void a(AdDetailNewsDialog dialog, View v) {
        }
    }
}
