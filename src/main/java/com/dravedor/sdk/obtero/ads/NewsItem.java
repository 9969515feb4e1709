/*
 * Holds one submitted inquiry and the ad it concerns, bound from JSON keys through JsonField, with
 * a getter and a setter for each field. Every value, including the reward price and the status, is
 * kept as a String.
 */
package com.dravedor.sdk.obtero.ads;

import java.io.Serializable;

public class NewsItem implements Serializable {
    @JsonField("ads_name")
    public String adName;

    @JsonField("q_ans_con")
    public String answer;

    @JsonField("q_regdate")
    public String regDate;

    /**
     * uid and userId are both bound to app_uid, so one reply fills both with the same value,
     * though setUid and setUserId change them separately.
     */
    @JsonField("app_uid")
    public String uid;

    @JsonField("q_status")
    public String status;

    @JsonField("q_mobile")
    public String mobile;

    @JsonField("ads_icon_img")
    public String iconImg;

    /**
     * Kept as a String here, while AdItem2 reads the same ads_reward_price key as a double.
     */
    @JsonField("ads_reward_price")
    public String price;

    /**
     * answerDate is reached through getAnsdate and setAnsdate, and regDate through getRegdate and
     * setRegdate; the accessor names differ from the field names.
     */
    @JsonField("q_ansdate")
    public String answerDate;

    @JsonField("ads_summary")
    public String summary;

    @JsonField("q_idx")
    public String idx;

    @JsonField("q_con")
    public String content;

    @JsonField("ads_price_type")
    public String priceType;

    @JsonField("q_name")
    public String name;

    @JsonField("app_uid")
    public String userId;

    public String getAdName() {
        return adName;
    }

    public String getAnsdate() {
        return answerDate;
    }

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getIdx() {
        return idx;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getRegdate() {
        return regDate;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAnsdate(String answerDate) {
        this.answerDate = answerDate;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setRegdate(String regDate) {
        this.regDate = regDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
