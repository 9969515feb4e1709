/*
 * Binds a list of BenefitItem entries into ad cards, each an AdViewHolder inflated from one
 * layout. onBindViewHolder fills the texts, point label and Glide images for a non-null entry, or
 * shows a no-ads placeholder for null, and installs ItemClickListener on the card root and the CTA
 * text. A click flows back into bindCampaign, which either opens DetailActivity or wires the CTA
 * from participation state kept in the shared AdCacheManager, with check results arriving through
 * CtaClickCallback. The listener and items fields must be set before any click, since both are
 * null-checked then.
 */
package ads.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapters;

import model.BenefitItem;
import model.Campaign;
import model.CampaignImages;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.mitetix.nstation.ui.activity.DetailActivity;

import handlers.CampItemClickHandler;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;

import nstation.offerwall.OnCampItemClickListener;

import app.participation.AdCacheManager;

import androidx.core.content.ContextCompat;
import compat.LockHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public final class CampaignAdapter extends RecyclerView.Adapter {
    /**
     * Shared participation store; bindCampaign reads its participated-ID set and overwrites its
     * two callback fields on each bind of an unparticipated, non-promotional item.
     */
    public final AdCacheManager campaignStore;
    public final Context context;
    /**
     * Drawable resource ID read once in the constructor; 0, the default when the preference is
     * absent, hides the CTA icon card.
     */
    public final int appIconRes;
    /**
     * Mode handed to BindingAdapters.formatPoint for the reward amount; stays 0 unless a caller
     * sets it.
     */
    public int pointFormatMode;
    public float scale;
    /**
     * Bound data; entries are BenefitItem or null, and a null entry renders the no-ads
     * placeholder. Any other element type throws ClassCastException at the casts during binding or
     * clicking.
     */
    public ArrayList items;
    /**
     * Must be set, and be a CampItemClickHandler, before any card is clicked, because bindCampaign
     * null-checks and casts it.
     */
    public OnCampItemClickListener listener;
    /**
     * Optional CTA background override; when null the bg_cta_enable drawable is used.
     */
    public Drawable ctaBackground;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        View viewInflate = layoutInflaterFrom.inflate(R.layout.item_ad_image, viewGroup, false);
        Intrinsics.checkNotNull(viewInflate);
        return new AdViewHolder(viewInflate);
    }

    /**
     * Runs when a card or its CTA is clicked: type 1 items open DetailActivity, and every other
     * type wires the CTA from promotion and participation state. Both paths copy the same twenty
     * BenefitItem fields into a new Campaign in constructor order, so adding a field means editing
     * both copies.
     */
    public final void bindCampaign(BenefitItem benefitItem, AdViewHolder holder) {
        Intrinsics.checkNotNull(benefitItem);

        int type = benefitItem.type;
        if (type == 1) {
            OnCampItemClickListener listener = this.listener;
            Intrinsics.checkNotNull(listener);
            CampItemClickHandler clickHandler = (CampItemClickHandler) listener;

            int rl = benefitItem.rl;
            int lrl = benefitItem.lrl;
            int cmp_cat_id = benefitItem.cmp_cat_id;
            int cmp_seq = benefitItem.cmp_seq;
            int p2s_cd = benefitItem.p2s_cd;
            String cmp_title = benefitItem.cmp_title;
            String content_type = benefitItem.content_type;
            String c_mobile_img_url = benefitItem.c_mobile_img_url;
            String c_pc_img_url = benefitItem.c_pc_img_url;
            String main_image_url = benefitItem.main_image_url;
            String thumb_image_url = benefitItem.thumb_image_url;
            String c_tstl_info = benefitItem.c_tstl_info;
            String cta_info = benefitItem.cta_info;
            double cpi_p2s_enc = benefitItem.cpi_p2s_enc;
            String cpi_unit_info = benefitItem.cpi_unit_info;
            String p2s_ad_pack_nm = benefitItem.p2s_ad_pack_nm;
            int promo_cmp_seq = benefitItem.promo_cmp_seq;
            ArrayList billing_pt_info = benefitItem.billing_pt_info;
            int p2s_act_end_mm_cnt = benefitItem.p2s_act_end_mm_cnt;
            int click_enc = benefitItem.click_enc;
            Campaign campaign = new Campaign(
                    rl, lrl, cmp_cat_id, cmp_seq, p2s_cd, cmp_title,
                    content_type, c_mobile_img_url, c_pc_img_url, main_image_url,
                    thumb_image_url, c_tstl_info, cta_info, cpi_p2s_enc,
                    cpi_unit_info, p2s_ad_pack_nm, promo_cmp_seq, billing_pt_info,
                    p2s_act_end_mm_cnt, click_enc);

            // The activity starts from the click handler's view context rather than the adapter's
            // context, and the Campaign travels under the INTENT_CAMP_PARCELABLE key.
            View view = clickHandler.view;
            Context context2 = view.getContext();
            Intent intent = new Intent(context2, DetailActivity.class);
            intent.putExtra("INTENT_CAMP_PARCELABLE", campaign);
            view.getContext().startActivity(intent);
        } else {
            OnCampItemClickListener listener2 = this.listener;
            Intrinsics.checkNotNull(listener2);
            CampItemClickHandler clickHandler2 = (CampItemClickHandler) listener2;

            AdCacheManager cs = this.campaignStore;
            // Membership is tested with cmp_cat_id autoboxed to Integer, so the set must hold
            // Integer values for a match to occur.
            HashSet participated = cs.participatedIds;
            int rl = benefitItem.rl;
            int lrl = benefitItem.lrl;
            int cmp_cat_id = benefitItem.cmp_cat_id;
            int cmp_seq = benefitItem.cmp_seq;
            int p2s_cd = benefitItem.p2s_cd;
            String cmp_title = benefitItem.cmp_title;
            String content_type = benefitItem.content_type;
            String c_mobile_img_url = benefitItem.c_mobile_img_url;
            String c_pc_img_url = benefitItem.c_pc_img_url;
            String main_image_url = benefitItem.main_image_url;
            String thumb_image_url = benefitItem.thumb_image_url;
            String c_tstl_info = benefitItem.c_tstl_info;
            String cta_info = benefitItem.cta_info;
            double cpi_p2s_enc = benefitItem.cpi_p2s_enc;
            String cpi_unit_info = benefitItem.cpi_unit_info;
            String p2s_ad_pack_nm = benefitItem.p2s_ad_pack_nm;
            int promo_cmp_seq = benefitItem.promo_cmp_seq;
            ArrayList billing_pt_info = benefitItem.billing_pt_info;
            int p2s_act_end_mm_cnt = benefitItem.p2s_act_end_mm_cnt;
            int click_enc = benefitItem.click_enc;
            Campaign campaign = new Campaign(
                    rl, lrl, cmp_cat_id, cmp_seq, p2s_cd, cmp_title,
                    content_type, c_mobile_img_url, c_pc_img_url, main_image_url,
                    thumb_image_url, c_tstl_info, cta_info, cpi_p2s_enc,
                    cpi_unit_info, p2s_ad_pack_nm, promo_cmp_seq, billing_pt_info,
                    p2s_act_end_mm_cnt, click_enc);

            // The non-detail paths attach their listeners to the CTA text view, except the
            // already-participated case, which uses the card root.
            View view = holder.ctaView;

            // Promotional items, with promo_cmp_seq equal to 1, skip the participation check and
            // pass the package name straight to the CTA listener.
            if (promo_cmp_seq == 1) {
                view.setOnClickListener(new CampaignClickListener(this, campaign, p2s_ad_pack_nm, 0));
            }
            else {

                // 이미 목록에 있는 카테고리면 CTA 클릭을 막고 항목 클릭만 연결
                if (participated.contains(cmp_cat_id)) {
                    // Both the CTA wrapper and its text are made non-clickable, so the only
                    // remaining action is the whole-card listener set next.
                    // CtaClickCallback.onAlreadyParticipated applies the same wiring, so both
                    // routes leave the card in the same state.
                    holder.ctaLayout.setClickable(false);
                    view.setClickable(false);

                    CampaignClickListener imageClickListener = new CampaignClickListener(this, campaign, holder, 1);
                    holder.rootLayout.setOnClickListener(imageClickListener);

                } else {
                    // 결과는 콜백으로 전달된다
                    cs.checkListener = new CtaClickCallback(this, holder, campaign, 0);
                    cs.messageCallback = new CtaClickCallback(this, holder, campaign, 1);

                    cs.checkParticipation(campaign);
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int p) {
        AdViewHolder holder = (AdViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        ArrayList items = this.items;
        Intrinsics.checkNotNull(items);
        Object benefitItem = items.get(holder.getAdapterPosition());
        Context context = this.context;

        TextView descriptionView = holder.descriptionView;
        ImageView iconView = holder.iconView;
        View noAdsView = holder.noAdsView;
        ImageView imageView = holder.imageView;
        View ctaLayout = holder.ctaLayout;
        TextView pointView = holder.pointView;
        if (benefitItem != null) {

            noAdsView.setVisibility(View.GONE);

            // Root and CTA each get an ItemClickListener that resolves the position at click time
            // and calls bindCampaign, so the listeners stay correct after items move without a
            // rebind.
            ItemClickListener imageClickListener = new ItemClickListener(this, holder, 0);
            holder.rootLayout.setOnClickListener(imageClickListener);

            androidx.constraintlayout.widget.ConstraintSet constraintSet;
            constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
            constraintSet.clone(holder.viewPagerLayout);

            String ctaText = ((BenefitItem) CollectionsKt.getOrNull(this.items, p)).cta_info;

            TextView ctaView = holder.ctaView;
            ctaView.setText(ctaText);

            // 포인트 텍스트 색상
            Object lockValue = LockHolder.lock;
            pointView.setTextColor(ContextCompat.getColor(context, R.color.nstationColorPrimary));

            // 광고하기 레이아웃
            ctaLayout.setBackground(null);
            // Re-enabled on every non-null bind so the card and the CTA accept clicks.
            holder.rootLayout.setEnabled(true);
            ctaView.setEnabled(true);

            // The override applies only when it is set and is not the very same object as a
            // freshly loaded default, since != compares references. In every other case the
            // bg_cta_enable drawable is loaded and applied.
            if (ctaBackground != null && ctaBackground != ContextCompat.getDrawable(context, R.drawable.bg_cta_enable)) {
                ctaView.setBackground(ctaBackground);
            } else {
                ctaView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_cta_enable));
            }

            ctaView.setOnClickListener(new ItemClickListener(this, holder, 1));

            Typeface typeface = Typeface.DEFAULT;

            // 아이콘 타이틀 텍스트
            String iconTitle = ((BenefitItem) CollectionsKt.getOrNull(this.items, p)).cmp_title;
            holder.iconTitleView.setText(iconTitle);

            // 광고 설명 텍스트
            String adDescription = ((BenefitItem) CollectionsKt.getOrNull(this.items, p)).c_tstl_info;
            descriptionView.setText(adDescription);

            // 포인트
            String rewardPrice = BindingAdapters.formatPoint(this.pointFormatMode, ((BenefitItem) CollectionsKt.getOrNull(this.items, p)).cpi_p2s_enc);
            // Example: a formatted reward of "500" with unit "P" yields "+500P". Locale.KOREA
            // fixes the formatting locale, and Arrays.copyOf only supplies the two values as the
            // varargs array.
            String pointFormat = String.format(
                    Locale.KOREA, "+%s%s",
                    Arrays.copyOf(new Object[]{rewardPrice, ((BenefitItem) CollectionsKt.getOrNull(this.items, p)).cpi_unit_info}, 2)
            );
            Intrinsics.checkNotNullExpressionValue(pointFormat, "format(...)");
            pointView.setText(pointFormat);

            // 아이콘 이미지
            String iconUrl = ((CampaignImages) CollectionsKt.getOrNull(((BenefitItem) CollectionsKt.getOrNull(this.items, p)).billing_pt_info, 0)).iconUrl;
            RequestBuilder iconRequest = Glide.with(context)
                    .load(iconUrl);
            // AUTOMATIC lets Glide choose which form of the resource to cache on disk; the same
            // strategy is reused for the main image below.
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
            ((RequestBuilder) iconRequest.diskCacheStrategy(cacheStrategy)).into(iconView);

            // 앱 아이콘 표시
            View ctaCardView = holder.ctaCardView;
            int appIconRes = this.appIconRes;
            // Both branches set visibility, so a recycled holder never keeps the icon card state
            // of its previous item.
            if (appIconRes > 0) {
                ctaCardView.setVisibility(View.VISIBLE);
                ImageView ctaIconView = holder.ctaIconView;
                ctaIconView.setImageResource(appIconRes);
            } else {
                ctaCardView.setVisibility(View.GONE);
            }

            // 메인 이미지
            String imageUrl = ((CampaignImages) CollectionsKt.getOrNull(((BenefitItem) CollectionsKt.getOrNull(this.items, p)).billing_pt_info, 0)).imageUrl;
            ((RequestBuilder) Glide.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(cacheStrategy))
                    .into(imageView);

            // Registered on the image card's view tree, so it runs once layout has given the card
            // its size. A new listener is added on every non-null bind.
            holder.imageCardView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWidthListener(holder, this));
        } else {
            Object lockValue = LockHolder.lock;
            // 빈 이미지
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.disable_image_background));
            // Resource 0 clears the drawable, leaving only the disabled background colour, so a
            // recycled holder does not show a previous ad image.
            imageView.setImageResource(0);
            iconView.setVisibility(View.GONE);
            holder.iconCardView.setVisibility(View.GONE);

            // description
            descriptionView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            // 'No Ads' view
            noAdsView.setVisibility(View.VISIBLE);

            // 포인트 & 광고하기 버튼
            pointView.setVisibility(View.GONE);
            ctaLayout.setVisibility(View.GONE);

            // 광고하기 레이아웃
            ctaLayout.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        ArrayList list = this.items;
        return list != null ? list.size() : 0;
    }

    /**
     * Settings come from the NStationSDK preferences file in private mode (0). A missing
     * PREFER_APP_ICON key yields 0, which hides the CTA icon card on every bind.
     */
    public CampaignAdapter(Context context, AdCacheManager adCacheManager) {
        this.context = context;
        this.campaignStore = adCacheManager;
        this.items = new ArrayList();

        SharedPreferences sharedPreferences = context.getSharedPreferences("NStationSDK", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.appIconRes = sharedPreferences.getInt("PREFER_APP_ICON", 0);
    }
}
