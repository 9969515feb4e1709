/*
 * Routes the five AdMob full-screen events (load, show, reward, dismiss and failure) to the screen
 * that asked for the ad. The owner object is cast according to kind. Every handler first logs the
 * event together with the owner's current ad type. It then acts only when the event belongs to the
 * owner's pending request, where it checks this at all: the fragment checks through
 * AdVideoFragment.isCurrentRequest, and the activity compares adType with
 * getAdMobType(currentAdType). The reward callback sets a flag that the fragment's dismiss branch
 * reads later, so the reward must arrive before the dismissal for a result to be reported.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.ads.AdCallback;
import app.ads.AdType;
import app.ads.MediationRequestType;

import app.permission3.AdmobTypeRunnable;
import app.permission3.BaseAdActivity;

import com.callenia.audio.util.ALog;
import com.callenia.run2gather.ui.advertise.AdVideoViewModel;
import com.bratanor.BratanorVideoAd;
import kotlin.jvm.internal.Intrinsics;

import logging.LoggerFactory;

import logger.Logger2;

import player.AdPlayer;

// Kind 0 serves the ad video fragment, any other kind the ad activity
public final class AdMobCallback implements AdCallback {
    /**
     * Set once at construction. Every handler casts the owner according to this value, so an owner
     * of the other type makes that cast throw ClassCastException.
     */
    public final int kind;
    /**
     * The screen that receives the events. It is stored as Object and cast on each event, so it
     * must be an AdVideoFragment when kind is 0 and a BaseAdActivity otherwise.
     */
    public final Object this$0;

    public AdMobCallback(Object owner, int kind) {
        this.kind = kind;
        this.this$0 = owner;
    }

    /**
     * Fragment: for its current request, a mediation request or an earned reward reports the
     * result, and any other dismissal calls finish(false) instead. For example, a user who closes
     * a rewarded ad before the reward callback gets finish(false). Activity: records the dismissal
     * and always calls closeAd. A mediation request is first tracked and counted as finished.
     */
    public final void onAdDismissedFullScreenContent(AdType adType) {
        int kind = this.kind;
        Object owner = this.this$0;
        switch (kind) {
            case 0:
                {
                    String simpleName = AdMobCallback.class.getSimpleName();
                    AdVideoFragment adVideoFragment = (AdVideoFragment) owner;
                    AdType currentAdType = adVideoFragment.getCurrentAdType();
                    // On the fragment, isPaused carries the reward flag. In this class it is set
                    // only by onUserEarnedReward, for the current request.
                    boolean earnedReward = adVideoFragment.isPaused;
                    ALog.d(simpleName, "[ADS] onAdDismissedFullScreenContent admobType : " + adType + ", getAdMobType, " + currentAdType + ", earnedReward : " + earnedReward, true);
                    if (AdVideoFragment.isCurrentRequest(adVideoFragment, adType)) {
                        // Mediation requests report the result even when no reward callback came.
                        if (adType instanceof MediationRequestType) {
                            adVideoFragment.reportAdResult();
                        } else if (adVideoFragment.isPaused) {
                            adVideoFragment.reportAdResult();
                        } else {
                            adVideoFragment.finish(false);
                        }
                    }
                    return;
                }
            default:
                {
                    String simpleName = AdMobCallback.class.getSimpleName();
                    BaseAdActivity activity = (BaseAdActivity) owner;
                    Object currentAdType = activity.getAdMobType(activity.currentAdType);
                    boolean earnedReward = activity.isAdsFinished;
                    ALog.d(simpleName, ">>>>>>>>>> [AdAct] onAdDismissedFullScreenContent dismissType : " + adType + ", getAdMobType, " + currentAdType + ", earnedReward : " + earnedReward, true);
                    // Set for every dismissal, whether or not adType matches the current request.
                    // onAdShowedFullScreenContent resets it to false on the next show.
                    activity.isAdDismissed = true;
                    if (adType instanceof MediationRequestType) {
                        activity.trackEvent("onAdDismissedFullScreenContent", false);
                        // A mediation dismissal counts as finished whether or not
                        // onUserEarnedReward fired, and the flag is set before closeAd runs.
                        activity.isAdsFinished = true;
                        activity.closeAd("onAdDismissedFullScreenContent");
                    } else {
                        activity.closeAd("onAdDismissedFullScreenContent");
                    }
                    return;
                }
        }
    }

    /**
     * adType is the request that this load answers, and loadedType is the ad to show. The fragment
     * closes its dialog and starts the loaded ad at once for its current request. The activity
     * shows it only while it is still loading, has not started an ad and has not finished one.
     */
    public final void onAdLoaded(AdType adType, AdType loadedType) {
        int kind = this.kind;
        Object owner = this.this$0;
        switch (kind) {
            case 0:
                {
                    String simpleName = AdMobCallback.class.getSimpleName();
                    AdVideoFragment adVideoFragment = (AdVideoFragment) owner;
                    AdType currentAdType = adVideoFragment.getCurrentAdType();
                    ALog.e(simpleName, "[ADS] onAdLoaded requestType : " + adType + ", getAdMobType : " + currentAdType, true);
                    if (AdVideoFragment.isCurrentRequest(adVideoFragment, adType)) {
                        ALog.d(AdMobCallback.class.getSimpleName(), "[ADS] onAdLoaded " + loadedType, true);
                        adVideoFragment.dismissDialog();
                        adVideoFragment.startGoogleAdMob(loadedType, true);
                    }
                    return;
                }
            default:
                {
                    String simpleName = AdMobCallback.class.getSimpleName();
                    BaseAdActivity activity = (BaseAdActivity) owner;
                    Object currentAdType = activity.getAdMobType(activity.currentAdType);
                    boolean isStarted = activity.isStarted;
                    boolean isAdMobStarted = activity.isStartAdMob;
                    boolean earnedReward = activity.isAdsFinished;
                    ALog.e(simpleName, ">>>>>>>>>> [AdAct] onAdLoaded loadType : " + loadedType + ", getAdMobType : " + currentAdType + ", isStart : " + isStarted + ", isStartAdMob : " + isAdMobStarted + ", earnedReward : " + earnedReward, true);
                    // All five conditions must hold. For example, once onAdShowedFullScreenContent
                    // has set isStarted and isStartAdMob, a second load for the same type does
                    // nothing. A reward (isAdsFinished) also blocks later loads.
                    if (!activity.isAdsFinished && !activity.isStarted && !activity.isStartAdMob && activity.isLoadingAds && Intrinsics.areEqual(adType, activity.getAdMobType(activity.currentAdType))) {
                        if (adType instanceof MediationRequestType) {
                            activity.showAdMob(loadedType, 2);
                        } else {
                            activity.showAdMob(loadedType, 2);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Fragment: for its current request, it closes the dialog, marks the ad as running and
     * loading, and tracks event 1. For the two free-game placements it also clears the
     * repository's pending free-game ad flag. Activity: stops the load timer, marks AdMob as
     * started, hides loading, releases the other players and logs the show.
     */
    public final void onAdShowedFullScreenContent(AdType adType) {
        int kind = this.kind;
        Object owner = this.this$0;
        switch (kind) {
            case 0:
                {
                    String simpleName = AdMobCallback.class.getSimpleName();
                    AdVideoFragment adVideoFragment = (AdVideoFragment) owner;
                    AdType currentAdType = adVideoFragment.getCurrentAdType();
                    ALog.d(simpleName, "[ADS] onAdShowedFullScreenContent requestType : " + adType + ", getAdMobType, " + currentAdType, true);
                    if (AdVideoFragment.isCurrentRequest(adVideoFragment, adType)) {
                        adVideoFragment.dismissDialog();
                        adVideoFragment.isAdRunning = true;
                        adVideoFragment.isAdMobLoading = true;
                        AdPlacement adPlacement = (AdPlacement) adVideoFragment.getViewModel().placement.getValue();
                        // The placement is checked again below against the view model's LiveData,
                        // and both checks must pass. For example, GAME_FREE_LOTTERY clears the
                        // pending flag, while HOME_EVENT or a null placement leaves it set.
                        boolean z = adPlacement != null && (adPlacement == AdPlacement.GAME_FREE_ROULETTE || adPlacement == AdPlacement.GAME_FREE_LOTTERY);
                        if (z) {
                            AdVideoViewModel viewModel = adVideoFragment.getViewModel();
                            LiveData placement = viewModel.placement;
                            if (placement.getValue() == AdPlacement.GAME_FREE_ROULETTE || placement.getValue() == AdPlacement.GAME_FREE_LOTTERY) {
                                viewModel.repository.setFreeGameAdPending(false);
                            }
                        }
                        adVideoFragment.trackAdEvent(1);
                    }
                    return;
                }
            default:
                {
                    String simpleName = AdMobCallback.class.getSimpleName();
                    BaseAdActivity activity = (BaseAdActivity) owner;
                    Object currentAdType = activity.getAdMobType(activity.currentAdType);
                    ALog.d(simpleName, ">>>>>>>>>> [AdAct] onAdShowedFullScreenContent requestType : " + adType + ", getAdMobType, " + currentAdType, true);
                    // Cleared on each show. onAdDismissedFullScreenContent sets it again when this
                    // ad closes.
                    activity.isAdDismissed = false;
                    activity.cancelLoadTimer("onAdShowedFullScreenContent");
                    // Together with isStartAdMob, this makes onAdLoaded and onAdFailed ignore
                    // further events for this activity.
                    activity.isStarted = true;
                    activity.isStartAdMob = true;
                    activity.hideLoading();
                    // Release the other ad players; failures are ignored
                    try {
                        BratanorVideoAd ad = activity.bratanorVideoAd;
                        if (ad != null) {
                            ad.onDestroy();
                        }
                        activity.bratanorVideoAd = null;
                    } catch (Exception ignored) {}
                    // The ad player is stopped but, unlike bratanorVideoAd, the reference is kept.
                    // An exception from stop is swallowed so that the rest of the show handling
                    // still runs.
                    if (activity.adPlayer != null) {
                        Logger2 logger = LoggerFactory.forTag(activity.getLogTag());
                        Object[] objArr = new Object[0];
                        logger.getClass();
                        Logger2.info(objArr);
                        try {
                            AdPlayer adPlayer = activity.adPlayer;
                            if (adPlayer != null) {
                                adPlayer.stop();
                            }
                        } catch (Exception ignored) {}
                    }
                    activity.sendAdLog(4, "AdMob showed");
                    // Runs AdmobTypeRunnable with the activity, adType and kind 0 on the main
                    // thread about 1000 ms after the show.
                    new Handler(Looper.getMainLooper()).postDelayed(new AdmobTypeRunnable(activity, adType, 0), 1000L);
                    // Logs the activity's currentAdType, not the adType carried by the event.
                    BaseAdActivity.logFirebaseEvent(activity, activity.currentAdType);
                    return;
                }
        }
    }

    /**
     * No AdMob ad came for the request. The fragment moves on to its next source for its current
     * request; the activity plays the next source of its own queue.
     */
    @Override
    public final void onAdFailed(AdType adType) {
        if (this.kind == 0) {
            AdVideoFragment adVideoFragment = (AdVideoFragment) this.this$0;
            ALog.d(AdMobCallback.class.getSimpleName(), "[ADS] onAdFailed requestType : " + adType, true);
            // A failure for any other request is only logged and then dropped.
            if (AdVideoFragment.isCurrentRequest(adVideoFragment, adType)) {
                adVideoFragment.onAdMobFailed();
            }
        } else {
            BaseAdActivity activity = (BaseAdActivity) this.this$0;
            ALog.d(AdMobCallback.class.getSimpleName(), ">>>>>>>>>> [AdAct] onAdFailed requestType : " + adType, true);
            // Only the load the activity waits for counts, and only while no ad has started: the
            // next source of the queue is tried (an empty queue ends the session).
            if (!activity.isStarted && !activity.isStartAdMob && Intrinsics.areEqual(adType, activity.getAdMobType(activity.currentAdType))) {
                activity.playAdvertise("AdMob failed");
            }
        }
    }

    /**
     * Only records the reward; onAdDismissedFullScreenContent acts on it later. The fragment
     * records it only for its current request, while the activity records it for any type.
     */
    public final void onUserEarnedReward(AdType adType) {
        int kind = this.kind;
        Object owner = this.this$0;
        switch (kind) {
            case 0:
                {
                    String simpleName = AdMobCallback.class.getSimpleName();
                    AdVideoFragment adVideoFragment = (AdVideoFragment) owner;
                    AdType currentAdType = adVideoFragment.getCurrentAdType();
                    ALog.d(simpleName, "[ADS] onUserEarnedReward admobType : " + adType + ", getAdMobType : " + currentAdType, true);
                    if (AdVideoFragment.isCurrentRequest(adVideoFragment, adType)) {
                        adVideoFragment.isPaused = true;
                    }
                    return;
                }
            default:
                {
                    String simpleName = AdMobCallback.class.getSimpleName();
                    BaseAdActivity activity = (BaseAdActivity) owner;
                    Object currentAdType = activity.getAdMobType(activity.currentAdType);
                    ALog.d(simpleName, ">>>>>>>>>> [AdAct] onUserEarnedReward earnType : " + adType + ", getAdMobType : " + currentAdType, true);
                    // Besides marking the reward, this also makes onAdLoaded ignore later loads
                    // for this activity.
                    activity.isAdsFinished = true;
                    return;
                }
        }
    }
}
