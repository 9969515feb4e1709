// Stand-in for the Bratanor video ad SDK (com.bratanor), not served by any registry here; its
// http helpers in the tree keep the vendor's cookies through these, in memory here.
package com.bratanor.util;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CommonUtils {
    private static final Map<String, String> cookies = new LinkedHashMap<>();

    private CommonUtils() {}

    /** The saved cookies as one Cookie header value, or null when none are saved. */
    public static synchronized String getCookie(Context context) {
        if (cookies.isEmpty()) return null;
        StringBuilder header = new StringBuilder();
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            if (header.length() > 0) header.append("; ");
            header.append(cookie.getKey()).append('=').append(cookie.getValue());
        }
        return header.toString();
    }

    /** Keeps the name=value part of each Set-Cookie header; a later one replaces the same name. */
    public static synchronized void saveCookies(Context context, List<String> setCookies) {
        for (String setCookie : setCookies) {
            String pair = setCookie.split(";", 2)[0];
            int eq = pair.indexOf('=');
            if (eq > 0) cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
    }

    /** Cookies live in memory only, so there is nothing to flush. */
    public static void syncCookies(Context context) {}
}
