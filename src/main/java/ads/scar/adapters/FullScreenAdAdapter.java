/*
 * Loads and shows a full-screen ad, either interstitial or rewarded, depending on which
 * constructor was used. Each constructor records mode and installs the matching listener. loadAd
 * and showAd branch on mode and cast listener to that type to reach its callbacks. showAd reads
 * the inherited ad field, which is not assigned here, so a load result must be stored there first.
 * Until then showAd reports an error through adapterCommon instead of showing anything.
 */
package ads.scar.adapters;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.is;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.unit.AdUnitInfo;
import ads.unit.ShowableAd;
import ads.base.BaseScarAdapter;
import ads.sdk.AdRequest;
import ads.interstitial.InterstitialAd;
import ads.callback.AdCallback;

/** Interstitial / Rewarded Ad Adapter */
public final
class FullScreenAdAdapter extends BaseScarAdapter implements ShowableAd {
    /**
     * Set only by the constructor overload. Any value other than 0 takes the rewarded branches.
     */
    public final int mode; // 0: Interstitial, 1: Rewarded

    public
    FullScreenAdAdapter(Context context, AdCallback adCallback, AdUnitInfo adUnitInfo, c_2 unityAdapterCommon, ScarInterstitialAdHandler handler) {
        super(context, adUnitInfo, adCallback, unityAdapterCommon, 1);
        this.mode = 0;
        this.listener = new InterstitialAdListener(handler, this);
    }

    public
    FullScreenAdAdapter(Context context, AdCallback adCallback, AdUnitInfo adUnitInfo, c_2 unityAdapterCommon, ScarRewardedAdHandler handler) {
        super(context, adUnitInfo, adCallback, unityAdapterCommon, 1);
        this.mode = 1;
        this.listener = new RewardedAdListener(handler, this);
    }

    @Override
    public final
    void showAd(Activity activity) {
        // A null ad means there is nothing to show. An error is built from adUnitInfo and passed
        // to handleError instead.
        if (mode == 0) {
            Object ad = this.ad;
            if (ad != null) {
                ((InterstitialAd) ad).show(activity);
            } else {
                c_2 adapterCommon = this.adapterCommon;
                com.unity3d.scar.adapter.common.a_2 error = com.unity3d.scar.adapter.common.a_2.a(adUnitInfo);
                adapterCommon.handleError(error);
            }
        } else {
            // The rewarded show call receives the activity together with RewardedAdListener's
            // rewardListener.
            Object ad = this.ad;
            if (ad != null) {
                ((is) ad).c(activity, ((RewardedAdListener) this.listener).rewardListener);
            } else {
                c_2 adapterCommon = this.adapterCommon;
                com.unity3d.scar.adapter.common.a_2 error = com.unity3d.scar.adapter.common.a_2.a(adUnitInfo);
                adapterCommon.handleError(error);
            }
        }
    }

    @Override
    public final
    void loadAd(AdRequest request) {
        if (mode == 0) {
            // The result is delivered to the listener's loadListener rather than returned.
            // adUnitInfo.label is used as the ad unit id.
            InterstitialAd.load(context, adUnitInfo.label, request, ((InterstitialAdListener) listener).loadListener);
        } else {
            is.b(context, adUnitInfo.label, request, ((RewardedAdListener) listener).loadListener);
        }
    }
}
