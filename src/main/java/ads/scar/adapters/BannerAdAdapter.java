/*
 * Builds a banner ad view for one ad unit at a fixed size and loads it into a container supplied
 * by the caller. The constructor creates the view and a BannerAdListener that is bound to the
 * handler. loadAd then attaches the view, applies the size and unit id, hooks up the listener's
 * event callback and starts the request.
 */
package ads.scar.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import ads.unit.AdUnitInfo;
import ads.base.BaseScarAdapter;
import ads.sdk.AdRequest;
import ads.sdk.AdSize;
import ads.sdk.BannerAdView;
import ads.callback.AdCallback;

/** Banner Ad Adapter */
public final
class BannerAdAdapter extends BaseScarAdapter {
    /**
     * Created once in the constructor. loadAd adds it to bannerContainer before configuring it.
     */
    public final BannerAdView bannerView;
    public final RelativeLayout bannerContainer;
    public final int adWidth;
    public final int adHeight;

    public
    BannerAdAdapter(Context context, RelativeLayout bannerContainer, AdCallback adCallback, AdUnitInfo adUnitInfo,
                    int adWidth, int adHeight, c_2 unityAdapterCommon, ScarBannerAdHandler handler) {
        super(context, adUnitInfo, adCallback, unityAdapterCommon, 1);
        this.bannerContainer = bannerContainer;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.bannerView = new BannerAdView(context);
        // listener is inherited. loadAd casts it back to BannerAdListener to reach adListener, so
        // it must stay that type.
        this.listener = new BannerAdListener(handler, this);
    }

    @Override
    public final
    void loadAd(AdRequest request) {
        ViewGroup container = bannerContainer;
        // If the container or view is null, loadAd returns without sending any request.
        if (container == null || bannerView == null) return;
        container.addView(bannerView);
        // The size comes from the width and height given at construction, e.g. 320 by 50.
        AdSize adSize = new AdSize(adWidth, adHeight);
        bannerView.setAdSize(adSize);
        bannerView.setAdUnitId(adUnitInfo.label);
        bannerView.setAdListener(((BannerAdListener) this.listener).adListener);
        bannerView.loadAd(request);
    }
}
