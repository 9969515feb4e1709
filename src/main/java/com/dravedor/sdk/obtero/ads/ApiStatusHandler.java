/*
 * Parses a reply body into ApiResponse and tells the StatusCallback whether the status is "0" or
 * "S". A body that is not JSON, or that cannot be mapped, goes to onFailure with the exception's
 * message.
 */
package com.dravedor.sdk.obtero.ads;

import android.text.TextUtils;

import org.json.JSONObject;

public class ApiStatusHandler implements HttpRequestTask.ResponseCallback {

    public final JsonMapper api;
    public final StatusContract.StatusCallback callback;

    @Override
    public void onResponse(String responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody);
            // fromJson returns null instead of throwing when mapping fails. The next line then
            // throws, and the reply lands in onFailure.
            ApiResponse response = api.fromJson(json, ApiResponse.class);
            String status = response.getStatus();
            String msg = response.getMsg();
            boolean isOk = TextUtils.equals(status, "0") || TextUtils.equals(status, "S");
            callback.onResult(isOk);
        } catch (Exception e) {
            String message = e.getMessage();
            callback.onFailure(message);
        }
    }

    public ApiStatusHandler(StatusContract inquirySubmitter, JsonMapper api, StatusContract.StatusCallback callback) {
        this.api = api;
        this.callback = callback;
    }
}
