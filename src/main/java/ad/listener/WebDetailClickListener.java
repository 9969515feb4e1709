/*
 * Passes clicks for an AdDetailWebView to one of two static handlers of that view, along with the
 * clicked view itself.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.AdDetailWebView;

public final class WebDetailClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so an instance always reaches the same handler.
     */
    public final int selector;
    public final AdDetailWebView target;

    public WebDetailClickListener(AdDetailWebView target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        AdDetailWebView adDetailWebView = this.target;
        // Zero chooses a and every other selector chooses b.
        switch (selector) {
            case 0: {
                AdDetailWebView.a(adDetailWebView, view);
                return;
            }
            default: {
                AdDetailWebView.b(adDetailWebView, view);
                return;
            }
        }
    }
}
