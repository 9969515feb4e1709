/*
 * Relays Pangle interstitial events to the provider's registered callbacks. Showing maps to
 * onStart. Dismissal maps to onDismiss for every listener, followed by onComplete for every
 * listener. Clicks are only logged. Each callback receives the provider's currentRequest rather
 * than this listener's requestType, and nothing is sent while currentRequest is null.
 */
package app.ads;

import com.callenia.audio.util.ALog;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import kotlin.jvm.internal.Intrinsics;

import logging.LoggerFactory;
import logger.Logger2;
import app.util.ListenerEntry;

public final class PangleInterstitialListener implements PAGInterstitialAdInteractionListener {

    public final PangleAdProvider provider;

    /**
     * Only null-checked and turned into a string; the callbacks are given the provider's
     * currentRequest instead.
     */
    public final PangleRequestType requestType;

    public PangleInterstitialListener(PangleAdProvider provider, PangleRequestType requestType) {
        this.provider = provider;
        this.requestType = requestType;
    }

    @Override
    public void onAdShowed() {
        ALog.v(PangleInterstitialListener.class.getSimpleName(), "[AdMob] Pangle onAdShowed()");
        PangleAdProvider provider = this.provider;
        provider.getClass();
        PangleRequestType requestType = this.requestType;
        Intrinsics.checkNotNullParameter(requestType, "showType");
        // Iterating the copy-on-write list means a listener that removes itself inside onStart
        // does not disturb this loop.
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
    public void onAdDismissed() {
        ALog.v(PangleInterstitialListener.class.getSimpleName(), "[AdMob] Pangle onAdDismissed()");
        PangleAdProvider provider = this.provider;
        // All listeners hear onDismiss before any hears onComplete. The second loop takes a fresh
        // snapshot, so a listener removed during onDismiss gets no onComplete.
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

    @Override
    public void onAdClicked() {
        // Clicks are only logged; no callback fires.
        ALog.v(PangleInterstitialListener.class.getSimpleName(), "[AdMob] Pangle onAdShowed()");
    }
}
