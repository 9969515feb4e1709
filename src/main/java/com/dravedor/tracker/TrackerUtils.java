package com.dravedor.tracker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The tracker's device and store helpers. Controller uses the short names (a, b, c, f, k, l), the
 * other classes the long ones. The click referrer ("origin") and its times are kept in PrefStore.
 */
public final class TrackerUtils {
    /** The application meta-data entry that holds the tracker's app key. */
    public static final String APP_KEY_META = "adbc_track_key";

    private TrackerUtils() {
    }

    /** The install referrer as the store hands it, URL-decoded; null stays null. */
    public static String a(String referrerUrl) {
        if (referrerUrl == null) return null;
        try {
            return URLDecoder.decode(referrerUrl, "UTF-8");
        } catch (Exception e) {
            return referrerUrl;
        }
    }

    /** Stores a tracker referrer with its click and install-begin times (seconds). */
    public static void a(Context context, String referrer, long clickSeconds, long installSeconds) {
        PrefStore pref = new PrefStore(context);
        pref.putString("origin", referrer == null ? "" : referrer);
        pref.putLong("clk_time", clickSeconds);
        pref.putLong("inst_time", installSeconds);
    }

    /** True until the install has been reported (markInstalled). */
    public static boolean a(Context context) {
        return !new PrefStore(context).getFlag("installed");
    }

    /** The referrer's query parameters, read from the stored referrer text. */
    public static Uri b(String referrer) {
        return toUri(referrer);
    }

    public static String b(Context context) {
        return getAppKey(context);
    }

    public static String c(Context context) {
        return getClickId(context);
    }

    /** The session this start counts as: "install" before the install is reported, "open" after. */
    public static String f(Context context) {
        return a(context) ? "install" : "open";
    }

    public static String k(Context context) {
        return getPubCode(context);
    }

    public static String l(Context context) {
        return getOrigin(context);
    }

    /** A referrer is a query string ("sender=qtracker&clk_id=..."); a full URL works as well. */
    public static Uri toUri(String referrer) {
        String text = referrer == null ? "" : referrer;
        return Uri.parse(text.contains("?") ? text : "tracker://referrer?" + text);
    }

    public static String getOrigin(Context context) {
        return new PrefStore(context).getString("origin");
    }

    public static long getClickTime(Context context) {
        return new PrefStore(context).getLong("clk_time");
    }

    public static long getInstallTime(Context context) {
        return new PrefStore(context).getLong("inst_time");
    }

    public static String getClickId(Context context) {
        String id = toUri(getOrigin(context)).getQueryParameter("clk_id");
        return id == null ? "" : id;
    }

    public static String getPubCode(Context context) {
        String id = toUri(getOrigin(context)).getQueryParameter("pub_id");
        return id == null ? "" : id;
    }

    /** The app key from the manifest's meta-data; "" when none is set, which keeps the tracker idle. */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object key = info.metaData == null ? null : info.metaData.get(APP_KEY_META);
            return key == null ? "" : String.valueOf(key);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPubKey(Context context) {
        return getAppKey(context);
    }

    /** Records the install as reported, with today's date for the next day's retention event. */
    public static void markInstalled(Context context) {
        PrefStore pref = new PrefStore(context);
        pref.setFlag("installed");
        pref.putString("installDate", new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN).format(new Date()));
    }

    /** Off only when the server's last answer said so ("keep_alive" "N"). */
    public static boolean isKeepAliveEnabled(Context context) {
        return !"N".equals(new PrefStore(context).getString("keep_alive"));
    }

    public static String getSsaid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }

    /** "wifi", "cellular" or "none". */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) return "none";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "cellular" : "other";
    }

    public static String getWifi(Context context) {
        return "wifi".equals(getNetworkType(context)) ? "Y" : "N";
    }

    public static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The advertising id; "" when it can't be had (no Play services, or the user limited it). */
    public static String getAdvertisingId(Context context) {
        try {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
