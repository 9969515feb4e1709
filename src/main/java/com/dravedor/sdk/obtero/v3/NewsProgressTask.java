/*
 * Timer task that drives NewsContentActivity's countdown. While count is below maxCount, a run
 * posts a progress update to the main thread. Once count reaches maxCount, it fills the bar, posts
 * a point request to the main thread and cancels the activity's timer. It reads and changes the
 * activity's count, maxCount, progressBar, countView, timer, newsRepository and grpKey, which must
 * be set up before the task is scheduled.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonMapper;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.dravedor.sdk.obtero.v3.activity.NewsContentActivity;

import java.util.TimerTask;

public class NewsProgressTask extends TimerTask {

    public final NewsContentActivity activity;

    public NewsProgressTask(NewsContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // The comparison runs on the timer thread, while count itself is advanced inside the
        // posted main-thread update.
        if(activity.count < activity.maxCount) {

            new Handler(Looper.getMainLooper()).post(() -> {
                updateProgress();
            });

        } else {
            activity.progressBar.setProgress(activity.maxCount);

            new Handler(Looper.getMainLooper()).post(() -> {
                sendRequest();
            });

            // Cancelling stops future runs. The request already posted to the main looper still
            // runs.
            activity.timer.cancel();
        }
    }

    private void updateProgress() {

        activity.progressBar.setProgress(activity.count);

        // count++ is a post-increment. With count at 3, the text shows 3 and count becomes 4,
        // matching the bar value just set.
        String progressDesc = String.format(activity.getString(R.string.adbc_gr_news_count), activity.count++);
        activity.countView.setText(progressDesc);
    }

    /**
     * Builds a NewsPointRequest from the activity's grpKey and AppInfo's app code, device id and
     * user id. NewsPointResponseHandler parses the response into the activity's repository and
     * reports through a NewsPointCallback bound to the activity.
     */
    private void sendRequest() {

        String deviceId = AppInfo.getDeviceId(activity);
        NewsRepository repository = activity.newsRepository;
        String grpKey = activity.grpKey;
        NewsPointCallback callback = new NewsPointCallback(activity);

        NewsPointRequest request = new NewsPointRequest();
        request.setGrpKey(grpKey);
        request.setAppCode(AppInfo.appCode);
        request.setDeviceId(deviceId);
        request.setUserId(AppInfo.userId);
        try {
            JsonMapper converter = new JsonMapper();
            // 요청 URL 은 암호화되어 있음.
            new HttpTask(StringCipher.decrypt("RoiZsXuF2f18iaEiiSliKwrmtB2szRi7epiiQBu5HlZ9Lyyq1/K9zeeSi7gh+k6V", "YOUR_CIPHER_KEY"),
                    converter.toJson(request), new NewsPointResponseHandler(repository, converter, callback))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (Exception e) {
            // A failure while building or starting the request is reported through the same
            // callback's error path.
            callback.onError(e.getMessage());
        }
    }

}
