package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonKey;

/**
 * One page of the ad list of a category tab, in a sort order (3 recommended, 1 highest reward
 * first, 2 lowest first). The keys are the v2 list request's, with the category as its code.
 */
public class AdListRequest {
    @JsonKey("deviceid")
    public String deviceId;
    @JsonKey("app_uid")
    public String userId;
    @JsonKey("advid")
    public String adid;
    @JsonKey("idfa")
    public String idfa;
    @JsonKey("appcode")
    public String appCode;
    @JsonKey("cate")
    public String cate;
    @JsonKey("sort")
    public int sort;
    @JsonKey("page")
    public int page;
    @JsonKey("limit")
    public int limit;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
