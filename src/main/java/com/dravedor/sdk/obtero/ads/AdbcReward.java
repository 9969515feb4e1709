package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.os.AsyncTask;

public class AdbcReward {

    public interface OnAdbcRewardListener {
        void onResult(boolean isSuccess, String errorCode, OfferwallBuilder builder);
    }

    /**
     * The listener is not called here; only appCode, userId and an ad id lookup are started.
     */
    public static void init(Context context, String appCode, String userId,
                            OnAdbcRewardListener listener) {
        AdbcConfig.appCode = appCode;
        AdbcConfig.userId = userId;
        // Also saved to private preferences, because the static fields are lost when the process
        // restarts.
        context.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE).edit().putString("appCode", appCode).apply();
        context.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE).edit().putString("userId", userId).apply();

        AdIdTask task = new AdIdTask(context);
        task.callback = new InitCallback(context, listener) {
            @Override
            public void onSuccess(String adid) {
            }
        };
        // Uses the shared thread pool, so it does not queue behind other tasks on the serial
        // executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * What init hands the ad id lookup: the context (val$a) and the caller's listener (val$b), under
     * the names AdIdTask and RewardResponseHandler read. Once the device is registered the listener
     * hears the result, with a builder for the offerwall.
     */
    public static class InitCallback implements AdIdTask.AdIdCallback {
        public final Context val$a;
        public final OnAdbcRewardListener val$b;

        public InitCallback(Context context, OnAdbcRewardListener listener) {
            this.val$a = context;
            this.val$b = listener;
        }

        public void onSuccess(String adid) {
        }
    }
}
