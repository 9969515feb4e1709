package com.dravedor.sdk.obtero.ads;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Reads the offer list's banner reply (NewsDataResponse: slide banners and the fixed banner) and
 * hands a successful one to the banner callback. The banners are optional: a failed or unreadable
 * reply leaves the slider and the fixed banner empty.
 */
public class BannerResponseCallback implements HttpRequestTask.ResponseCallback {

    public final JsonMapper mapper;
    public final AdListLoader.BannerCallback callback;

    /**
     * The loader argument is not kept.
     */
    public BannerResponseCallback(AdListLoader loader, JsonMapper mapper, AdListLoader.BannerCallback callback) {
        this.mapper = mapper;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            NewsDataResponse result = mapper.fromJson(new JSONObject(response), NewsDataResponse.class);
            if ((TextUtils.equals(result.getStatus(), "0") || TextUtils.equals(result.getStatus(), "S"))
                    && result.getData() != null && result.getData().getSlideBanner() != null) {
                callback.onBannersLoaded(result.getData().getSlideBanner(), result.getData().getFixedBanner());
            }
        } catch (Exception e) {
            // no banners
        }
    }
}
