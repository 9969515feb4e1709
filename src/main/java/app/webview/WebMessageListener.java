/*
 * Callback that receives a posted web message with its view, origin and frame details and a reply
 * proxy. It may throw JSONException.
 */
package app.webview;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;
import androidx.webkit.JavaScriptReplyProxy;

public interface WebMessageListener {
   void onPostMessage(WebView view, MessageData message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) throws JSONException;
}
