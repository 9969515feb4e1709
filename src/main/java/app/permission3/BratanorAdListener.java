/*
 * Receives the Bratanor video ad callbacks and keeps the activity's ad state flags in step with
 * them. A load error and a failure while starting a loaded ad both clear isStarted,
 * isBratanorReady and isStartBratanor. Both then call playAdvertise("Bratanor fail") so that
 * playback can move to another source. A successful load starts the ad, sets the flags,
 * unregisters the ads listener and logs a Firebase event for currentAdType. A skip or a completed
 * video ends through finishAds, and completion first marks isAdsFinished. All other callbacks are
 * ignored.
 */
package app.permission3;

import android.widget.Toast;

import logger.Logger2;
import logging.LoggerFactory;

import com.bratanor.BratanorVideoAd;

public final class BratanorAdListener implements BratanorVideoAd.BratanorVideoAdListener {
    public final BaseAdActivity activity;

    public BratanorAdListener(BaseAdActivity baseAdActivity) {
        this.activity = baseAdActivity;
    }

    @Override
    public final void onAdError(String adId, String detail) {
        BaseAdActivity baseAdActivity = this.activity;
        Logger2 logger = LoggerFactory.forTag(baseAdActivity.tag);
        logger.getClass();
        Logger2.error(new Object[0]);
        // Clears the failed ad and its views before the next source is tried.
        baseAdActivity.bratanorVideoAd = null;
        baseAdActivity.removeAdViews();
        baseAdActivity.isStarted = false;
        baseAdActivity.isBratanorReady = false;
        // An AdMob source after Bratanor in the list may start only once Bratanor is no longer started.
        baseAdActivity.isStartBratanor = false;
        baseAdActivity.playAdvertise("Bratanor fail");
    }

    @Override
    public final void onAdLoaded(String adId) {
        BaseAdActivity baseAdActivity = this.activity;
        Logger2 logger = LoggerFactory.forTag(baseAdActivity.tag);
        logger.getClass();
        Logger2.error(new Object[0]);
        try {
            // Dismisses the "startBratanor" dialog before playback starts.
            baseAdActivity.dismissDialog("startBratanor");
            BratanorVideoAd bratanorVideoAd = baseAdActivity.bratanorVideoAd;
            // The stored ad may already be null, for example after onAdError cleared it, so the
            // call is skipped rather than throwing.
            if (bratanorVideoAd != null) {
                bratanorVideoAd.startAd();
            }
            baseAdActivity.isStarted = true;
            baseAdActivity.isBratanorReady = true;
            baseAdActivity.unregisterAdsListener();
            BaseAdActivity.logFirebaseEvent(baseAdActivity, baseAdActivity.currentAdType);
        } catch (Exception e) {
            baseAdActivity.isStarted = false;
            baseAdActivity.isBratanorReady = false;
            baseAdActivity.isStartBratanor = false;
            Logger2 errorLogger = LoggerFactory.forTag(baseAdActivity.tag);
            e.getMessage();
            errorLogger.getClass();
            Logger2.error(new Object[0]);
            baseAdActivity.playAdvertise("Bratanor fail");
        }
    }

    @Override
    public final void onAdSkiped(String adId) {
        BaseAdActivity baseAdActivity = this.activity;
        // Duration 1 is Toast.LENGTH_LONG and gravity 17 is Gravity.CENTER, so the skip message
        // shows centered for the long duration before the ads finish.
        Toast toast = Toast.makeText(baseAdActivity.adActivity, baseAdActivity.getSkipMessage(), 1);
        toast.setGravity(17, 0, 0);
        toast.show();
        baseAdActivity.finishAds("Bratanor onAdSkiped");
    }

    @Override
    public final void onAdVideoComplete(String adId) {
        BaseAdActivity baseAdActivity = this.activity;
        // Marked before finishAds runs, so the flag is already set during that call.
        baseAdActivity.isAdsFinished = true;
        baseAdActivity.finishAds("Bratanor onAdVideoComplete");
    }

    @Override
    public final void onAdClickThru(String adId, String detail) {
    }

    @Override
    public final void onAdSkippableStateChange(String adId) {
    }

    @Override
    public final void onAdStoped(String adId) {
    }

    @Override
    public final void onAdVideoFirstQuartile(String adId) {
    }

    @Override
    public final void onAdVideoMidpoint(String adId) {
    }

    @Override
    public final void onAdVideoProgress(String adId) {
    }

    @Override
    public final void onAdVideoStarted(String adId) {
    }

    @Override
    public final void onAdVideoThirdQuartile(String adId) {
    }
}
