/*
 * Receives the outcome of AdCacheManager.checkParticipation for one card and rewires that card's
 * click targets. CampaignAdapter registers one instance with mode 0 as the check listener and one
 * with mode 1 as the message callback, each holding the adapter, holder and Campaign from bind
 * time. An already-participated outcome disables the CTA and routes clicks through the whole card.
 * A result outcome attaches a CampaignClickListener carrying the returned string to the CTA.
 */
package ads.ui;

import model.Campaign;

import kotlin.jvm.internal.Intrinsics;

import app.participation.CheckListener;
import app.participation.MessageCallback;

public final class CtaClickCallback  implements CheckListener, MessageCallback {
    public final int mode;
    public final CampaignAdapter adapter;
    public final AdViewHolder holder;
    public final Campaign campaign;


    @Override
    public final void onAlreadyParticipated() {
        CampaignAdapter campaignAdapter = this.adapter;
        // These null checks throw if the constructor received null for the adapter, holder or
        // campaign.
        Intrinsics.checkNotNullParameter(campaignAdapter, "this$0");
        AdViewHolder adViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adViewHolder, "$vh");
        Campaign campaign = this.campaign;
        Intrinsics.checkNotNullParameter(campaign, "$campParcelable");
        adViewHolder.ctaLayout.setClickable(false);
        adViewHolder.ctaView.setClickable(false);
        CampaignClickListener campaignClickListener = new CampaignClickListener(campaignAdapter, campaign, adViewHolder, 1);
        adViewHolder.rootLayout.setOnClickListener(campaignClickListener);
    }

    @Override
    public final void onResult(int code, String value) {
        switch (this.mode) {
            case 0:
                CampaignAdapter campaignAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(campaignAdapter, "this$0");
                AdViewHolder adViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(adViewHolder, "$vh");
                Campaign campaign = this.campaign;
                Intrinsics.checkNotNullParameter(campaign, "$campParcelable");
                CampaignClickListener campaignClickListener = new CampaignClickListener(campaignAdapter, campaign, value, 0);
                adViewHolder.ctaView.setOnClickListener(campaignClickListener);
                return;
            default:
                CampaignAdapter campaignAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(campaignAdapter2, "this$0");
                AdViewHolder adViewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(adViewHolder2, "$vh");
                Campaign campaign2 = this.campaign;
                Intrinsics.checkNotNullParameter(campaign2, "$campParcelable");
                CampaignClickListener campaignClickListener2 = new CampaignClickListener(campaignAdapter2, campaign2, value, 0);
                adViewHolder2.ctaView.setOnClickListener(campaignClickListener2);
                return;
        }
    }

    public CtaClickCallback(CampaignAdapter campaignAdapter, AdViewHolder adViewHolder, Campaign campaign, int mode) {
        this.mode = mode;
        this.adapter = campaignAdapter;
        this.holder = adViewHolder;
        this.campaign = campaign;
    }
}
