/*
 * Handles the reply that carries an ad's link. It parses UrlResponse and reports to the
 * LinkResultHandler passed as the callback: success with the returned url, or failure with
 * fallbackLink and the server's message. When the reply cannot be read, it bypasses that handler,
 * hides the host sheet's content and shows an error dialog through the host activity.
 */
package com.dravedor.sdk.obtero.ads;

import android.text.TextUtils;

import org.json.JSONObject;

public class LinkResponseHandler implements HttpRequestTask.ResponseCallback {

    public final JsonMapper api;
    public final InquirySubmitter.DialogHost callback;
    /**
     * Sent on failure because LinkResultHandler shows its alert only for a non-empty url. An empty
     * fallbackLink therefore makes a failure silent apart from hiding the content.
     */
    public final String fallbackLink;

    @Override
    public void onResponse(String responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody);
            UrlResponse response = api.fromJson(json, UrlResponse.class);
            String status = response.getStatus();
            String msg = response.getMsg();
            boolean isOk = TextUtils.equals(status, "0") || TextUtils.equals(status, "S");
            if (isOk) {
                ((LinkResultHandler) callback).onResult(true, response.getUrl(), null);
            } else {
                ((LinkResultHandler) callback).onResult(false, fallbackLink, response.getMsg());
            }
        } catch (Exception e) {
            String message = e.getMessage();
            LinkResultHandler resultHandler = (LinkResultHandler) callback;
            // Uses the sheet directly here, which requires the sheet's contentView to be set and
            // its activity to be an OfferwallBaseActivity.
            resultHandler.host.hideContent();
            ((OfferwallBaseActivity) resultHandler.host.getActivity()).showErrorDialog(message);
        }
    }

    public LinkResponseHandler(InquirySubmitter inquirySubmitter, JsonMapper api, InquirySubmitter.DialogHost callback, String fallbackLink) {
        this.api = api;
        this.callback = callback;
        this.fallbackLink = fallbackLink;
    }
}
