package com.applovin.mediation.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.participation.RefreshRunnable;
import nstation.offerwall.PendingRefresh;

/**
 * A background job whose role is chosen by type. 29: reads the advertising id for the offer server
 * (stored as PREFER_ADID; left as it was when the id can't be had, e.g. without Play services),
 * then has the offerwall (second, a PendingRefresh) ask for its offers on the main thread.
 */
public final class BackgroundJob implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public BackgroundJob(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (type != 29) {
            return;
        }
        Context context = (Context) first;
        try {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            if (id != null) {
                context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE).edit().putString("PREFER_ADID", id).apply();
            }
        } catch (Exception e) {
            e.toString();
        }
        new Handler(Looper.getMainLooper()).post(new RefreshRunnable((PendingRefresh) second, 0));
    }
}
