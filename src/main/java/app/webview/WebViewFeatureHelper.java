/*
 * Static WebView helpers. One registers a JavaScript message listener through the support library
 * boundary; the other reads the loaded WebView package through reflection. addMessageListener
 * checks feature support before it touches the provider.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import androidx.activity.result.k_2;
import androidx.appcompat.app.r0_2;

import androidx.webkit.internal.WebMessageListenerAdapter;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewFeatureHelper {
    public static final int NO_FLAGS;

    public static void addMessageListener(
        WebView webview, String jsObjectName, Set allowedOrigins, WebMessageListener listener
    ) {
        // An unsupported WebView gets the library's UnsupportedOperationException instead of a
        // registration.
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        } else {
            // Wraps the WebView's provider in k_2 and reads its c field as the boundary provider.
            // The listener is wrapped in r0_2 and then in WebMessageListenerAdapter before it is
            // registered.
            k_2 boundary = new k_2(WebViewGlueCommunicator.factory.createWebView(webview), 14);
            WebViewProviderBoundaryInterface provider = (WebViewProviderBoundaryInterface) boundary.c;
            final r0_2 wrapper = new r0_2(listener, 12);
            // The origin set is copied into a String array, and an empty set gives an empty array.
            String[] origins = (String[]) allowedOrigins.toArray(new String[0]);
            provider.addWebMessageListener(jsObjectName, origins, new WebMessageListenerAdapter(wrapper));
        }
    }

    public static PackageInfo getWebViewPackageInfo()
        throws
            ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        // Looks up a framework class and method by name. Any failure surfaces as one of the
        // declared checked exceptions. Invoking with a null receiver requires getLoadedPackageInfo
        // to be static.
        final Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
        final Method getLoadedPackageInfoMethod = factoryClass.getMethod("getLoadedPackageInfo");
        return (PackageInfo) getLoadedPackageInfoMethod.invoke(null);
    }

    static {
        NO_FLAGS = 0;
        Uri.parse("*");
        Uri.parse("");
    }
}
