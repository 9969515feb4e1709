/*
 * Request body for opening one news item. NewsItemClickListener fills ads_idx with the tapped
 * item's ad id and app_uniq_key with the fragment's referrer. It also sets the device id, user id
 * and app code, then serializes the request with JsonMapper.
 */
package com.dravedor.sdk.obtero.ads;

public class AdRequest
{
    @JsonName("ads_idx")
    public String adsIdx;

    /**
     * Carries the referrer string that NewsListFragment reads from its arguments. It is null when
     * no arguments were supplied.
     */
    @JsonName("app_uniq_key")
    public String appUniqKey;

    /**
     * NewsItemClickListener never sets this field, so it keeps its default null on that path.
     */
    @JsonName("direct")
    public String direct;

    @JsonName("deviceid")
    public String deviceId;
    @JsonName("app_uid")
    public String userId;
    @JsonName("appcode")
    public String appCode;

    public String getAdsIdx() {
        return adsIdx;
    }

    public void setAdsIdx(String adsIdx) {
        this.adsIdx = adsIdx;
    }

    public String getAppUniqKey() {
        return appUniqKey;
    }

    public void setAppUniqKey(String appUniqKey) {
        this.appUniqKey = appUniqKey;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppCode() {
        return appCode;
    }
}
