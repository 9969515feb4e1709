/*
 * Drives a news page's countdown from a timer thread. Each run either shows and advances the
 * elapsed count or, once limitSeconds is reached, fills the bar, stops the timer and sends a
 * postback. UI work is posted to the main looper, and the postback's reply or failure goes to
 * ContentResponseHandler or SaveFailureHandler.
 */
package com.dravedor.sdk.obtero.ads;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.dravedor.sdk.obtero.v2.activity.NewsContentActivity;

import java.util.TimerTask;

public class NewsProgressTask extends TimerTask {
    public final NewsContentActivity activity;

    public NewsProgressTask(NewsContentActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        // Reaching the limit ends counting, and cancelling the timer stops later runs, so each
        // timer sends the postback once.
        if (activity.elapsedSeconds >= activity.limitSeconds) {
            activity.progressBar2.setProgress(activity.limitSeconds);

            new Handler(Looper.getMainLooper()).post(this::sendPostback);
            activity.timer.cancel();
        } else {
            new Handler(Looper.getMainLooper()).post(this::updateCounter);
        }

    }

    private void updateCounter() {

        activity.progressBar2.setProgress(activity.elapsedSeconds);

        String secondsFormat = activity.getString(R.string.adbc_gr_news_count);
        // The post-increment shows the current count and then advances it, so a run at 3 displays
        // 3 and the next run displays 4.
        final String count = String.format(secondsFormat, activity.elapsedSeconds++);
        activity.countText.setText(count);

    }

    private void sendPostback() {

        String androidId = AdbcUtils.getAndroidId(activity);
        InquirySubmitter tracker = activity.tracker;
        SaveFailureHandler failureHandler = new SaveFailureHandler(activity);

        GroupRequest request = new GroupRequest();
        request.setGrpKey(activity.key);
        request.setAppCode(AdbcSettings.appCode);
        request.setDeviceId(androidId);
        request.setUserId(AdbcSettings.userId);

        try {
            JsonMapper jsonMapper = new JsonMapper();
            new HttpRequestTask("https://api.offerwall.example/postback/newpic.proc", jsonMapper.toJson(request),
                    new ContentResponseHandler(tracker, jsonMapper, failureHandler))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            // A failure before the request starts goes to the same handler as a failed save.
            failureHandler.onFailure(e.getMessage());
        }
    }

}
