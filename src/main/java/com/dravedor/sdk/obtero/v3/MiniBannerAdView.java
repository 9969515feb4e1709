/*
 * Mini banner made of a single top ad plus a vertical RecyclerView list of ads. initView inflates
 * the layout and configures the list and the top views during construction. Each attach binds the
 * ad field to the top banner and converts every entry of ads from AdItem2 to the AdItem type the
 * adapter holds. Those converted entries replace the adapter's items and allItems. Both fields
 * must be set before attach, and ads must be non-null.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.AdItem;
import com.dravedor.sdk.obtero.ads.AdItem2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dravedor.sdk.obtero.v3.ui.view.TextViewAdType;
import com.dravedor.sdk.obtero.v3.ui.view.TextViewDesc;
import com.dravedor.sdk.obtero.v3.ui.view.TextViewPoint;
import com.dravedor.sdk.obtero.v3.ui.view.TextViewTitle;

import java.util.ArrayList;

/// 미니 배너 광고.
public class MiniBannerAdView extends BaseAdView {

  public TextViewTitle titleView;
  public TextViewDesc descView;
  public TextViewPoint pointView;
  public TextViewAdType adTypeView;
  public AppCompatImageView imageView;
  public LinearLayout topBanner;

  /**
   * Shown in the top banner.
   */
  public AdItem2 ad;
  /**
   * Listed below the top banner. It is iterated on every attach.
   */
  public ArrayList<AdItem2> ads;

  public RecyclerView recyclerView;
  public AdListAdapter adapter;

  public MiniBannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, null, defStyleAttr);

    initView();
  }

  public final void initView() {

    View container = LayoutInflater.from(context)
            .inflate(R.layout.gr_v3_banner_ad_mini, null);

    recyclerView = container.findViewById(R.id.list);
    adapter = new AdListAdapter(context);
    adapter.viewType = 3;
    // With stable ids on, the adapter must return a consistent getItemId for each item.
    adapter.setHasStableIds(true);
    // The listener is given this view so that taps on list rows can be handled by it.
    adapter.itemClickListener = new AdItemClickListener(this);

    // 깜빡임 방지.
    RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
    // Turning off change animations stops the cross-fade that would otherwise play when an item is
    // rebound.
    if (animator instanceof SimpleItemAnimator)
      ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);

    // 간격.
    final int ITEM_SPACING = AppInfo.dpToPx(context, 6.0F);

    // 레이아웃 매니저.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    recyclerView.addItemDecoration(new SpaceItemDecoration(ITEM_SPACING));
    recyclerView.setAdapter(adapter);

    // 상단 배너.
    titleView = container.findViewById(R.id.top_title);
    descView = container.findViewById(R.id.top_desc);
    pointView = container.findViewById(R.id.top_price);
    adTypeView = container.findViewById(R.id.top_ad_type);
    imageView = container.findViewById(R.id.top_img);
    topBanner = container.findViewById(R.id.top_banner);

    addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    AppInfo.bindAd(context, ad, true, titleView, descView,
            pointView, adTypeView, imageView);

    topBanner.setOnClickListener(new SafeClickListener() {

      @Override
      public void onSafeClick(View v) {

        openAd(ad);
      }
    });

    // 광고 변환.
    ArrayList<AdItem> goodAds = new ArrayList<>();
    // Each ad is converted on its own, and one that throws is dropped rather than aborting the
    // list. The loop variable shadows the ad field, but the top banner already used the field
    // above.
    for (AdItem2 ad : this.ads) {

      try { goodAds.add(convertAd(ad)); } catch (Exception e) { }
    }

    // 리스트.
    adapter.items.clear();
    adapter.items.addAll(goodAds);
    // ArrayList.clone is shallow: allItems becomes a separate list holding the same AdItem
    // objects. Later changes to the membership of items do not alter it.
    adapter.allItems = (ArrayList) adapter.items.clone();
    adapter.notifyDataSetChanged();
  }

  /**
   * Copies eleven fields one to one. Any AdItem2 field not listed here is not carried over.
   */
  public final AdItem convertAd(AdItem2 adItem) {
    AdItem ad = new AdItem();

    ad.setAdId(adItem.getAdId());
    ad.setIconImg(adItem.getIconImg());
    ad.setFeedImg(adItem.getFeedImg());
    ad.setName(adItem.getName());
    ad.setPrice(adItem.getPrice());
    ad.setPriceType(adItem.getPriceType());
    ad.setSummary(adItem.getSummary());
    ad.setType(adItem.getType());
    ad.setLink(adItem.getLink());
    ad.setDesc(adItem.getDesc());
    ad.setPackageName(adItem.getPackageName());

    return ad;
  }
}
