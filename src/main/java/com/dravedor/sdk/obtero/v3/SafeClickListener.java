package com.dravedor.sdk.obtero.v3;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within 600 ms of the last one it passed on, so a
 * double tap opens a screen or sends a request once.
 */
public abstract class SafeClickListener implements View.OnClickListener {

    public long lastClickTime = 0;

    public abstract void onSafeClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 600) {
            return;
        }
        lastClickTime = now;
        onSafeClick(v);
    }
}
