/*
 * Immutable rule that pairs an authority and path prefix with a PathHandler and a flag that allows
 * plain http, read by AssetLoaderRegistry when matching requests.
 */
package app.webview;

import androidx.webkit.WebViewAssetLoader.PathHandler;

public final class AssetLoaderRule {
    public final String authority;
    public final String pathPrefix;
    public final boolean httpAllowed;
    public final PathHandler handler;

    public AssetLoaderRule(String authority, String pathPrefix, boolean httpAllowed, PathHandler handler) {
        // The prefix must start and end with '/'. For example, /assets/ passes, assets/ fails the
        // start check and /assets fails the end check. An empty prefix fails the start check.
        if (!pathPrefix.isEmpty() && pathPrefix.charAt(0) == '/') {
            if (pathPrefix.endsWith("/")) {
                this.authority = authority;
                this.pathPrefix = pathPrefix;
                this.httpAllowed = httpAllowed;
                this.handler = handler;
            } else {
                throw new IllegalArgumentException("Path should end with a slash '/'");
            }
        } else {
            throw new IllegalArgumentException("Path should start with a slash '/'.");
        }
    }
}
