/*
 * Resolves a WebView request Uri to a local WebResourceResponse by trying each AssetLoaderRule in
 * list order. The first rule that matches the scheme, authority and path prefix and whose handler
 * returns a non-null response wins. If no rule produces one, null is returned. Matching rules that
 * return null are skipped, not treated as final.
 */
package app.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.unity3d.ads.adplayer.GetAdAssetLoaderKt;
import com.unity3d.ads.adplayer.GetWebViewAssetLoaderKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.webkit.WebViewAssetLoader.PathHandler;

public final class AssetLoaderRegistry {
    public final List rules;

    public AssetLoaderRegistry(ArrayList list) {
        super();
        this.rules = list;
    }

    public final WebResourceResponse interceptRequest(Uri uri) {
        PathHandler resourceRoot;
        WebResourceResponse response;
        Iterator iterator = rules.iterator();
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            AssetLoaderRule rule = (AssetLoaderRule)iterator.next();
            resourceRoot = null;
            // A rule matches when the scheme is allowed and the authority and path prefix fit.
            if ((!uri.getScheme().equals("http") || rule.httpAllowed)
                && (uri.getScheme().equals("http") || uri.getScheme().equals("https"))
                && uri.getAuthority().equals(rule.authority)
                && uri.getPath().startsWith(rule.pathPrefix)) {
                resourceRoot = rule.handler;
            }

            if (resourceRoot == null) {
                response = null;
                // In a do-while, continue jumps to the condition, which sees a null response and
                // moves to the next rule.
                continue;
            }

            // Strips the prefix so the handler gets a relative path; for example, prefix /assets/
            // and path /assets/img/a.png give img/a.png. replaceFirst treats the prefix as a
            // regular expression.
            String path = uri.getPath().replaceFirst(rule.pathPrefix, "");
            // Each matching handler is cast to a_2, so any other PathHandler type throws
            // ClassCastException.
            com.unity3d.ads.adplayer.a_2 loader = (com.unity3d.ads.adplayer.a_2) resourceRoot;
            Context context = loader.b;
            // loader.a of 0 selects GetAdAssetLoaderKt.b, and any other value selects
            // GetWebViewAssetLoaderKt.b. Both receive loader.b and the stripped path.
            switch (loader.a) {
                case 0 -> response = GetAdAssetLoaderKt.b(context, path);
                default -> response = GetWebViewAssetLoaderKt.b(context, path);
            }
        } while (response == null);

        return response;
    }
}
