/*
 * Abstract data binding for the web activity layout, holding one WebView. inflate builds it with
 * no parent and without attaching, so the caller must place the root view itself.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final WebView webView;

    public WebViewBinding2(Object bindingComponent, View view, WebView webView) {
        super(bindingComponent, view, 0);
        this.webView = webView;
    }

    public static WebViewBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_web, null, false, null);
    }

    /** The web view under the name the web screen uses. */
    public final WebView getWeb() { return webView; }
}
