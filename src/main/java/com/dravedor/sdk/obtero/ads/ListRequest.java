/*
 * Request body for one page of offers: device id, app user id, advertising id, IDFA, app code,
 * category, page and row limit. Each field is serialized under the name in its JsonKey annotation.
 * The class has only plain getters and setters, and the int fields default to 0 when unset.
 */
package com.dravedor.sdk.obtero.ads;

public class ListRequest {

    @JsonKey("deviceid")
    public String deviceId;

    @JsonKey("app_uid")
    public String userId;

    /**
     * The adid field is sent under the key "advid".
     */
    @JsonKey("advid")
    public String adid;

    @JsonKey("idfa")
    public String idfa;

    @JsonKey("appcode")
    public String appCode;

    @JsonKey("cate")
    public int cate;

    @JsonKey("page")
    public int page;

    /**
     * Maximum number of rows the page should return.
     */
    @JsonKey("limit")
    public int limit;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

}
