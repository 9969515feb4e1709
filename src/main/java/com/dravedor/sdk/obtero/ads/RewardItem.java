/*
 * One row of reward history as read from JSON: the ad's id, name and icon, the reward amount and
 * price type, and the reward day, join day and reward status, all kept as strings.
 */
package com.dravedor.sdk.obtero.ads;

import java.io.Serializable;

public class RewardItem implements Serializable {

    @JsonField("ads_idx")
    public String adId;

    @JsonField("ads_name")
    public String name;

    /**
     * Stored as text. A numeric JSON value becomes its toString form, and JSON null becomes null.
     */
    @JsonField("rwd_day")
    public String rwdDay;

    @JsonField("join_day")
    public String joinDay;

    /**
     * Holds the raw "rwd_status" string, with no mapping to fixed values here.
     */
    @JsonField("rwd_status")
    public String status;

    /**
     * Needs a JSON number, as in AdItem. A quoted value makes JsonMapper return null for the whole
     * row.
     */
    @JsonField("ads_reward_price")
    public double price;

    @JsonField("ads_price_type")
    public String priceType;

    @JsonField("ads_icon_img")
    public String iconImg;


    public String getAdId() {
        return adId;
    }

    public String getName() {
        return name;
    }


    public String getRwdDay() {
        return rwdDay;
    }

    public String getJoinDay() {
        return joinDay;
    }

    public String getStatus() {
        return status;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getIconImg() {
        return iconImg;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setRwdDay(String rwdDay) {
        this.rwdDay = rwdDay;
    }

    public void setJoinDay(String joinDay) {
        this.joinDay = joinDay;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }


}
