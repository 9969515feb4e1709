package app.request;

import android.webkit.WebChromeClient;

/** 空白 WebChromeClient 實作 */
public final
class EmptyWebChromeClient extends WebChromeClient {
}
