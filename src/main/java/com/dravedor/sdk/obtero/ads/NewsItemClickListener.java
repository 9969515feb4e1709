/*
 * Handles a tap on a news item in NewsListFragment by posting an AdRequest for that ad. Through
 * KeyResponseHandler the reply arrives either as a URL with a key and time, which opens
 * NewsContentActivity, or as an error, which drops the item from the list. The activity is started
 * with request code 8845 and pendingNewsId set, so NewsListFragment.onActivityResult can remove
 * the item once the activity reports it saved.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Intent;
import android.os.AsyncTask;

import com.dravedor.sdk.obtero.v2.activity.NewsContentActivity;

public class NewsItemClickListener implements OfferAdapter.OnItemClickListener
{
    public final NewsListFragment fragment;

    public NewsItemClickListener(NewsListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdItem item)
    {
        String deviceId = AdbcUtils.getAndroidId(fragment.getContext());
        InquirySubmitter loader = fragment.newsDetailLoader;
        String referrer = fragment.referrer;
        // Read once here. onError uses it to remove exactly the tapped ad from the adapter.
        String adId = item.getAdId();
        InquirySubmitter.NewsContentHost host = new InquirySubmitter.NewsContentHost()
        {
            @Override
            public void onError(String message)
            {
                fragment.hideProgress2();
                fragment.showErrorDialog2(message);
                // 목록에서 지워버린다.
                fragment.newsAdapter.removeItemByAdId(adId);
                // Cleared so that a later activity result cannot remove an item whose open failed.
                fragment.pendingNewsId = null;
            }

            @Override
            public void onOpen(String url, String key, int time)
            {
                // 프로그레스바를 닫는다.
                fragment.hideProgress2();
                // 그리고 상세화면으로 가서 연다.
                fragment.pendingNewsId = item.getAdId();
                Intent intent = new Intent(fragment.getContext(), NewsContentActivity.class);

                // 기록용 데이터
                intent.putExtra("url", url);
                intent.putExtra("key", key);
                intent.putExtra("time", time);
                // 8845 is the request code that NewsListFragment.onActivityResult checks.
                fragment.startActivityForResult(intent, 8845);
            }
        };

        AdRequest request = new AdRequest();
        request.setDeviceId(deviceId);
        request.setUserId(AdbcSession.userId);
        request.setAppCode(AdbcSession.appCode);
        request.setAdsIdx(adId);
        // The fragment's referrer argument becomes app_uniq_key. direct is left unset.
        request.setAppUniqKey(referrer);
        try
        {
            JsonMapper parser = new JsonMapper();
            // Runs on the thread-pool executor. If building or starting the request throws,
            // host.onError hides the progress, shows the message and removes the item.
            new HttpRequestTask(CryptoUtil.decrypt("RoiZsXuF2f18iaEiiSliK8L4f0qzIoW7euaFRLkUYQuvO83IdGxbNXdx/GVSDsLu", "DECRYPTION_KEY_PLACEHOLDER"),
                    parser.toJson(request), new KeyResponseHandler(loader, parser, host)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        catch (Exception e)
        {
            host.onError(e.getMessage());
        }
    }
}
