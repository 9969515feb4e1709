/*
 * Wraps a static method of AdDetailWebView as a Runnable, with the captured instance as its only
 * argument, so it can be handed to code that runs tasks later.
 */
package ad.listener;

import com.tnkfactory.ad.basic.AdDetailWebView;

public final class WebDetailRunnable implements Runnable {
    public final int selector;
    public final AdDetailWebView target;

    public WebDetailRunnable(AdDetailWebView target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        AdDetailWebView adDetailWebView = this.target;
        // Selector 0 runs b, and every other value runs a.
        switch (selector) {
            case 0: {
                AdDetailWebView.b(adDetailWebView);
                return;
            }
            default: {
                AdDetailWebView.a(adDetailWebView);
                return;
            }
        }
    }
}
