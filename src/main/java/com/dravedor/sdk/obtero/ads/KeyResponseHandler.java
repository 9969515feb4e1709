/*
 * Parses a reply into LinkResponse. When the status is "0" or "S", it passes the url, key and time
 * to onSuccess; otherwise, or when parsing fails, it passes a message to onError. The callback is
 * typed as NewsContentHost but is always cast to DetailCallback, so the object supplied must be
 * one.
 */
package com.dravedor.sdk.obtero.ads;

import android.text.TextUtils;

import org.json.JSONObject;

public class KeyResponseHandler implements HttpRequestTask.ResponseCallback {

    public final JsonMapper api;
    public final InquirySubmitter.NewsContentHost callback;

    public KeyResponseHandler(InquirySubmitter inquirySubmitter, JsonMapper api, InquirySubmitter.NewsContentHost callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResponse(String responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody);
            // A null from fromJson makes the next line throw, which routes to onError with that
            // exception's message.
            LinkResponse response = api.fromJson(json, LinkResponse.class);
            String status = response.getStatus();
            String msg = response.getMsg();
            boolean ok = TextUtils.equals(status, "0") || TextUtils.equals(status, "S");
            if (ok) {
                ((DetailCallback) callback).onSuccess(response.getUrl(), response.getKey(), response.getTime());
            } else {
                ((DetailCallback) callback).onError(response.getMsg());
            }
        } catch (Exception e) {
            String message = e.getMessage();
            ((DetailCallback) callback).onError(message);
        }
    }
}
