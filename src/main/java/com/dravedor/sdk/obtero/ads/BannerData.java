/*
 * Serializable holder for the banner reply: "band_data" maps to the single fixed banner and
 * "top_data" to the slide banners. The list's getter and setter names are singular.
 */
package com.dravedor.sdk.obtero.ads;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerData implements Serializable {
    @JsonKey("band_data")
    public AdItem2 fixedBanner;
    @JsonKey("top_data")
    public ArrayList<AdItem2> slideBanners;

    public AdItem2 getFixedBanner() {
        return fixedBanner;
    }

    public ArrayList<AdItem2> getSlideBanner() {
        return slideBanners;
    }

    public void setFixedBanner(AdItem2 fixedBanner) {
        this.fixedBanner = fixedBanner;
    }

    public void setSlideBanner(ArrayList<AdItem2> slideBanners) {
        this.slideBanners = slideBanners;
    }
}
