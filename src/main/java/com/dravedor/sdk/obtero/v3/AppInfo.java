/*
 * Holds static SDK values, helpers over the private preferences file, the device id, dp conversion
 * and the binding that ad rows and banners share. bindItem and bindAd each choose a description
 * and an image from their ad type and pass them to bind, which fills the text views at once and
 * loads the image in the background.
 */
package com.dravedor.sdk.obtero.v3;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravedor.sdk.obtero.ads.AdItem;
import com.dravedor.sdk.obtero.ads.AdItem2;

import java.text.DecimalFormat;

/**
 * Process-wide SDK state (app code, user id, advertising ids) and the "adbc_reward" preferences
 * file. The static fields reset when the process restarts; init also writes appCode and userId to
 * the preferences.
 */
public class AppInfo {

    /**
     * Null until assigned, as static fields start unset in each new process.
     */
    public static String appCode;
    public static String userId;
    /** Advertising id, set once ConfigLoadTask has read it; "" until then. */
    public static String adid = "";
    public static String advid = "";

    /**
     * Every preference helper here goes through this one private file, so a key written by one
     * helper is read by the others.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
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
        // The cast truncates: 24dp at density 2.0 is 48px, and 3dp at density 1.33 is 3.99, which
        // becomes 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void putValue(Context context, String key, boolean value) {
        saveBoolean(context, key, value);
    }

    /** 12000.0 reads "12,000". */
    public static String formatPrice(double price) {
        // Rounds to a whole number half-even, so 1234.5 gives "1,234", and the grouping separator
        // follows the default locale.
        return new DecimalFormat("#,###").format(price);
    }

    /**
     * Fills an ad row or banner: title, summary, reward with its unit, type, and the feed image
     * (when hasFeed) or icon, loaded through ImageDownloadTask.
     */
    public static void bindItem(Context context, AdItem item, boolean hasFeed, TextView titleView, TextView descView,
                                TextView priceView, TextView adTypeView, ImageView imageView) {
        // An empty or null desc falls back to the summary.
        bind(context, item.getName(), TextUtils.isEmpty(item.getDesc()) ? item.getSummary() : item.getDesc(), item.getPrice(),
                item.getPriceType(), item.getType(), hasFeed ? item.getFeedImg() : item.getIconImg(),
                titleView, descView, priceView, adTypeView, imageView);
    }

    public static void bindAd(Context context, AdItem2 ad, boolean hasFeed, TextView titleView, TextView descView,
                              TextView priceView, TextView adTypeView, ImageView imageView) {
        bind(context, ad.getName(), TextUtils.isEmpty(ad.getDesc()) ? ad.getSummary() : ad.getDesc(), ad.getPrice(),
                ad.getPriceType(), ad.getType(), hasFeed ? ad.getFeedImg() : ad.getIconImg(),
                titleView, descView, priceView, adTypeView, imageView);
    }

    public static void bind(Context context, String title, String desc, double price, String priceType, String type,
                            String image, TextView titleView, TextView descView, TextView priceView,
                            TextView adTypeView, ImageView imageView) {
        titleView.setText(title);
        descView.setText(desc);
        // The unit follows with no space: 12000 and "P" give "12,000P"; a null unit leaves just
        // the number.
        priceView.setText(formatPrice(price) + (priceType == null ? "" : priceType));
        adTypeView.setText(type);
        if (!TextUtils.isEmpty(image)) {
            ImageDownloadTask task = new ImageDownloadTask(context, image);
            // A failed download or a null path leaves the image view as it was.
            task.listener = (success, filePath) -> {
                if (success && filePath != null) imageView.setImageURI(Uri.parse(filePath));
            };
            // The thread pool lets several row images download at once instead of queueing on the
            // default serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
