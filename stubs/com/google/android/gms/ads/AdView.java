// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served by any registry here:
// a banner view. A load reports no fill and the view stays empty, unless a test called
// StubAds.fillNext(ADMOB): then it shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.StubAds;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void loadAd(AdRequest request) {
        if (!StubAds.takeFill(StubAds.Network.ADMOB)) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
