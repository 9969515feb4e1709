/*
 * Handles key presses on a dialog on behalf of a WebView, forwarding them to the key handler in
 * the nested WebChromeClientClass of either AdDetailWebView or CpsDetailWebDialog. The handler's
 * boolean is returned to report whether the key was consumed.
 */
package ad.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.tnkfactory.ad.basic.AdDetailWebView;
import com.tnkfactory.ad.basic.CpsDetailWebDialog;

public final class WebKeyListener implements DialogInterface.OnKeyListener {
    public final int selector;
    public final WebView target;

    public WebKeyListener(WebView target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final boolean onKey(DialogInterface view, int i, KeyEvent keyEvent) {
        int selector = this.selector;
        WebView webView = this.target;
        // Selector 0 uses AdDetailWebView's handler and any other value uses CpsDetailWebDialog's;
        // both receive the same WebView, dialog, key code and event.
        switch (selector) {
            case 0: {
                return AdDetailWebView.WebChromeClientClass.a(webView, view, i, keyEvent);
            }
            default: {
                return CpsDetailWebDialog.WebChromeClientClass.a(webView, view, i, keyEvent);
            }
        }
    }
}
