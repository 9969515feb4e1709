/*
 * Callback that one CampaignListAdapter row hands to participation code, carrying the adapter, the
 * row's view holder and the Campaign built for that row. Both callbacks only rewire the row's
 * reward button. A participation check switches it to the check label with a kind-3 click handler,
 * while a submitted message puts it in the accumulate state through the adapter. kind only picks a
 * branch in onSubmitted, and both branches do the same work.
 */
package ads.ui;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

import model.Campaign;
import app.participation.CheckListener;
import app.participation.MessageCallback;

public final class CampaignActionListener implements CheckListener, MessageCallback {
    public final int kind;
    public final CampaignListAdapter adapter;
    public final CampaignViewHolder vh;
    public final Campaign campParcelable;

    public CampaignActionListener(CampaignListAdapter campaignListAdapter, CampaignViewHolder campaignViewHolder, Campaign campaign, int i) {
        this.kind = i;
        this.adapter = campaignListAdapter;
        this.vh = campaignViewHolder;
        this.campParcelable = campaign;
    }

    @Override // app.participation.CheckListener
    public final void onParticipationCheck() {
        CampaignListAdapter campaignListAdapter = this.adapter;
        // Each captured field is checked before use, so a null one fails at once with an exception
        // instead of reaching the view code.
        Intrinsics.checkNotNullParameter(campaignListAdapter, "this$0");
        CampaignViewHolder campaignViewHolder = this.vh;
        Intrinsics.checkNotNullParameter(campaignViewHolder, "$vh");
        Campaign campaign = this.campParcelable;
        Intrinsics.checkNotNullParameter(campaign, "$campParcelable");
        campaignViewHolder.rewardButton.setText(R.string.ns_participation_check);
        // Gives the same setup that onBindViewHolder uses for a campaign id found in excludedIds.
        campaignViewHolder.container.setOnClickListener(new CampaignClickListener(campaignListAdapter, campaign, campaignViewHolder, 3));
    }

    @Override // app.participation.MessageCallback
    public final void onSubmitted(int i, String str) {
        switch (this.kind) {
            case 1:
                CampaignListAdapter campaignListAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(campaignListAdapter, "this$0");
                CampaignViewHolder campaignViewHolder = this.vh;
                Intrinsics.checkNotNullParameter(campaignViewHolder, "$vh");
                Campaign campaign = this.campParcelable;
                Intrinsics.checkNotNullParameter(campaign, "$campParcelable");
                campaignListAdapter.bindAccumulateButton(campaignViewHolder, campaign, str);
                return;
            default:
                CampaignListAdapter campaignListAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(campaignListAdapter2, "this$0");
                CampaignViewHolder campaignViewHolder2 = this.vh;
                Intrinsics.checkNotNullParameter(campaignViewHolder2, "$vh");
                Campaign campaign2 = this.campParcelable;
                Intrinsics.checkNotNullParameter(campaign2, "$campParcelable");
                campaignListAdapter2.bindAccumulateButton(campaignViewHolder2, campaign2, str);
                return;
        }
    }
}
