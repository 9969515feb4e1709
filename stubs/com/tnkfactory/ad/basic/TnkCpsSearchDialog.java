// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the shopping search dialog; its keyword click and key bodies (ad/listener) do nothing and consume no key here.
package com.tnkfactory.ad.basic;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

public class TnkCpsSearchDialog extends Dialog {
    public TnkCpsSearchDialog(Context context) {
        super(context);
    }

    public static boolean a(TnkCpsSearchDialog dialog, View v, int keyCode, KeyEvent event) {
        return false;
    }

    public static final class KeywordHolder {
        public static void a(TnkCpsSearchDialog dialog, KeywordHolder holder, View v) {
        }

        public static void b(TnkCpsSearchDialog dialog, KeywordHolder holder, View v) {
        }
    }
}
