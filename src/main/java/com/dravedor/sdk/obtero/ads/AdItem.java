/*
 * One ad as read from server JSON by JsonMapper. Each @JsonField names the key the field is read
 * from and written to, and the getters and setters give plain access. Being Serializable, an
 * instance can go into an Intent extra or a Bundle.
 */
package com.dravedor.sdk.obtero.ads;

import java.io.Serializable;

public class AdItem implements Serializable {

    /**
     * A numeric JSON id still arrives as text, because JsonMapper calls toString on values for
     * String fields. For example, 17 becomes "17", and JSON null becomes null.
     */
    @JsonField("ads_idx")
    public String adId;

    @JsonField("ads_name")
    public String name;

    @JsonField("ads_summary")
    public String summary;

    @JsonField("ads_brief_txt")
    public String desc;

    /**
     * A JSON number fills this field, and an int widens to double. A quoted number such as "1.5"
     * makes Field.set throw, and fromJson then returns null for the whole item. A missing key
     * leaves 0.0.
     */
    @JsonField("ads_reward_price")
    public double price;

    @JsonField("ads_price_type")
    public String priceType;

    @JsonField("ads_package")
    public String packageName;

    @JsonField("ads_os_type")
    public String osType;

    @JsonField("ads_cate")
    public String type;

    @JsonField("ads_feed_img")
    public String feedImg;

    @JsonField("ads_icon_img")
    public String iconImg;

    @JsonField("ads_img_312")
    public String gridImg;

    /**
     * Uses the same "click_url" key as BannerItem's link.
     */
    @JsonField("click_url")
    public String link;

    public String getAdId() {
        return adId;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getDesc() {
        return desc;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOsType() {
        return osType;
    }

    public String getType() {
        return type;
    }

    public String getFeedImg() {
        return feedImg;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getGridImg() {
        return gridImg;
    }

    public String getLink() {
        return link;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFeedImg(String feedImg) {
        this.feedImg = feedImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setGridImg(String gridImg) {
        this.gridImg = gridImg;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /** The ad's sub-category, which the v3 list's filter buttons select by. */
    @JsonField("ads_sub_cate")
    public String subType;

    /** A shop item's sale price (0 when none), shown in place of the brief text. */
    @JsonField("ads_sale_price")
    public double salePrice;

    public String getSubType() {
        return subType;
    }

    public double getSalePrice() {
        return salePrice;
    }
}
