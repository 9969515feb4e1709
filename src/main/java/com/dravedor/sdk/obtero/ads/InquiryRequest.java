/*
 * Request body for a one-to-one inquiry about an ad: the ad index, the asker's name, mobile
 * number, email, message text and an attachment reference. It also carries the same identity
 * fields as the other request types (advertising id, idfa, device id, user id, app code). The
 * question fields use q_-prefixed wire keys that differ from their Java names, so JSON produced
 * from this class does not match the getter names.
 */
package com.dravedor.sdk.obtero.ads;

public class InquiryRequest
{
    @JsonName("ads_idx")
    public String adsIdx;
    /**
     * Java names versus wire keys: name is q_name, mobile is q_mobile, email is q_email, content
     * is q_con and file is q_file.
     */
    @JsonName("q_name")
    public String name;
    @JsonName("q_mobile")
    public String mobile;
    @JsonName("q_email")
    public String email;
    @JsonName("q_con")
    public String content;
    /**
     * The attachment travels as a String value, not as bytes or a stream.
     */
    @JsonName("q_file")
    public String file;

    /**
     * The field name here matches its key advid. AdIdRequest and HistoryQuery call the field for
     * the same key adid.
     */
    @JsonName("advid")
    public String advid;
    @JsonName("idfa")
    public String idfa;
    @JsonName("deviceid")
    public String deviceId;
    @JsonName("app_uid")
    public String userId;
    @JsonName("appcode")
    public String appCode;

    public String getAdsIdx()
    {
        return adsIdx;
    }

    public String getAdvid()
    {
        return advid;
    }

    public String getAppCode()
    {
        return appCode;
    }

    public String getEmail()
    {
        return email;
    }

    public String getMobile()
    {
        return mobile;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getName()
    {
        return name;
    }

    public String getContent()
    {
        return content;
    }

    public String getFile()
    {
        return file;
    }

    public String getIdfa()
    {
        return idfa;
    }


    public void setAdsIdx(String adsIdx)
    {
        this.adsIdx = adsIdx;
    }

    public void setAdvid(String advid)
    {
        this.advid = advid;
    }

    public void setAppCode(String appCode)
    {
        this.appCode = appCode;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setFile(String file)
    {
        this.file = file;
    }

    public void setIdfa(String idfa)
    {
        this.idfa = idfa;
    }
}
