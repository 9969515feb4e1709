package app.webview;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

/**
 * Callback for posted web messages; implementations may throw JSONException.
 */
public interface WebMessageListener {
   void onPostMessage(WebView view, MessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException;
}
