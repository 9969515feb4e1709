// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the shopping search dialog with filters; its click, key, keyword and runnable bodies (ad/listener) do nothing and consume no key here.
package com.tnkfactory.ad.basic;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

public class TnkCpsSearchWithFilterDialog extends Dialog {
    public TnkCpsSearchWithFilterDialog(Context context) {
        super(context);
    }

    public void a(View v) {
    }

    public static void a(TnkCpsSearchWithFilterDialog dialog, View v) {
    }

    public static void b(TnkCpsSearchWithFilterDialog dialog, View v) {
    }

    public static void c(TnkCpsSearchWithFilterDialog dialog, View v) {
    }

    public static void a(TnkCpsSearchWithFilterDialog dialog) {
    }

    public static void b(TnkCpsSearchWithFilterDialog dialog) {
    }

    public static void c(TnkCpsSearchWithFilterDialog dialog) {
    }

    public static boolean a(TnkCpsSearchWithFilterDialog dialog, View v, int keyCode, KeyEvent event) {
        return false;
    }

    public static final class KeywordHolder {
        public static void a(TnkCpsSearchWithFilterDialog dialog, KeywordHolder holder, View v) {
        }

        public static void b(TnkCpsSearchWithFilterDialog dialog, KeywordHolder holder, View v) {
        }
    }
}
