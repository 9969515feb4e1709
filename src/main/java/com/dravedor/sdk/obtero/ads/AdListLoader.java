package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Loads the v2 offer and news lists page by page (category 0 for all offers, 1 to 6 for the offer
 * tabs, 8 for news). Page 1 clears the accumulated list and later pages append to it; callbacks
 * always receive the whole accumulated list, as AdDataLoader does for the history.
 */
public class AdListLoader {

    /**
     * The list endpoint's address. The SDK keeps its addresses encrypted and reads them through
     * AesUtil, which reads every one of them as ""; this one is not in the tree at all, so it stands
     * as that same empty address: the request fails and the callback's onError reports it.
     */
    public static final String LIST_ADDRESS = "";

    public ArrayList<AdItem> ads = new ArrayList<>();

    public void loadAds(Context context, int cate, int page, int limit, final AdListCallback callback, final TotalRewardTarget totalTarget) {
        if (page == 1) {
            ads.clear();
        }

        ListRequest request = new ListRequest();
        request.setDeviceId(AdbcUtils.getAndroidId(context));
        request.setUserId(AdbcConfig.userId);
        request.setAdid(AdbcConfig.extraKey);
        request.setIdfa("");
        request.setAppCode(AdbcConfig.appCode);
        request.setCate(cate);
        request.setPage(page);
        request.setLimit(limit);

        try {
            final JsonMapper mapper = new JsonMapper();
            new HttpRequestTask(LIST_ADDRESS, mapper.toJson(request), new HttpRequestTask.ResponseCallback() {
                @Override
                public void onResponse(String response) {
                    try {
                        Badge result = mapper.fromJson(new JSONObject(response), Badge.class);
                        // Status "0" or "S" is success; any other status reports the server's
                        // message.
                        if (TextUtils.equals(result.getStatus(), "0") || TextUtils.equals(result.getStatus(), "S")) {
                            if (totalTarget != null) {
                                totalTarget.onTotalReward(result.getTotReward());
                            }
                            ads.addAll(result.getList());
                            // A page shorter than limit is the last one.
                            callback.onItemsLoaded(result.getList().size() < limit, ads);
                        } else {
                            callback.onError(result.getMsg());
                        }
                    } catch (Exception e) {
                        callback.onError(e.getMessage());
                    }
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }

    public interface AdListCallback {
        void onItemsLoaded(boolean lastPage, ArrayList<AdItem> items);

        void onError(String msg);
    }

    /**
     * Gets the offer list's banners: the slide banners and the fixed banner.
     */
    public interface BannerCallback {
        void onBannersLoaded(ArrayList<AdItem2> slideBanners, AdItem2 fixedBanner);
    }

    /**
     * Gets the user's total reward that arrives with the first page.
     */
    public interface TotalRewardTarget {
        void onTotalReward(String totalReward);
    }
}
