/*
 * Holds identifiers sent as JSON for an ad request: device id, app user id, app code, package name
 * and ad index. Each field is serialized under the key given by its JsonKey annotation.
 */
package com.dravedor.sdk.obtero.ads;

public class AppInfo {

    @JsonKey("deviceid")
    public String deviceId;

    @JsonKey("app_uid")
    public String userId;

    @JsonKey("appcode")
    public String appCode;

    @JsonKey("package")
    public String packageName;

    @JsonKey("ads_idx")
    public String adIdx;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * getpName and setpName read and write packageName, which is serialized as "package".
     */
    public String getpName() {
        return packageName;
    }

    public void setpName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * getAdidx and setAdidx read and write adIdx, which is serialized as "ads_idx".
     */
    public String getAdidx() {
        return adIdx;
    }

    public void setAdidx(String adIdx) {
        this.adIdx = adIdx;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
