/*
 * Routes ad requests to one lazily created pool per request-type family and starts the Unity and
 * Google Mobile Ads SDKs. The caller sets the static activity first. initSdks reads the AdMob
 * refresh time from preferences and starts both SDKs when that time is over 30 minutes old.
 * showAds2 picks a pool by the class of the request type, creates it on first use and passes it to
 * AdProvider.showAdNoFallback with the static activity, while isAdReady reads the pools' loading
 * flags. reportEvent and logEvent set or remove one callback under the same key on each pool that
 * already exists.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.callenia.audio.util.ALog;
import com.callenia.run2gather.R;
import com.google.android.gms.ads.MobileAds;
import kotlin.jvm.internal.Intrinsics;
import com.unity3d.ads.UnityAds;

import java.util.List;

import ads2.AppHelper;
import app.storage.PreferenceStore;
import app.data.model.AdsMediation;

public final class AdManager {
    /**
     * Holds AppHelper.INSTANCE, assigned once when the class loads.
     */
    public static final AppHelper lock;
    /**
     * The activity that every show and SDK start runs against. initSdks does nothing while it is
     * null, and showAds2 passes it on as it is.
     */
    public static Activity activity;
    public static PreferenceStore storage;
    public static AdManager instance;
    public static List<AdsMediation> waitingList;
    /**
     * Each pool stays null until showAds2 first gets a request of its type, so until then
     * isAdReady and the listener methods skip it.
     */
    public AdMobManager sparePool;
    public AdMobFullController missionPool;
    public AdMobRewardManager rewardPool;
    public UnityInterstitialAd panglePool;
    public PangleAdProvider videoPool;
    public RotatingInterstitial applovinPool;
    /**
     * Opened on the first initSdks call that has a live activity, and kept for later calls.
     */
    public PreferenceStore adMobStorage;
    /**
     * Also the logger tag that UnityInitListener uses when it reports SDK start results.
     */
    public final String tag;

    static {
        lock = AppHelper.INSTANCE;
    }

    public AdManager() {
        super();
        this.tag = "demoapp." + AdManager.class.getSimpleName();
    }

    /**
     * Answers from a pool's loading flag. An AdPlacementType reads its own slot, and the mediation
     * and reward types read slot 0; a null flag counts as not ready. The Unity, Pangle and
     * AppLovin types always give false, as does any pool not yet created.
     */
    public final boolean isAdReady(AdType type) {
        boolean ready;
        Boolean flag;
        if(type instanceof AdPlacementType) {
            if(this.sparePool != null) {
                // For example, ATTEND has index 2, so it reads loadingFlags[2].
                flag = this.sparePool.loadingFlags[((AdPlacementType)type).index];
                ready = flag != null ? flag.booleanValue() : false;
                if(ready) {
                    return true;
                }
            }
        }
        else if(type instanceof MediationRequestType) {
            if(this.missionPool != null) {
                flag = this.missionPool.loadingFlags[0];
                ready = flag != null ? flag.booleanValue() : false;
                if(ready) {
                    return true;
                }
            }
        }
        else if(type instanceof RewardMediationType) {
            if(this.rewardPool != null) {
                flag = this.rewardPool.loadingFlags[0];
                ready = flag != null ? flag.booleanValue() : false;
                if(ready) {
                    return true;
                }
            }
        }

        return false;
    }

    public final void initSdks() {
        Context context = AdManager.activity;
        if(context == null) {
            return;
        }

        if(this.adMobStorage == null) {
            this.adMobStorage = new PreferenceStore(context, "com.callenia.run2gather.AdMobManager");
        }

        PreferenceStore storage = this.adMobStorage;
        Long refreshTime = storage == null ? null : storage.getLong(".refreshAdMob");
        // With no stored time the current time is used instead, so the check below fails and
        // neither SDK is started.
        long lastRefresh = refreshTime == null ? System.currentTimeMillis() : refreshTime.longValue();
        // The SDKs are initialized only when the stored refresh time is more than 30 minutes old.
        if(System.currentTimeMillis() / 1000L / 60L > lastRefresh / 1000L / 60L + 30L) {
            // Each initialize call has its own try block, so a throw from the Unity start still
            // lets the Google start run; both exceptions are dropped.
            try {
                UnityAds.initialize(context.getApplicationContext(), context.getResources().getString(R.string.unity_ads_game_id), new UnityInitListener(this));
            }
            catch(Exception ignored) {
            }

            try {
                MobileAds.initialize(context, new InitializationListener(this, 0));
            }
            catch(Exception ignored) {
            }
        }
    }

    /** The main screen's name for initSdks: starts the ad SDKs at most once per 30 minutes. */
    public final void load() {
        initSdks();
    }

    /**
     * Removes the listener kept under adType from every pool created so far.
     */
    public final void logEvent(String adType) {
        AdMobManager sparePool = this.sparePool;
        if(sparePool != null) {
            sparePool.removeListener(adType);
        }

        AdMobFullController missionPool = this.missionPool;
        if(missionPool != null) {
            missionPool.removeListener(adType);
        }

        AdMobRewardManager rewardPool = this.rewardPool;
        if(rewardPool != null) {
            rewardPool.removeListener(adType);
        }

        AdProvider unityPool = this.panglePool;
        if(unityPool != null) {
            unityPool.removeListener(adType);
        }

        AdProvider videoPool = this.videoPool;
        if(videoPool != null) {
            videoPool.removeListener(adType);
        }

        AdProvider applovinPool = this.applovinPool;
        if(applovinPool != null) {
            applovinPool.removeListener(adType);
        }
    }

    /**
     * Registers callback under adType only on the pools that exist at the time of the call; a pool
     * that showAds2 creates later does not get it from here.
     */
    public final void reportEvent(AdCallback callback, String adType) {
        AdMobManager sparePool = this.sparePool;
        if(sparePool != null) {
            sparePool.setListener(callback, adType);
        }

        AdMobFullController missionPool = this.missionPool;
        if(missionPool != null) {
            missionPool.setListener(callback, adType);
        }

        AdMobRewardManager rewardPool = this.rewardPool;
        if(rewardPool != null) {
            rewardPool.setListener(callback, adType);
        }

        AdProvider unityPool = this.panglePool;
        if(unityPool != null) {
            unityPool.setListener(callback, adType);
        }

        AdProvider videoPool = this.videoPool;
        if(videoPool != null) {
            videoPool.setListener(callback, adType);
        }

        AdProvider applovinPool = this.applovinPool;
        if(applovinPool != null) {
            applovinPool.setListener(callback, adType);
        }
    }

    /**
     * Checks the class of the request type in a fixed order. It returns true only when
     * AdProvider.showAdNoFallback reports a show; an unmatched type or a failed show gives false.
     * This method only logs where and fromOnAdLoaded and passes them on.
     */
    public final boolean showAds2(AdType requestType, boolean fromOnAdLoaded, boolean movePage, String where) {
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        String tag = AdManager.class.getSimpleName();
        ALog.d(tag, "showAds() [" + requestType + "], fromOnAdLoaded : " + fromOnAdLoaded + " from " + where, true);
        if(requestType instanceof AdPlacementType) {
            if(this.sparePool == null) {
                // Created on the first request of this family and reused after that.
                this.sparePool = new AdMobManager(null);
            }

            AdMobManager sparePool = this.sparePool;
            if(sparePool != null) {
                // movePage is stored on the pool before the show, so the pool sees it for this
                // request. The reward branch does the same; the other branches do not.
                sparePool.isPanelGame = movePage;
            }

            if(sparePool != null && AdProvider.showAdNoFallback(AdManager.activity, sparePool, requestType, where, fromOnAdLoaded)) {
                return true;
            }
        }
        else if(requestType instanceof MediationRequestType) {
            if(this.missionPool == null) {
                this.missionPool = new AdMobFullController(null);
            }

            AdMobFullController missionPool = this.missionPool;
            if(missionPool != null && AdProvider.showAdNoFallback(AdManager.activity, missionPool, requestType, where, fromOnAdLoaded)) {
                return true;
            }
        }
        else if(requestType instanceof RewardMediationType) {
            if(this.rewardPool == null) {
                this.rewardPool = new AdMobRewardManager(null);
            }

            AdMobRewardManager rewardPool = this.rewardPool;
            if(rewardPool != null) {
                rewardPool.isPanelGame = movePage;
            }

            if(rewardPool != null && AdProvider.showAdNoFallback(AdManager.activity, rewardPool, requestType, where, fromOnAdLoaded)) {
                return true;
            }
        }
        else if(requestType instanceof UnityRequestType) {
            if(this.panglePool == null) {
                this.panglePool = new UnityInterstitialAd(0);
            }

            UnityInterstitialAd panglePool = this.panglePool;
            if(panglePool != null && AdProvider.showAdNoFallback(AdManager.activity, panglePool, requestType, where, fromOnAdLoaded)) {
                return true;
            }
        }
        else if(requestType instanceof PangleRequestType) {
            if(this.videoPool == null) {
                this.videoPool = new PangleAdProvider(0);
            }

            PangleAdProvider videoPool = this.videoPool;
            if(videoPool != null && AdProvider.showAdNoFallback(AdManager.activity, videoPool, requestType, where, fromOnAdLoaded)) {
                return true;
            }
        }
        else if(requestType instanceof ApplovinFullType) {
            if(this.applovinPool == null) {
                this.applovinPool = new RotatingInterstitial();
            }

            RotatingInterstitial pool = this.applovinPool;
            if(pool != null && AdProvider.showAdNoFallback(AdManager.activity, pool, requestType, where, fromOnAdLoaded)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The rewarded-video host's calls (BaseAdActivity.startGoogleAd) with the load type it picked:
     * every load type is a request type (AdType), so these go to the AdType forms.
     */
    public final boolean isAdReady(AdLoadType type) {
        return isAdReady((AdType) type);
    }

    public final boolean showAds(AdLoadType type, boolean fromOnAdLoaded, boolean movePage, String where) {
        return showAds2((AdType) type, fromOnAdLoaded, movePage, where);
    }

    public static boolean showAdsManually(AdManager manager, AdLoadType requestType, boolean movePage, String where) {
        return showAdsManually(manager, (AdType) requestType, movePage, where);
    }

    /**
     * Shows with fromOnAdLoaded fixed to false. The AdLoadType overload casts its argument and
     * ends up here.
     */
    public static boolean showAdsManually(AdManager manager, AdType requestType, boolean movePage, String where) {
        return manager.showAds2(requestType, false, movePage, where);
    }
}
