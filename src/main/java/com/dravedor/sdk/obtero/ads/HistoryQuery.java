/*
 * Query body for the inquiry history list: a date range, a page number and a page size, plus
 * device id, user id, advertising id, idfa and app code. MyInfoSheet.fetchPage fills every field
 * and serializes the query with JsonMapper.
 */
package com.dravedor.sdk.obtero.ads;

public class HistoryQuery
{


    /**
     * Both dates are strings produced by AdDataLoader.formatDate. MyInfoSheet sets sdate to 30
     * days before now and edate to now.
     */
    @JsonName("sdate")
    public String sdate;
    @JsonName("edate")
    public String edate;

    /**
     * Starts at 1 in MyInfoSheet and advances only after a non-empty page that was not the last.
     * limit is set to 20, matching the pageSize ListResponseCallback uses to detect the last page.
     */
    @JsonName("page")
    public int page;
    @JsonName("limit")
    public int limit;

    @JsonName("deviceid")
    public String deviceId;
    @JsonName("app_uid")
    public String userId;
    /**
     * Sent under the key advid. MyInfoSheet fills it from AdbcSession.extraKey and sends idfa as
     * an empty string.
     */
    @JsonName("advid")
    public String adid;
    @JsonName("idfa")
    public String idfa;
    @JsonName("appcode")
    public String appCode;


    public String getAdid()
    {
        return adid;
    }

    public String getAppCode()
    {
        return appCode;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getEdate()
    {
        return edate;
    }

    public String getIdfa()
    {
        return idfa;
    }

    public int getLimit()
    {
        return limit;
    }

    public int getPage()
    {
        return page;
    }

    public String getSdate()
    {
        return sdate;
    }

    public String getUserId()
    {
        return userId;
    }



    public void setAdid(String adid)
    {
        this.adid = adid;
    }

    public void setAppCode(String appCode)
    {
        this.appCode = appCode;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setEdate(String edate)
    {
        this.edate = edate;
    }

    public void setIdfa(String idfa)
    {
        this.idfa = idfa;
    }

    public void setLimit(int limit)
    {
        this.limit = limit;
    }

    public void setPage(int page)
    {
        this.page = page;
    }

    public void setSdate(String sdate)
    {
        this.sdate = sdate;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }


}
