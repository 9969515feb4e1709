/*
 * Holds one ad offer as bound from a JSON reply, where each field takes the key named in its
 * JsonField annotation, and getters and setters expose the values. Serializable lets an instance
 * be written with Java serialization, which needs every field type to be serializable, as String
 * and double are.
 */
package com.dravedor.sdk.obtero.ads;

import java.io.Serializable;

public class AdItem2 implements Serializable {
    @JsonField("ads_idx")
    public String adId;

    @JsonField("ads_name")
    public String name;

    @JsonField("ads_img")
    public String iconImg;

    @JsonField("ads_summary")
    public String summary;

    @JsonField("ads_cate")
    public String type;

    @JsonField("click_url")
    public String link;

    /**
     * The reward is held as a double here, unlike NewsItem where the same ads_reward_price key is
     * kept as a String; until set, it stays at 0.0.
     */
    @JsonField("ads_reward_price")
    public double price;

    @JsonField("ads_price_type")
    public String priceType;

    @JsonField("ads_brief_txt")
    public String desc;

    @JsonField("ads_package")
    public String packageName;

    public String getAdId() {
        return adId;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getSummary() {
        return summary;
    }

    public String getType() {
        return type;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * feedImg is declared after the accessors and has a getter but no setter, so it is filled only
     * through the JSON binding or by direct field access.
     */
    @JsonField("ads_feed_img")
    public String feedImg;

    public String getFeedImg() {
        return feedImg;
    }
}
