// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): time, id, screen and network helpers.
package kr.co.digitalcamp.adlib.utils;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.UUID;

public final class AdUtils {
    private AdUtils() {}

    /** The request mode the bid request reads; the stand-in has one. */
    public static int mode = 0;

    /** A decimal number as base-36 text (the short form the request id uses); other text stays as it is. */
    public static String encode(String text) {
        try {
            return Long.toString(Long.parseLong(text), 36);
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /** "HH:MM:SS" or "HH:MM:SS.mmm" in milliseconds; anything else gives 0. */
    public static int parseTime(String time) {
        if (time == null) return 0;
        String[] parts = time.trim().split(":");
        if (parts.length != 3) return 0;
        try {
            double seconds = Double.parseDouble(parts[2]);
            return (Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60) * 1000 + (int) Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Milliseconds as "HH:MM:SS.mmm". */
    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", seconds / 3600, seconds / 60 % 60, seconds % 60, millis % 1000);
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    public static Point getDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
