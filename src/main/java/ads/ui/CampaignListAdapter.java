/*
 * Shows campaign items in a RecyclerView, with an optional footer row after them. setData stores
 * the raw and house lists. filterByQuery orders them into allItems, with house items spliced in by
 * rank, and applyFilter then picks visibleItems from allItems by chip type. Binding reads only
 * visibleItems: it loads the image, formats the price from preferences, sends one impression per
 * campaign id, builds a Campaign and chooses the row's click handler. Display type, footer
 * visibility and app icon are read from preferences once, in the constructor.
 */
package ads.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.mitetix.nstation.ui.control.ChipButtons;

import model.BenefitItem;
import model.Campaign;
import model.CampaignImages;
import app.asset.CampaignPage;
import app.campaign.CampaignApi;
import app.request.ActionClickListener;
import concurrent.IntCallback;
import androidx.core.text.HtmlCompat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import nstation.offerwall.OfferwallFragment;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;
import compat.LockHolder;
import app.participation.AdCacheManager;
import app.participation.ChipType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

/**
 * 캠페인 목록 어댑터.
 */
public final class CampaignListAdapter extends RecyclerView.Adapter {
    /**
     * Last chip type given to applyFilter; a null type there gives an empty list.
     */
    public ChipType filterType;
    /**
     * Set from outside. While it is null, setData skips the chip bar update.
     */
    public CampaignPage campaignPage;
    public final Context context;
    /**
     * Only its excludedIds set is read, to decide which rows open the participation check.
     */
    public final AdCacheManager listener;
    public final SharedPreferences prefs;
    /**
     * The default, 1, lets rows with a non-empty imageUrl show it as a banner; any other value
     * forces thumbnails.
     */
    public final int listDisplayType;
    /**
     * When true, getItemCount adds one footer row after the visible items.
     */
    public final boolean footerVisible;
    public final int viewTypeNormal = 1;
    public final int viewTypeCps = 2;
    public final int viewTypeFooter = 3;
    /**
     * Sorted source items with house items inserted. filterByQuery rebuilds it and applyFilter
     * reads it.
     */
    public final ArrayList allItems = new ArrayList();
    /**
     * The list passed to setData, which filterByQuery sorts in place.
     */
    public ArrayList sourceList = new ArrayList();
    public ArrayList houseItems = new ArrayList();
    /**
     * Rows actually shown. With ENTIRE it is the same object as allItems, so later changes to
     * allItems show through.
     */
    public ArrayList visibleItems = new ArrayList();
    /**
     * Campaign ids whose impression this adapter instance has already requested.
     */
    public final ArrayList clickedIds = new ArrayList();
    /**
     * Drawable resource id for the CTA card; the default, 0, hides the card.
     */
    public final int appIconRes;

    public CampaignListAdapter(Context context, AdCacheManager listener) {
        this.context = context;
        this.listener = listener;

        SharedPreferences pref = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);

        //요게 리스트 어떤 형태로 표시할지 결정.
        listDisplayType = pref.getInt("PREFER_LIST_DISPLAY_TYPE", 1);

        footerVisible = pref.getBoolean("PREFER_FOOTER_VISIBILITY", true);

        appIconRes = pref.getInt("PREFER_APP_ICON", 0);

        prefs = pref;
    }

    public void setData(ArrayList list, ArrayList houseList, ChipType filterType, String text) {
        sourceList = list;
        houseItems = houseList;
        // Order matters: applyFilter reads the allItems that filterByQuery has just rebuilt, and
        // the chip types are then taken from the filtered visibleItems.
        filterByQuery(text);
        applyFilter(filterType);

        // Collects up to four chip types, one for each filter object that matches at least one
        // visible item, in the order VISIT, JOIN, QUICK_JOIN, SUBSCRIBE_SNS.
        ArrayList types = new ArrayList();
        if (visibleItems.stream().anyMatch(new AnyMatchPredicate(0, TerminalStatusFilter.INSTANCE))) {
            types.add(ChipType.VISIT);
        }
        if (visibleItems.stream().anyMatch(new AnyMatchPredicate(1, PendingStatusFilter.INSTANCE))) {
            types.add(ChipType.JOIN);
        }
        if (visibleItems.stream().anyMatch(new AnyMatchPredicate(2, ActiveStatusFilter.INSTANCE))) {
            types.add(ChipType.QUICK_JOIN);
        }
        if (visibleItems.stream().anyMatch(new AnyMatchPredicate(3, CompletedStatusFilter.INSTANCE))) {
            types.add(ChipType.SUBSCRIBE_SNS);
        }

        // The chip bar is updated when zero types or two or more were found, but not when exactly
        // one was; a missing chipButtons throws.
        if (campaignPage != null && types.size() != 1) {
            OfferwallFragment fragment = (OfferwallFragment) campaignPage.fragment;
            ChipButtons chipButtons = fragment.chipButtons;
            if (chipButtons == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chipButtons");
                throw null;
            }
            chipButtons.setChipVisibility(types);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds visibleItems from allItems by item type. JOIN keeps type 1, QUICK_JOIN keeps 2 and
     * 3, SUBSCRIBE_SNS keeps 5, VISIT keeps 6, 7 and 8, and ENTIRE keeps everything; any other
     * chip gives an empty list. For example, types [1, 3, 4, 6] give [1] for JOIN, [3] for
     * QUICK_JOIN and [6] for VISIT.
     */
    public final void applyFilter(ChipType type) {
        filterType = type;
        if (visibleItems == null) {
            return;
        }

        ArrayList newList;
        if (type == null) {
            newList = new ArrayList();
        } else {
            switch (type) {
                case ENTIRE:
                    newList = allItems;
                    break;
                case JOIN:
                    newList = new ArrayList();
                    Iterator it3 = allItems.iterator();
                    while (it3.hasNext()) {
                        BenefitItem it4 = (BenefitItem) it3.next();
                        if (it4.type == 1) {
                            newList.add(it4);
                        }
                    }
                    break;
                case QUICK_JOIN:
                    newList = new ArrayList();
                    Iterator it5 = allItems.iterator();
                    while (it5.hasNext()) {
                        BenefitItem it6 = (BenefitItem) it5.next();
                        int i = it6.type;
                        if (i == 2 || i == 3) {
                            newList.add(it6);
                        }
                    }
                    break;
                case SUBSCRIBE_SNS:
                    newList = new ArrayList();
                    Iterator it7 = allItems.iterator();
                    while (it7.hasNext()) {
                        BenefitItem it8 = (BenefitItem) it7.next();
                        if (it8.type == 5) {
                            newList.add(it8);
                        }
                    }
                    break;
                case VISIT:
                    newList = new ArrayList();
                    Iterator it9 = allItems.iterator();
                    while (it9.hasNext()) {
                        BenefitItem it10 = (BenefitItem) it9.next();
                        int i2 = it10.type;
                        if (i2 == 7 || i2 == 8 || i2 == 6) {
                            newList.add(it10);
                        }
                    }
                    break;
                default:
                    newList = new ArrayList();
                    break;
            }
        }
        visibleItems = newList;
        notifyDataSetChanged();
    }

    //리사이클러뷰 아이템 타입 구분
    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last item. With 3 visible items and the footer on, position
        // 3 is the footer and positions 0 to 2 are campaigns.
        if (footerVisible && position == visibleItems.size()) {
            return viewTypeFooter; // 3
        } else if (isCps(position)) {
            return viewTypeCps; // 2
        } else {
            return viewTypeNormal; // 1
        }
    }

    /**
     * Type 4 marks an item that gets the CPS layout and price display. position must index
     * visibleItems, so this is called only for campaign positions.
     */
    public final boolean isCps(int position) {
        BenefitItem campaign = (BenefitItem) visibleItems.get(position);
        return campaign.type == 4;
    }

    /**
     * Shows the accumulate label and replaces the row's click handler with a kind-2
     * CampaignClickListener carrying buttonText. CampaignActionListener.onSubmitted also reaches
     * this method.
     */
    public final void bindAccumulateButton(CampaignViewHolder vh, Campaign campParcelable, String buttonText) {
        vh.rewardButton.setText(R.string.ns_accumulate);
        vh.container.setOnClickListener(new CampaignClickListener(this, campParcelable, buttonText, 2));
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so the footer never appears on its own.
        if (visibleItems.size() < 1) {
            return 0;
        }
        return footerVisible ? visibleItems.size() + 1 : visibleItems.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v;
        // The footer layout gets FooterViewHolder, while CPS and normal rows share
        // CampaignViewHolder with different layouts.
        if (viewType == viewTypeFooter) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_campaign, parent, false);
            return new FooterViewHolder(v);

        } else if (viewType == viewTypeCps) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaign_cps, parent, false);
            return new CampaignViewHolder(v);

        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaign, parent, false);
            return new CampaignViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {

        } else {
            CampaignViewHolder vh = (CampaignViewHolder) holder;

            BenefitItem item = (BenefitItem) visibleItems.get(position);


            // The impression is sent once per campaign id for this adapter's lifetime, using the
            // first image's id. Binding a scrolled-back row again sends nothing.
            if (!clickedIds.contains(item.campaignId)) {
                clickedIds.add(item.campaignId);
                SharedPreferences pref = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
                CampaignApi campaignApi = new CampaignApi(pref);
                campaignApi.requestImpression(item.campaignId, ((CampaignImages) CollectionsKt.getOrNull(item.images, 0)).imageId, new IntCallback(5));
            }

            RequestBuilder load;

            // A center-cropped thumbnail goes into iconImage for CPS items, for any list display
            // type other than 1, and when the first image has an empty imageUrl. Only the
            // remaining case loads imageUrl as a banner through CampaignImageTarget.
            if (isCps(position) || listDisplayType != 1) { // type 4 : CPS, 표시 형식이 1이 아니면 썸네일
                vh.nativeImage.setVisibility(View.GONE);
                vh.iconImage.setVisibility(View.VISIBLE);

                load = Glide.with(context).load(((CampaignImages) CollectionsKt.getOrNull(item.images, 0)).thumbnailUrl).apply(new RequestOptions().transform(new CenterCrop()));
                load.into(vh.iconImage);

            } else if (TextUtils.isEmpty(((CampaignImages) CollectionsKt.getOrNull(item.images, 0)).imageUrl)) { // 썸네일
                vh.nativeImage.setVisibility(View.GONE);
                vh.iconImage.setVisibility(View.VISIBLE);

                load = Glide.with(context).load(((CampaignImages) CollectionsKt.getOrNull(item.images, 0)).thumbnailUrl).apply(new RequestOptions().transform(new CenterCrop()));
                load.into(vh.iconImage);

            } else {// 광고(배너)
                vh.nativeImage.setVisibility(View.VISIBLE);
                vh.iconImage.setVisibility(View.GONE);

                load = Glide.with(context).load(((CampaignImages) CollectionsKt.getOrNull(item.images, 0)).imageUrl);
                load.into(new CampaignImageTarget(vh));
            }


            //캠페인 타이틀
            vh.nameText.setText(item.title);


            // 적립금 표시 형태 및 원화 표시
            DecimalFormat dFormat; // 금액 표시 형식
            // Missing or unknown values fall back to whole numbers with grouping. For 1234.56,
            // type 1 gives 1,234.6, type 2 gives 1,234.56 and the default gives 1,235.
            int decimalType = prefs.getInt("PREFER_PRICE_DECIMAL", -1);
            switch (decimalType) {
                case 1:
                    dFormat = new DecimalFormat("###,###.#");
                    break;
                case 2:
                    dFormat = new DecimalFormat("###,###.##");
                    break;
                default:
                    dFormat = new DecimalFormat("###,###");
            }
            String d = dFormat.format(item.price);
            String pointText = String.format(Locale.KOREA, "%s %s", d, item.priceUnit);

            // CPS rows show rewardPrice with the ns_won string as the subtitle and put the price
            // text on the button. Other rows show the HTML detail and a plus-prefixed price, and
            // they show the CTA icon only when appIconRes is set.
            if (isCps(position)) {
                String str = String.format(Locale.KOREA, "%s%s", dFormat.format(item.rewardPrice), context.getString(R.string.ns_won));
                vh.subNameText.setText(str);
                vh.rewardButton.setText(pointText);
            } else {

                Object lock = LockHolder.lock;
                ContextCompat.getColor(context, R.color.nstationColorPrimary);


                String str = item.detail;
                Spanned text = HtmlCompat.fromHtml(str, 0);

                vh.subNameText.setText(text);

                vh.pointText.setText("+" + pointText);

                if (appIconRes > 0) {
                    vh.ctaCard.setVisibility(View.VISIBLE);
                    vh.ctaImage.setImageResource(appIconRes);
                } else {
                    vh.ctaCard.setVisibility(View.GONE);
                }
            }

            //Campaign을 구성하고 리스너에 넘김.
            Campaign campaign;
            HashSet excludedIds = listener.excludedIds;
            int groupId = item.groupId;
            int subId = item.subId;
            int cId = item.campaignId;
            int type = item.type;
            int status = item.status;
            String title = item.title;
            String subtitle = item.subtitle;
            String url = item.url;
            String packageName = item.packageName;
            String iconUrl = item.iconUrl;
            String description = item.description;
            String detail = item.detail;
            String buttonText = item.buttonText;
            double price = item.price;
            String priceUnit = item.priceUnit;
            String extra_id = item.note;
            int ctaType = item.ctaType;
            ArrayList imgs = item.images;
            int badgeId = item.extra1;
            int galleryCnt = item.extra2;
            // Copies the item's fields into a Campaign in constructor order; note, extra1 and
            // extra2 go to the positions named extra_id, badgeId and galleryCnt.
            campaign = new Campaign(groupId, subId, cId, type, status, title, subtitle, url, packageName, iconUrl, description, detail, buttonText, price, priceUnit, extra_id, ctaType, imgs, badgeId, galleryCnt);

            // A ctaType of 1 goes straight to the accumulate state, with note as its text.
            // Otherwise a campaign id in excludedIds gets the participation check, and every other
            // row gets the item's ActionClickListener.
            if (ctaType == 1) {
                bindAccumulateButton(vh, campaign, extra_id);
            } else {
                if (excludedIds.contains(cId)) {
                    vh.rewardButton.setText(R.string.ns_participation_check);
                    vh.container.setOnClickListener(new CampaignClickListener(this, campaign, vh, 3));
                } else {
                    // CPS rows keep the price text that was put on the button above.
                    if (!isCps(position)) {
                        vh.rewardButton.setText(item.buttonText);
                    }
                    vh.container.setOnClickListener(new ActionClickListener(item, this, campaign, vh, 1));
                }
            }
        }
    }

    //쿼리 필터 (검색어)
    public final void filterByQuery(String str) {
        // Sorts sourceList in place by the comparison SortComparatorFunction builds from the
        // query, then copies it into allItems; no item is dropped here.
        CollectionsKt.sortWith(sourceList, new ComparatorWrapper(new SortComparatorFunction(0, str, this), 0));
        allItems.clear();
        allItems.addAll(sourceList);

        if (!houseItems.isEmpty()) {
            // House items are inserted one by one in PriorityComparator order, and each insertion
            // shifts the items after it.
            Collections.sort(houseItems, new ComparatorWrapper(PriorityComparator.INSTANCE, 1));

            int _size = houseItems.size();
            for (int i = 0; i < _size; i++) {
                BenefitItem item = (BenefitItem) houseItems.get(i);
                // rank counts from 1. With allItems [A, B, C], a house item of rank 2 gives [A, H,
                // B, C]; a rank outside 1 to size plus 1 makes add throw
                // IndexOutOfBoundsException.
                allItems.add(item.rank - 1, item);
            }
        }
    }


}
