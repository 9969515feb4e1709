/*
 * Checks an inquiry reply through HttpTask.okAnswer and calls exactly one of the callback's two
 * methods for each reply.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonMapper;

/**
 * The reply to an inquiry: onSuccess, or onError with the server's message.
 */
public class CsResponseHandler implements HttpTask.ResponseHandler {
    public final AdDataStore store;
    public final JsonMapper mapper;
    public final CsResultCallback callback;

    public CsResponseHandler(AdDataStore store, JsonMapper mapper, CsResultCallback callback) {
        this.store = store;
        this.mapper = mapper;
        this.callback = callback;
    }

    @Override
    public void onResponse(String body) {
        try {
            // An empty or non-JSON body, or an rst other than "0" or "S", throws here.
            HttpTask.okAnswer(body);
        } catch (Exception e) {
            callback.onError(e.getMessage());
            return;
        }
        // This call sits outside the try, so an exception thrown by onSuccess is not reported as
        // onError.
        callback.onSuccess();
    }
}
