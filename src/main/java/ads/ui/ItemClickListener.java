package ads.ui;

import android.view.View;

import campaign.BenefitItem;

import com.google.android.gms.internal.ads.p91;

import java.util.ArrayList;

/**
 * One class serves two click targets: mode 0 is set on the root layout, mode 1 on the CTA text.
 * Both branches bind the same item.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final CampaignAdapter adapter;
    public final AdViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CampaignAdapter campaignAdapter = this.adapter;
                p91.j(campaignAdapter, "this$0");
                AdViewHolder adViewHolder = this.holder;
                p91.j(adViewHolder, "$holder");
                ArrayList arrayList = campaignAdapter.items;
                p91.g(arrayList);
                // The position is read at click time, so it follows moves. It is -1 (NO_POSITION)
                // while the holder is not bound, and get would then throw
                // IndexOutOfBoundsException.
                campaignAdapter.bindCampaign((BenefitItem) arrayList.get(adViewHolder.getAdapterPosition()), adViewHolder);
                return;
            default:
                CampaignAdapter campaignAdapter2 = this.adapter;
                p91.j(campaignAdapter2, "this$0");
                AdViewHolder adViewHolder2 = this.holder;
                p91.j(adViewHolder2, "$holder");
                ArrayList arrayList2 = campaignAdapter2.items;
                p91.g(arrayList2);
                campaignAdapter2.bindCampaign((BenefitItem) arrayList2.get(adViewHolder2.getAdapterPosition()), adViewHolder2);
                return;
        }
    }

    public ItemClickListener(CampaignAdapter campaignAdapter, AdViewHolder adViewHolder, int mode) {
        this.mode = mode;
        this.adapter = campaignAdapter;
        this.holder = adViewHolder;
    }
}
