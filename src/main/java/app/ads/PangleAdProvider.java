/*
 * Pangle interstitial provider that never shows anything synchronously. tryShow refuses, and
 * showAd records the request type and starts a load handed to a PangleFullLoadListener. The
 * recorded currentRequest is what PangleInterstitialListener reports to the registered callbacks.
 */
package app.ads;

import android.app.Activity;

import com.callenia.audio.util.ALog;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import kotlin.jvm.internal.Intrinsics;

public final class PangleAdProvider extends AdProvider {

    /**
     * The type passed to every listener callback; while it is null, no callback fires. A forced
     * request does not replace a type that is already set.
     */
    public AdType currentRequest;

    @Override
    public final boolean tryShow(Activity activity, AdType admobType, String from, boolean forceShow, boolean checkBlock) {
        Intrinsics.checkNotNullParameter(admobType, "admobType");
        return false;
    }

    @Override
    public final boolean showAd(Activity context, AdType reqType, String from, boolean forceShow, boolean checkBlock) {
        Intrinsics.checkNotNullParameter(reqType, "reqType");
        String simpleName = PangleAdProvider.class.getSimpleName();

        // Only PangleRequestType is accepted; any other AdType fails this cast.
        PangleRequestType requestType = (PangleRequestType)reqType;

        final String AD_SLOT_ID = "PANGLE_AD_SLOT_ID";
        String adSlotId = AD_SLOT_ID;
        ALog.i(simpleName, "[ADMOB] showAdMob() requestType : " + requestType + ", ad slot id : " + adSlotId + " from " + from, true);

        // Keep the pending request when a forced show arrives while one is already set.
        if (currentRequest == null || !forceShow) {
            currentRequest = requestType;
        }

        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PangleFullLoadListener loadListener = new PangleFullLoadListener(this, requestType, context);
        PAGInterstitialAd.loadAd(adSlotId, request, loadListener);
        // Returns false in every case, whatever the load later does.
        return false;
    }

    public PangleAdProvider() {
        super();
    }

    /**
     * Ignores its argument; the fields start as they do with the no-argument constructor.
     */
    public PangleAdProvider(int i) {
    }

}
