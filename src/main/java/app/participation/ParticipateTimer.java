/*
 * Polls the server for a campaign's participation state about once a second for six seconds. Each
 * tick builds a CampaignApi from the manager's preferences and sends a state request answered by a
 * fresh ParticipateCallback. The finish handler clears manager.timer only while it still points at
 * this timer.
 */
package app.participation;

import android.content.SharedPreferences;
import android.os.CountDownTimer;

import app.campaign.CampaignApi;

public final class ParticipateTimer extends CountDownTimer {
    public final AdCacheManager manager;

    public final int campaignId;

    public final int kind;

    public final int count;

    public ParticipateTimer(AdCacheManager manager, int campaignId, int kind, int count) {
        // 6000 ms total at a 1000 ms interval gives up to six polls before onFinish runs.
        super(6000L, 1000L);
        this.manager = manager;
        this.campaignId = campaignId;
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final void onFinish() {
        AdCacheManager manager = this.manager;
        CountDownTimer timer = manager.timer;
        // The identity check keeps a newer timer, started by a later join, from being cancelled or
        // dropped when this one expires.
        if (timer == this) {
            timer.cancel();
            manager.timer = null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        AdCacheManager manager = this.manager;
        SharedPreferences preferences = manager.preferences();
        // A new CampaignApi is built on each tick from the current preferences.
        CampaignApi api = new CampaignApi(preferences);
        int campaignId = this.campaignId;
        api.requestState(campaignId, new ParticipateCallback(manager, campaignId, this.kind, this.count));
    }
}
