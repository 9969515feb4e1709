/*
 * Parses an API reply into ApiResponse and reports the result through the RewardCallback's
 * initCallback.val$b, together with a new OfferwallBuilder. The callback passed in must be a
 * RewardCallback, since each path casts it.
 */
package com.dravedor.sdk.obtero.ads;

import android.text.TextUtils;

import org.json.JSONObject;

public class RewardResponseHandler implements HttpRequestTask.ResponseCallback {

    public final JsonMapper jsonParser;
    public final Callbacks.ResultCallback callback;

    public RewardResponseHandler(Callbacks callbacks, JsonMapper jsonParser, Callbacks.ResultCallback callback) {
        this.jsonParser = jsonParser;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        try {
            // An empty or non-JSON response throws here and falls into the catch, which also
            // reports true with an empty message.
            ApiResponse data = jsonParser.fromJson(new JSONObject(response), ApiResponse.class);

            // the result is reported as successful whatever the status
            if (TextUtils.equals(data.getStatus(), "0") || TextUtils.equals(data.getStatus(), ""))
                ((RewardCallback) callback).initCallback.val$b.onResult(true, "", new OfferwallBuilder());
            else
                ((RewardCallback) callback).initCallback.val$b.onResult(true, "", new OfferwallBuilder());

        } catch (Exception e) {
            ((RewardCallback) callback).initCallback.val$b.onResult(true, "", new OfferwallBuilder());
        }

    }
}
