package com.dravedor.sdk.obtero.v3;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.TypedValue;

/**
 * Process-wide SDK state (app code, user id, advertising ids) and the "adbc_reward" preferences
 * file. The static fields reset when the process restarts; init also writes appCode and userId to
 * the preferences.
 */
public class AppInfo {

    public static String appCode;
    public static String userId;
    /** Advertising id, set once ConfigLoadTask has read it; "" until then. */
    public static String adid = "";
    public static String advid = "";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getValue(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String deviceId(Context context) {
        return getDeviceId(context);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
