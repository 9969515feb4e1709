/*
 * Receives the Unity Ads load result for one interstitial request. On success it shows an ad at
 * once, wiring up a UnityShowListener for the same provider and type. On failure it passes the
 * type to the provider's notifyCallbacks, the same call the show listener makes when a show fails.
 */
package app.ads;

import android.app.Activity;

import com.callenia.audio.util.ALog;
import kotlin.jvm.internal.Intrinsics;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class UnityLoadListener implements IUnityAdsLoadListener {

    /**
     * Activity on which the loaded ad is shown.
     */
    public final Activity activity;
    public final UnityRequestType requestType;
    public final UnityInterstitialAd provider;

    public UnityLoadListener(Activity activity, UnityRequestType requestType, UnityInterstitialAd provider) {
        this.activity = activity;
        this.requestType = requestType;
        this.provider = provider;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        ALog.i(UnityLoadListener.class.getSimpleName(), "[AdMob] Unity Ads success to load ad for ".concat(placementId), true);

        UnityRequestType requestType = this.requestType;

        // Show the Placement
        UnityAdsShowOptions unityAdsShowOptions = new UnityAdsShowOptions();
        requestType.getClass();
        UnityShowListener listener = new UnityShowListener(provider, requestType);

        UnityAds.show(activity, "interstitial_full_2", unityAdsShowOptions, listener);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(message, "message");
        ALog.e(UnityLoadListener.class.getSimpleName(), "[AdMob] Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message, true);

        UnityRequestType requestType = this.requestType;
        provider.notifyCallbacks(requestType);

    }
}
