/*
 * Click handler that CampaignAdapter attaches to each card's root (mode 0) and to its CTA text
 * (mode 1). On click it reads the holder's current adapter position, ignores the click when there
 * is none, and passes that list entry and the holder to bindCampaign. Both modes take this same
 * path.
 */
package ads.ui;

import android.view.View;

import model.BenefitItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final CampaignAdapter adapter;
    public final AdViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CampaignAdapter campaignAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(campaignAdapter, "this$0");
                AdViewHolder adViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(adViewHolder, "$holder");
                ArrayList arrayList = campaignAdapter.items;
                // items must be non-null at click time; this check throws otherwise.
                Intrinsics.checkNotNull(arrayList);
                // The position is read at click time, so it follows moves. It is -1 (NO_POSITION)
                // while the holder is not bound, and the click is then ignored.
                int position = adViewHolder.getAdapterPosition();
                if (position == -1) {
                    return;
                }
                // The entry is cast to BenefitItem. A null entry passes the cast, and
                // bindCampaign's own non-null check then throws.
                campaignAdapter.bindCampaign((BenefitItem) arrayList.get(position), adViewHolder);
                return;
            default:
                CampaignAdapter campaignAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(campaignAdapter2, "this$0");
                AdViewHolder adViewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(adViewHolder2, "$holder");
                ArrayList arrayList2 = campaignAdapter2.items;
                Intrinsics.checkNotNull(arrayList2);
                int position2 = adViewHolder2.getAdapterPosition();
                if (position2 == -1) {
                    return;
                }
                campaignAdapter2.bindCampaign((BenefitItem) arrayList2.get(position2), adViewHolder2);
                return;
        }
    }

    public ItemClickListener(CampaignAdapter campaignAdapter, AdViewHolder adViewHolder, int mode) {
        this.mode = mode;
        this.adapter = campaignAdapter;
        this.holder = adViewHolder;
    }
}
