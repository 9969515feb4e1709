/*
 * Holds the profile fields sent on save. Every field is written under its @JsonKey name, not its
 * Java name. Age is a string like the others, and each setter only assigns its value.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonKey;

/**
 * The profile ProfileDialog saves: birth year and gender ("male" / "female") for the device.
 */
public class ProfileRequest {
    @JsonKey("appcode")
    public String appCode;
    @JsonKey("deviceid")
    public String deviceId;
    @JsonKey("advid")
    public String adid;
    @JsonKey("age")
    public String age;
    @JsonKey("gender")
    public String gender;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
