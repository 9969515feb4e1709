/*
 * Turns a status reply into a boolean for OfferwallFragmentCallback. Status "0" or an empty status
 * counts as success; any other status, or a reply that fails to parse, counts as failure. The
 * callback must be an OfferwallFragmentCallback, since each branch casts it.
 */
package com.dravedor.sdk.obtero.ads;

import android.text.TextUtils;

import org.json.JSONObject;

public class StatusResultCallback implements HttpRequestTask.ResponseCallback {

    public final JsonMapper jsonParser;
    public final Callbacks.BooleanCallback callback;

    public StatusResultCallback(Callbacks callbacks, JsonMapper jsonParser, Callbacks.BooleanCallback callback) {
        this.jsonParser = jsonParser;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        try {
            ApiResponse data = jsonParser.fromJson(new JSONObject(response), ApiResponse.class);

            // A null status matches neither case, so it reports false.
            if (TextUtils.equals(data.getStatus(), "0") || TextUtils.equals(data.getStatus(), ""))
                ((OfferwallFragmentCallback) callback).onStatusChecked(true);
            else
                ((OfferwallFragmentCallback) callback).onStatusChecked(false);

        } catch (Exception e) {
            ((OfferwallFragmentCallback) callback).onStatusChecked(false);
        }

    }
}
