/*
 * Relays Unity Ads show events for one request to the provider's registered callbacks. A failed
 * show goes to notifyCallbacks, and the start of a show becomes onStart for each listener.
 * Completion becomes onDismiss for every listener, then onComplete for every listener. Listeners
 * receive the provider's currentRequest, not this listener's requestType, and nothing is sent
 * while currentRequest is null.
 */
package app.ads;

import com.callenia.audio.util.ALog;
import kotlin.jvm.internal.Intrinsics;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import logging.LoggerFactory;
import logger.Logger2;
import app.util.ListenerEntry;

public final class UnityShowListener implements IUnityAdsShowListener {

    public final UnityInterstitialAd provider;

    /**
     * Passed to notifyCallbacks on failure; elsewhere it is only null-checked or logged.
     */
    public final UnityRequestType requestType;

    public UnityShowListener(UnityInterstitialAd provider, UnityRequestType requestType) {
        this.provider = provider;
        this.requestType = requestType;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(message, "message");
        ALog.e(UnityShowListener.class.getSimpleName(), "[AdMob] Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);

        UnityRequestType requestType = this.requestType;
        provider.notifyCallbacks(requestType);

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        ALog.v(UnityShowListener.class.getSimpleName(), "[AdMob] onUnityAdsShowStart: ".concat(placementId));

        UnityInterstitialAd provider = this.provider;
        provider.getClass();
        UnityRequestType requestType = this.requestType;
        Intrinsics.checkNotNullParameter(requestType, "showType");
        // The loop walks a snapshot of the copy-on-write list, so a listener that removes itself
        // in onStart does not disturb it.
        for (ListenerEntry entry : provider.listeners) {
            AdType current = provider.currentRequest;
            if (current != null) {
                Logger2 logger = LoggerFactory.tag(provider.tag);
                current.toString();
                requestType.toString();
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.debug(args);
                entry.callback.onStart(current);
            }
        }
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        ALog.v(UnityShowListener.class.getSimpleName(), "[AdMob] onUnityAdsShowClick: ".concat(placementId));
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(state, "state");
        ALog.v(UnityShowListener.class.getSimpleName(), "[AdMob] onUnityAdsShowComplete: ".concat(placementId));

        UnityInterstitialAd provider = this.provider;
        // Every listener hears onDismiss before any hears onComplete. The second loop sees the
        // list as it stands after the first, so a listener removed in onDismiss misses onComplete.
        for (ListenerEntry entry : provider.listeners) {
            AdType current = provider.currentRequest;
            if (current != null) {
                entry.callback.onDismiss(current);
            }
        }
        Intrinsics.checkNotNullParameter(this.requestType, "showType");
        for (ListenerEntry entry : provider.listeners) {
            AdType current = provider.currentRequest;
            if (current != null) {
                Logger2 logger = LoggerFactory.tag(provider.tag);
                current.toString();
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.debug(args);
                entry.callback.onComplete(current);
            }
        }
    }
}
