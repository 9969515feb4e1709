/*
 * Carries the device identity fields serialized to JSON under the keys appcode, advid, deviceid
 * and accountid, which OfferwallActivity sends as a request body.
 */
package com.dravedor.sdk.obtero.ads;

public class DeviceInfo2 {

    @JsonKey("appcode")
    public String appCode;

    @JsonKey("advid")
    public String adid;

    @JsonKey("deviceid")
    public String deviceId;
    @JsonKey("accountid")
    public String gAccount;

    /**
     * No-argument constructor; fields are filled through the setters before serialization.
     */
    public DeviceInfo2() {
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getgAccount() {
        return gAccount;
    }

    public void setgAccount(String gAccount) {
        this.gAccount = gAccount;
    }
}
