package com.dravedor.sdk.obtero.ads;

import android.content.Context;

import com.dravedor.sdk.obtero.v3.AppInfo;

/**
 * The v2 screens' helpers: the same "adbc_reward" preferences, device id, dp and price formatting
 * as the v3 AppInfo (inherited), under the names v2 calls them.
 */
public class AdbcUtils extends AppInfo {

    public static String getAndroidId(Context context) {
        return getDeviceId(context);
    }

    public static void saveString(Context context, String key, String value) {
        putValue(context, key, value);
    }

    public static void removePref(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /**
     * The label of an ad's action button. The SDK's per-type labels are not in the tree, so every
     * type reads as the save label ("적립하기").
     */
    public static String getButtonLabel(boolean done, int type) {
        return "적립하기";
    }
}
