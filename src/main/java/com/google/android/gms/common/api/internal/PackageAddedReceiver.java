package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.participation.AdCacheManager;
import app.participation.ParticipateTimer;
import model.Campaign;

/**
 * Waits for the app that a joined campaign offers: once that package is added, the receiver is
 * dropped and the campaign's state is polled (ParticipateTimer).
 */
public final class PackageAddedReceiver extends BroadcastReceiver {
    public final Campaign campaign;
    public final AdCacheManager manager;

    public PackageAddedReceiver(Campaign campaign, AdCacheManager manager) {
        this.campaign = campaign;
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String added = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        if (added == null || !added.equals(campaign.packageName)) {
            return;
        }
        context.unregisterReceiver(this);
        if (manager.packageReceiver == this) {
            manager.packageReceiver = null;
        }
        if (manager.timer != null) {
            manager.timer.cancel();
        }
        (manager.timer = new ParticipateTimer(manager, campaign.campaignId, campaign.kind, campaign.count)).start();
    }
}
