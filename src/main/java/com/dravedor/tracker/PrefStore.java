/*
 * Wraps the private "adbc_track" SharedPreferences file and keeps one editor created at
 * construction. Every write commits synchronously, and every getter supplies a default: 0 for
 * numbers, false for flags and "" for strings.
 */
package com.dravedor.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefStore {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PrefStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("adbc_track", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026k\", Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
        // This single editor serves every write, and each commit blocks the calling thread until
        // the change is written.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "pref.edit()");
        editor = edit;
    }

    public final int getImCount() {
        // "im" holds a count written only by setImCount; it reads 0 until the first write.
        return prefs.getInt("im", 0);
    }

    public final long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getLong(key, 0);
    }

    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String string = prefs.getString(key, "");
        // Copies the stored value into a new String; a missing key yields "" from the default.
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        return sb.toString();
    }

    /**
     * setFlag can only store true; no method here clears a flag, and getFlag reads a missing key
     * as false.
     */
    public final void setFlag(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        editor.putBoolean(key, true);
        editor.commit();
    }

    public final void setImCount(int cnt) {
        editor.putInt("im", cnt);
        editor.commit();
    }

    public final void putLong(String key, long data) {
        Intrinsics.checkNotNullParameter(key, "key");
        editor.putLong(key, data);
        editor.commit();
    }

    public final void putString(String key, String data) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
        editor.putString(key, data);
        editor.commit();
    }

    /** The session key stored by the last good verify ("sk"); "" before one. */
    public final String getSessionKey(Context context) {
        return getString("sk");
    }

    public final boolean getFlag(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getBoolean(key, false);
    }
}
