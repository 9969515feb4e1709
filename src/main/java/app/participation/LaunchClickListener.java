/*
 * Starts a prepared intent when a dialog button is clicked. For campaigns with flowType 2 it also
 * starts a ParticipateTimer that polls the participation state, replacing the timer held in
 * manager.timer.
 */
package app.participation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import model.Campaign;

public final class LaunchClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public final Intent intent;

    public final Campaign campaign;

    public final AdCacheManager manager;

    public LaunchClickListener(Activity activity, Intent intent, Campaign campaign, AdCacheManager manager) {
        this.activity = activity;
        this.intent = intent;
        this.campaign = campaign;
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        Campaign campaign = this.campaign;
        AdCacheManager manager = this.manager;
        // The launch happens before any polling starts, whichever button was pressed.
        activity.startActivity(this.intent);
        // This listener polls only for flowType 2; CampaignResultCallback starts polling for
        // flowType 1 campaigns.
        if (campaign.flowType == 2) {
            int count = campaign.count;
            int campaignId = campaign.campaignId;
            int kind = campaign.kind;
            // The running timer is cancelled first so that only one countdown polls through the
            // shared manager.timer field.
            if (manager.timer != null) {
                manager.timer.cancel();
            }
            (manager.timer = new ParticipateTimer(manager, campaignId, kind, count)).start();
        }
    }
}
