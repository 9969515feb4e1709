/*
 * Feed-style banner that shows one ad. The layout is inflated and themed in the constructor. On
 * attach, the ad is bound to the title, description, point, type and image views, and two click
 * listeners are installed. Tapping the card opens the ad through BaseAdView.openAd. The offerwall
 * button starts OfferwallActivity carrying the view's referrer. The ad field must be set before
 * the view is attached to a window.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.AdItem2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.dravedor.sdk.obtero.v3.activity.OfferwallActivity;
import com.dravedor.sdk.obtero.v3.ui.view.NSTextViewR;
import com.dravedor.sdk.obtero.v3.ui.view.TextViewAdType;
import com.dravedor.sdk.obtero.v3.ui.view.TextViewDesc;
import com.dravedor.sdk.obtero.v3.ui.view.TextViewPoint;
import com.dravedor.sdk.obtero.v3.ui.view.TextViewTitle;

public class FeedBannerAdView extends BaseAdView {

  public CardView feedWrap;
  public NSTextViewR offerwallButton;
  public AppCompatImageView imageView;
  public TextViewTitle titleView;
  public TextViewDesc descView;
  public TextViewPoint pointView;
  public TextViewAdType adTypeView;

  public AdItem2 ad;

  public FeedBannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, null, defStyleAttr);

    initView();
  }

  public final void initView() {

    // The layout is inflated with a null root, so its root layout params are replaced by the
    // MATCH_PARENT params given to addView below.
    View container = LayoutInflater.from(context)
            .inflate(R.layout.gr_v3_banner_ad_feed, null);

    feedWrap = container.findViewById(R.id.feed_wrap);

    offerwallButton = container.findViewById(R.id.call_offerwall);
    String textColor = ThemeConfig.load(context).getBtnColor();
    try {
      // For example, '#1A2B3C' becomes '#801A2B3C'. Color.parseColor reads that as #AARRGGBB with
      // alpha 0x80, which gives the button text about half opacity.
      String colorPrefix = textColor.substring(0, 1);
      String colorPostfix = textColor.substring(1);
      textColor = colorPrefix + "80" + colorPostfix;
    } catch (Exception ignore) { }
    offerwallButton.setTextColor(Color.parseColor(textColor));

    imageView = container.findViewById(R.id.img);
    titleView = container.findViewById(R.id.title);
    adTypeView = container.findViewById(R.id.ad_type);
    pointView = container.findViewById(R.id.price);
    descView = container.findViewById(R.id.desc);

    addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Binding and both listener setups share one try. An exception in bindAd skips installing the
    // click listeners and is silently ignored.
    try {
      AppInfo.bindAd(context, ad, true, titleView, descView,
              pointView, adTypeView, imageView);

      feedWrap.setOnClickListener(new SafeClickListener() {

        @Override
        public void onSafeClick(View v) {

          openAd(ad);
        }
      });

      offerwallButton.setOnClickListener(new SafeClickListener() {

        @Override
        public void onSafeClick(View v) {

          Intent intent = new Intent(context, OfferwallActivity.class);
          // The BaseAdView referrer is forwarded so the offerwall receives it as the 'referrer'
          // extra.
          intent.putExtra("referrer", referrer);
          context.startActivity(intent);
        }
      });
    } catch (Exception ignore) { }
  }
}
