/*
 * One click handler serves two screens, and its four Object slots mean different things in each
 * mode. Mode 0 removes a row from a request list and removes its path from the activity's
 * requestItems. Any other mode handles a campaign tap: type-1 campaigns open DetailActivity, and
 * all others go to the adapter's AdCacheManager with success and failure callbacks. Callers must
 * pass objects of the types that onClick casts to, or the click throws ClassCastException.
 */
package app.request;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.DetailActivity;
import com.mitetix.nstation.ui.activity.RequestActivity;

import model.BenefitItem;
import model.Campaign;
import ads.ui.CampaignActionListener;
import ads.ui.CampaignListAdapter;
import ads.ui.CampaignViewHolder;
import app.participation.AdCacheManager;

/** 動作點擊監聽器 */
public final
class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects request-row removal. Every other value selects the campaign branch.
     */
    public final int mode;
    /**
     * The slots are untyped. In mode 0 they hold the list, the row, the RequestActivity and the
     * path string. Otherwise they hold the BenefitItem, CampaignListAdapter, Campaign and
     * CampaignViewHolder.
     */
    public final Object container;
    public final Object layout;
    public final Object owner;
    public final Object extra;

    public
    ActionClickListener(Object container, Object layout, Object owner, Object extra, int mode) {
        this.mode = mode;
        this.container = container;
        this.layout = layout;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final
    void onClick(View view) {
        if (mode == 0) { // 移除請求清單項
            LinearLayout requestList = (LinearLayout) container;
            ConstraintLayout itemView = (ConstraintLayout) layout;
            RequestActivity activity = (RequestActivity) owner;
            String path = (String) extra;
            
            int defaultIndex = RequestActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(itemView, "$view");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(path, "$path");
            // The row and its requestItems entry are removed together, so the screen and the
            // collection stay matched.
            requestList.removeView(itemView);
            activity.requestItems.remove(path);
        } else { // 活動項目點擊
            final BenefitItem camp = (BenefitItem) container;
            final CampaignListAdapter adapter = (CampaignListAdapter) layout;
            final Campaign campParcelable = (Campaign) owner;
            final CampaignViewHolder viewHolder = (CampaignViewHolder) extra;
            Intrinsics.checkNotNullParameter(camp, "$camp");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(campParcelable, "$campParcelable");
            Intrinsics.checkNotNullParameter(viewHolder, "$vh");
            
            // Only type 1 opens DetailActivity. Every other type goes through the cache manager
            // check.
            if (camp.type == 1) {
                Context context = adapter.context;
                Intent intent = new Intent(context, DetailActivity.class);
                // The campaign travels to DetailActivity under the INTENT_CAMP_PARCELABLE key.
                intent.putExtra("INTENT_CAMP_PARCELABLE", campParcelable);
                context.startActivity(intent);
            } else {
                CampaignActionListener onSuccess = new CampaignActionListener(adapter, viewHolder, campParcelable, 0);
                AdCacheManager listener = adapter.listener;
                // Both callbacks are assigned on the shared AdCacheManager right before check.
                // They overwrite whatever an earlier tap set, so they refer to this tap's view
                // holder and campaign.
                listener.successListener = onSuccess;
                listener.failureListener = new CampaignActionListener(adapter, viewHolder, campParcelable, 1);
                listener.check(campParcelable);
            }
        }
    }
}
