/*
 * Request body carrying only identity fields: advertising id, IDFA, device id, user id and app
 * code. Each field is serialized under its JsonName key and has a plain getter and setter.
 */
package com.dravedor.sdk.obtero.ads;

public class AdIdRequest
{
    /**
     * The field adid maps to the key advid. InquiryRequest names its field for the same key advid,
     * and HistoryQuery names it adid.
     */
    @JsonName("advid")
    public String adid;
    @JsonName("idfa")
    public String idfa;
    @JsonName("deviceid")
    public String deviceId;
    @JsonName("app_uid")
    public String userId;
    @JsonName("appcode")
    public String appCode;

    public String getAdid()
    {
        return adid;
    }

    public String getIdfa()
    {
        return idfa;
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



    public void setAdid(String adid)
    {
        this.adid = adid;
    }

    public void setIdfa(String idfa)
    {
        this.idfa = idfa;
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
