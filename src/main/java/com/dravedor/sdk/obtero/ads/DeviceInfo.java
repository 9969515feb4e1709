/*
 * Holds device and app identifiers in public fields. Each field is tagged through JsonField with
 * the key it maps to, so the JSON keys can differ from the Java names. Every getter and setter
 * only reads or writes its field, with no checks or defaults, so unset fields stay null.
 */
package com.dravedor.sdk.obtero.ads;

public class DeviceInfo {

    @JsonField("androidid")
    public String androidId;
    @JsonField("advid")
    public String adid;
    /**
     * Kept separately from advid, under its own JSON key.
     */
    @JsonField("idfa")
    public String idfa;
    @JsonField("deviceid")
    public String deviceId;
    /**
     * Mapped to the key accountid, although the field is named gAccount. Its accessors are
     * getgAccount and setgAccount, so renaming the field means changing three places.
     */
    @JsonField("accountid")
    public String gAccount;
    @JsonField("brand")
    public String brand;
    @JsonField("model")
    public String model;
    /**
     * Carries the same kind of value that init stores in AdbcConfig.appCode, under the key
     * appcode.
     */
    @JsonField("appcode")
    public String appCode;
    /**
     * The app's own user id, sent under app_uid, apart from the device identifiers above.
     */
    @JsonField("app_uid")
    public String userId;

    public DeviceInfo() {
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getgAccount() {
        return gAccount;
    }

    public void setgAccount(String gAccount) {
        this.gAccount = gAccount;
    }
}
