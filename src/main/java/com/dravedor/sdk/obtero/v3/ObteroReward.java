package com.dravedor.sdk.obtero.v3;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public class ObteroReward {
    /**
     * Set once init's config load has finished; until then getOfferwallBuilder returns null.
     */
    public static OfferwallBuilder builder;

    /**
     * 오퍼월 빌더 가져오기. (빌더 : 오퍼월 보여주거나 배너 등 요청)
     * 만약 빌더를 가져오기전에 init 부분을 먼저 호출하지 않을경우
     * 빌더는 null 일 수 있습니다.
     *
     * @return builder
     */
    public static OfferwallBuilder getOfferwallBuilder() {
        // This only logs. The null is still returned to the caller.
        if (builder == null) {
            Log.e("ObteroReward", "not initialized");
        }
        return builder;
    }

    public interface OnObteroRewardListener {
        void onResult(boolean success, @Nullable String message);
    }

    /**
     * 초기화 진행
     *
     * @param context       Context
     * @param appCode       발급받은 AppCode
     * @param userId        사용자 유저아이디
     * @param configLoadListener 결과 콜백
     */
    public static void init(Context context, String appCode, String userId, OnObteroRewardListener configLoadListener) {
        // 앱코드, 유저아이디를 AppInfo 에 보관
        AppInfo.appCode = appCode;
        AppInfo.userId = userId;

        // SharedPreferences 에도 저장
        context.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE).edit().putString("appCode", appCode).apply();
        // Both values go to the "adbc_reward" prefs file, the same file requestBanner reads
        // "agree" from. apply() writes in the background, so the values may not be on disk yet
        // when init returns.
        context.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE).edit().putString("userId", userId).apply();

        // 설정 데이터 로드 시작
        ConfigLoadTask configLoadTask = new ConfigLoadTask(context);
        configLoadTask.configLoadListener = new ConfigLoadTask.ConfigLoadListener() {
            @Override
            public void onLoaded() {
                builder = new OfferwallBuilder();
                configLoadListener.onResult(true, null);
            }
        };
        // Runs on the shared pool, so init returns before the config finishes loading.
        configLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
