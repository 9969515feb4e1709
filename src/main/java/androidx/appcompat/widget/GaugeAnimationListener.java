package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import com.mitetix.nstation.ui.activity.WebViewActivity;

import app.campaign.CampaignApi;
import app.participation.AdCacheManager;
import app.participation.ParticipateCallback;
import model.Campaign;

/**
 * An animation listener whose role is chosen by type. 12: the visit gauge of WebViewActivity (owner)
 * is full: the visit is reported to the offer server with the landing page's subparam, and the
 * answer goes through the usual state handling (ParticipateCallback).
 */
public final class GaugeAnimationListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int type;

    public GaugeAnimationListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (type != 12) {
            return;
        }
        WebViewActivity activity = (WebViewActivity) owner;
        Campaign campaign = activity.getCampaign();
        AdCacheManager manager = activity.getSingleton();
        if (campaign == null || manager == null) {
            return;
        }
        if (manager.context == null) {
            manager.init(activity);
        }
        CampaignApi api = new CampaignApi(activity.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE));
        api.params.put("subparam", activity.getSubParam() == null ? "" : activity.getSubParam());
        api.requestState(campaign.campaignId, new ParticipateCallback(manager, campaign.campaignId, campaign.kind, campaign.count));
    }
}
