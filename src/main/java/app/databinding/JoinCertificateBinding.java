/*
 * Base binding for the join certificate screen. It holds the button, layout, text view and web
 * view, plus the certificate view model, and inflates the certificate fragment layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.ui.join.fragment.JoinCertificateViewModel;

public abstract class JoinCertificateBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAG;

    public final AppCompatButton mButton;

    public final ConstraintLayout mLayout;
    public JoinCertificateViewModel mViewModel;

    public final AppCompatTextView mTextView;

    public final WebView mWebView;

    /** The same web view, under the name the certificate fragment reads. */
    public final WebView webView;
    /**
     * mWebView, webView and web all hold the same web view passed to the constructor.
     */
    public final WebView web;

    static {
        NO_FLAG = 0;
    }

    public JoinCertificateBinding(Object obj, View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, WebView webView) {
        // 2 is the number of observable slots reserved for subclasses.
        super(obj, view, 2);
        this.mButton = appCompatButton;
        this.mLayout = constraintLayout;
        this.mTextView = appCompatTextView;
        this.mWebView = webView;
        this.webView = webView;
        this.web = webView;
    }

    /** The fragment's view model, then a full rebind. */
    public final void setViewModel(JoinCertificateViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    public static JoinCertificateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the certificate fragment layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_join_certificate, root, attachToRoot, null);
    }
}
