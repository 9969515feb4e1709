/*
 * Handles AppLovin MAX events for one interstitial held by a RotatingInterstitial. A load shows
 * the ad at once on the stored activity. A failed load or display calls the pool's dispatchRequest
 * with this listener's type. Display and hide events go to each callback in the pool's listener
 * list. The callbacks receive the pool's current requestType rather than showType, and no callback
 * is called while that field is null.
 */
package app.ads;

import android.app.Activity;

import com.callenia.audio.util.ALog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import kotlin.jvm.internal.Intrinsics;

import app.util.ListenerEntry;
import logger.Logger2;
import logging.LoggerFactory;

public final class ApplovinInterstitialListener implements MaxAdListener {
    public final ApplovinFullType showType;
    public final RotatingInterstitial pool;
    /**
     * Slot in pool.interstitials that onAdLoaded checks and shows.
     */
    public final int index;
    public final Activity activity;

    public ApplovinInterstitialListener(ApplovinFullType showType, RotatingInterstitial pool, int index, Activity activity) {
        super();
        this.showType = showType;
        this.pool = pool;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        String tag = ApplovinInterstitialListener.class.getSimpleName();
        ALog.v(tag, "[AdMob] AppLovin onAdClicked() : " + this.showType);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        Intrinsics.checkNotNullParameter(error, "error");
        String tag = ApplovinInterstitialListener.class.getSimpleName();
        ALog.e(tag, "[AdMob] AppLovin onAdDisplayFailed() : " + this.showType + " error : " + error);
        // Hands this listener's showType back to the pool's dispatchRequest, which decides the
        // next step.
        this.pool.dispatchRequest(this.showType);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        String tag = ApplovinInterstitialListener.class.getSimpleName();
        ALog.v(tag, "[AdMob] AppLovin onAdDisplayed() : " + this.showType);
        RotatingInterstitial pool = this.pool;
        Intrinsics.checkNotNullParameter(this.showType, "showType");
        // Each entry is cast to ListenerEntry and its callback to AdCallback, so an entry of any
        // other type throws ClassCastException.
        for(Object item : pool.listeners) {
            AdType type = pool.requestType;
            if(type != null) {
                Logger2 logger = LoggerFactory.create(pool.tag);
                type.toString();
                this.showType.toString();
                logger.logEvent(new Object[0]);
                ((AdCallback)((ListenerEntry)item).callback).onDisplayed(type);
            }
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        String tag = ApplovinInterstitialListener.class.getSimpleName();
        ALog.v(tag, "[AdMob] AppLovin onAdHidden() : " + this.showType);
        RotatingInterstitial pool = this.pool;
        // In this first pass every callback gets onHidden. The second loop then sends onDismissed,
        // so all onHidden calls come before any onDismissed call.
        for(Object item : pool.listeners) {
            AdType type = pool.requestType;
            if(type != null) {
                ((AdCallback)((ListenerEntry)item).callback).onHidden(type);
            }
        }

        Intrinsics.checkNotNullParameter(this.showType, "showType");
        RotatingInterstitial pool2 = this.pool;
        for(Object item2 : pool2.listeners) {
            AdType type2 = pool2.requestType;
            if(type2 != null) {
                Logger2 logger = LoggerFactory.create(pool2.tag);
                type2.toString();
                logger.logEvent(new Object[0]);
                ((AdCallback)((ListenerEntry)item2).callback).onDismissed(type2);
            }
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        String tag = ApplovinInterstitialListener.class.getSimpleName();
        ALog.e(tag, "[AdMob] AppLovin onAdLoadFailed() : " + this.showType + " error : " + error);
        this.pool.dispatchRequest(this.showType);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        String tag = ApplovinInterstitialListener.class.getSimpleName();
        ALog.v(tag, "[AdMob] AppLovin onAdLoaded() : " + this.showType);
        RotatingInterstitial pool = this.pool;
        MaxInterstitialAd ad = pool.interstitials[this.index];
        // The ad is shown only if the slot still holds an instance and MAX reports it ready;
        // otherwise the event is only logged.
        if(ad != null && ad.isReady()) {
            MaxInterstitialAd readyAd = pool.interstitials[this.index];
            if(readyAd != null) {
                readyAd.showAd(this.activity);
            }
        }
    }
}
