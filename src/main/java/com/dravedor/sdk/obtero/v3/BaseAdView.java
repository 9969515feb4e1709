package com.dravedor.sdk.obtero.v3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dravedor.sdk.obtero.ads.AdItem2;

/**
 * Base of the banner views (feed, mini): the host context, the app key the banner was requested
 * with ("referrer"), and opening an ad's link.
 */
public class BaseAdView extends LinearLayout {

    public final Context context;
    public String referrer;

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void openAd(AdItem2 ad) {
        openLink(ad == null ? null : ad.getLink());
    }

    public final void openLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
