/*
 * Keeps the caches that the list screens fill page by page and builds the paged request they send;
 * MyInfoFragment clears joinedCache or csCache before a first-page request and passes this store
 * into its list tasks.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.RewardItem;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AdDataStore {

    public ArrayList<RewardItem> rewardItems;
    public ArrayList<JoinedItem> joinedCache;
    public ArrayList<CsItem> csCache;

    // 최근 30일 기간의 목록 요청 생성
    public final AdRequest buildRequest(Context context, int page, int limit) {
        Calendar nowCalendar = Calendar.getInstance();
        // Subtracting days through Calendar rolls across month and year boundaries, so the start
        // date is thirty calendar days before today; both bounds are formatted as yyyy-MM-dd.
        nowCalendar.add(Calendar.DATE, -30);
        Date to = nowCalendar.getTime();
        String sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(to);
        Date today = new Date();
        String edf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(today);

        AdRequest adRequest = new AdRequest();
        adRequest.setDeviceId(AppInfo.deviceId(context));
        adRequest.setUserId(AppInfo.userId);
        adRequest.setAdid(AppInfo.adid);
        adRequest.setIdfa("");
        adRequest.setAppCode(AppInfo.appCode);
        adRequest.setSdate(sdf);
        adRequest.setEdate(edf);
        adRequest.setPage(page);
        adRequest.setLimit(limit);
        return adRequest;
    }
}
