/*
 * Request body carrying a group key plus the device id, user id and app code identity fields, each
 * serialized under its JsonName key.
 */
package com.dravedor.sdk.obtero.ads;

public class GroupRequest
{
    /**
     * Sent under grp_key. It is the only field here beyond the device, user and app identity
     * fields shared with the other request types.
     */
    @JsonName("grp_key")
    public String grpKey;


    @JsonName("deviceid")
    public String deviceId;
    @JsonName("app_uid")
    public String userId;
    @JsonName("appcode")
    public String appCode;

    public String getGrpKey()
    {
        return grpKey;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getAppCode()
    {
        return appCode;
    }

    public void setGrpKey(String grpKey)
    {
        this.grpKey = grpKey;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setAppCode(String appCode)
    {
        this.appCode = appCode;
    }
}
