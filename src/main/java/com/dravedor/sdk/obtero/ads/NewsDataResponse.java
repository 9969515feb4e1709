/*
 * Holds the BannerData found under the "data" key of an API reply.
 */
package com.dravedor.sdk.obtero.ads;

public class NewsDataResponse extends ApiResponse {

    @JsonKey("data")
    public BannerData data;

    public BannerData getData() {
        return data;
    }

    public void setData(BannerData data) {
        this.data = data;
    }


}
