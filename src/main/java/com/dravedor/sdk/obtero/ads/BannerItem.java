/*
 * One banner as read from JSON: its id, icon image and click link, plus a nested "ad_dto" object.
 */
package com.dravedor.sdk.obtero.ads;

import java.io.Serializable;

public class BannerItem implements Serializable {

    @JsonField("banner_idx")
    public String bannerId;

    @JsonField("banner_icon_img")
    public String iconImg;

    @JsonField("click_url")
    public String link;

    /**
     * JsonMapper fills this field by recursing into the nested JSON object with the declared type
     * AdItem2. A missing key leaves it null.
     */
    @JsonField("ad_dto")
    public AdItem2 dto;


    public String getBannerId() {
        return bannerId;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getLink() {
        return link;
    }

    public AdItem2 getDto() {
        return dto;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDto(AdItem2 dto) {
        this.dto = dto;
    }

}
