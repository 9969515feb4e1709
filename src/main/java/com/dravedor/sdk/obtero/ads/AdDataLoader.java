/*
 * Fetches the user's reward history for the last 30 days, one page at a time, and keeps all loaded
 * pages together in items. fetchPage empties or creates the list on a page-1 call, then builds a
 * HistoryQuery from device and config identifiers and the date window. It posts the query as JSON
 * through an HttpRequestTask on the thread pool. The reply is parsed into an OfferListResponse: a
 * success status appends its rows and reports the whole list, and any other status or exception
 * goes to onError. items is created only by a page-1 call, so later pages rely on an earlier
 * page-1 call.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 광고 정보 데이터를 요청하는 로더 클래스
 */

public class AdDataLoader {
    /**
     * Reward rows from every page loaded so far. A page-1 call clears this list in place rather
     * than replacing it, so anyone holding the reference sees it emptied.
     */
    public ArrayList<RewardItem> items;
    public ArrayList<NewsItem> newsItems;

    /**
     * A new SimpleDateFormat is built on each call, so concurrent callers never share one
     * formatter instance.
     */
    public final String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
        return format.format(date);
    }

    public void fetchPage(Context context, int page, int pageSize, final ResultCallback callback) {
        // Page 1 starts a fresh listing; pages after it append to whatever the list already holds.
        if (page == 1) {
            // 목록을 초기화
            if (items != null) {
                items.clear();
            } else {
                items = new ArrayList<>();
            }
        }

        // 30일 전 날짜
        Calendar cal = Calendar.getInstance();
        // The window starts 30 calendar days back in the default time zone and ends today, so it
        // spans 31 dates inclusive.
        cal.add(Calendar.DATE, -30);
        final String start = formatDate(cal.getTime());

        // 오늘 날짜
        final String end = formatDate(new Date());

        // 광고정보 요청
        HistoryQuery historyQuery = new HistoryQuery();

        historyQuery.setDeviceId(AdbcUtils.getAndroidId(context));
        historyQuery.setUserId(AdbcConfig.userId);
        historyQuery.setAdid(AdbcConfig.extraKey);
        historyQuery.setIdfa("");
        historyQuery.setAppCode(AdbcConfig.appCode);
        historyQuery.setSdate(start);
        historyQuery.setEdate(end);
        historyQuery.setPage(page);
        historyQuery.setLimit(pageSize);

        try {
            final JsonMapper mapper = new JsonMapper();

            // Any exception while decrypting the URL, building the JSON body or creating the task
            // is caught at the bottom and reported through onError, and no request is sent.
            HttpRequestTask httpTask = new HttpRequestTask(AesUtil.decrypt("RoiZsXuF2f18iaEiiSliK8F1VTaiu/WnoJAYsGYDvd2FpLAxlHeYnl9oVsSHzA1f", "YOUR_16_BYTE_KEY"), mapper.toJson(historyQuery), new HttpRequestTask.ResponseCallback() {
                @Override
                public void onResponse(String response) {
                    try {
                        OfferListResponse result = mapper.fromJson(new JSONObject(response), OfferListResponse.class);

                        String sttCode = result.getStatus();
                        String rStr = result.getMsg();

                        // Status "0" or "S" is success; any other status, including null, hands
                        // the server's msg to onError.
                        if (TextUtils.equals(sttCode, "0") || TextUtils.equals(sttCode, "S")) {
                            ArrayList<RewardItem> tmp = result.getList();

                            items.addAll(tmp);

                            // A page with fewer rows than pageSize is the last one. With pageSize
                            // 40, 12 rows gives true; exactly 40 rows gives false, so the next
                            // page may come back empty.
                            callback.onLoaded(result.getList().size() < pageSize, items);
                        } else {
                            callback.onError(rStr);
                        }
                    } catch (Exception e) {
                        // This also catches a null list, since addAll throws on null, and any
                        // exception thrown inside the caller's onLoaded, which is then reported
                        // again through onError.
                        callback.onError(e.getMessage());
                    }
                }
            });

            httpTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }

    /**
     * Hears a page of the inquiry history: the whole accumulated list, and whether it was the last
     * page.
     */
    public interface LoadListener {
        void onDataLoad(boolean isLast, ArrayList<NewsItem> items);

        void onError(String message);
    }

    /**
     * A reply arrives either as the full accumulated list with a last-page flag, or as an error
     * message that may be null when an exception had no message.
     */
    public interface ResultCallback {
        void onError(String errMessage);

        void onLoaded(boolean isLastPage, ArrayList<RewardItem> ads);
    }
}
