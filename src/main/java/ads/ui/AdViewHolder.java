/*
 * Caches the child views of one ad card so an adapter can fill them on each bind without repeating
 * lookups. The constructor looks up fourteen ids in the given item view, null-checks each result,
 * casts it to its widget class and keeps it in a public final field. Because all lookups happen
 * once at construction, a recycled holder points at the same widgets for its whole life.
 */
package ads.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    /**
     * Outer container of the card; CampaignAdapter attaches the whole-card click listener here.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Inner layout that CampaignAdapter clones into a ConstraintSet while binding.
     */
    public final ConstraintLayout viewPagerLayout;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final TextView iconTitleView;
    public final CardView iconCardView;
    public final ImageView iconView;
    public final TextView pointView;
    public final TextView ctaView;
    public final CardView ctaCardView;
    /**
     * Wrapper around the CTA text; CampaignAdapter changes its clickability, background and
     * visibility.
     */
    public final RelativeLayout ctaLayout;
    public final ImageView ctaIconView;
    /**
     * Card holding the main image; CampaignAdapter registers a LayoutWidthListener on its view
     * tree.
     */
    public final CardView imageCardView;
    /**
     * Made visible only for null list entries, in place of the ad content.
     */
    public final TextView noAdsView;

    /**
     * Precondition: view must contain every id looked up below. A missing id makes the Kotlin null
     * check throw with the message findViewById(...), and an id bound to another widget class
     * makes the cast throw ClassCastException, so layout edits and field edits must change
     * together.
     */
    public AdViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.root_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.rootLayout = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.view_pager_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.viewPagerLayout = (ConstraintLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_description);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.descriptionView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.imageView = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_icon_title);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.iconTitleView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.iv_icon_cv);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.iconCardView = (CardView) findViewById6;
        View findViewById7 = view.findViewById(R.id.iv_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.iconView = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.tv_point);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.pointView = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.tv_cta);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.ctaView = (TextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.cv_cta);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.ctaCardView = (CardView) findViewById10;
        View findViewById11 = view.findViewById(R.id.layout_cta);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.ctaLayout = (RelativeLayout) findViewById11;
        View findViewById12 = view.findViewById(R.id.iv_cta);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.ctaIconView = (ImageView) findViewById12;
        View findViewById13 = view.findViewById(R.id.image_cv);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.imageCardView = (CardView) findViewById13;
        View findViewById14 = view.findViewById(R.id.tv_no_ads);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
        this.noAdsView = (TextView) findViewById14;
    }
}
