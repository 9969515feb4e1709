/*
 * Handles the Mobile Ads initialization callback in one of two roles, chosen by mode. In mode 0
 * the target is an AdManager, and the callback only logs and stamps the refresh time in its
 * storage. In any other mode the target is a SplashActivity. That path looks up the AdManager for
 * the signed-in member, tells the repository that ads are initialized, loads the mediation config,
 * and then goes through the spare pool, the full-screen controller and the reward pool, requesting
 * a load for each ad type that needs one. All of the pool work needs AdManager.activity to be set
 * beforehand.
 */
package app.ads;

import android.app.Activity;

import com.callenia.audio.util.ALog;
import com.callenia.run2gather.ui.splash.SplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import kotlin.jvm.internal.Intrinsics;

import ads2.AppHelper;
import app.data.model.LoginResponse;
import app.data.model.MyInfo;
import logging.LoggerFactory;
import logger.Logger2;
import app.storage.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class InitializationListener implements OnInitializationCompleteListener {

    /**
     * Selects the role in onInitializationComplete: 0 for an AdManager target, any other value for
     * a SplashActivity target.
     */
    public final int mode;
    /**
     * Cast to the type that mode implies, so a mismatched pair fails with ClassCastException when
     * the callback arrives.
     */
    public final Object target;

    public InitializationListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (mode) {
            case 0: {
                AdManager manager = (AdManager) target;

                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(initializationStatus, "it");
                ALog.e(AdManager.class.getSimpleName(), "[AdMob] refresh() MobileAds.initialize : " + initializationStatus, true);

                PreferenceStore adMobStorage = manager.adMobStorage;
                // Without storage this role does nothing beyond logging; otherwise the current
                // time in milliseconds goes under the .refreshAdMob key, the same key the splash
                // path writes.
                if (adMobStorage != null) {
                    adMobStorage.putValue(System.currentTimeMillis(), ".refreshAdMob");
                }
                return;
            }
            default: {

                // Every mode other than 0 lands here, so the target must be a SplashActivity.
                SplashActivity activity = (SplashActivity) target;
                int splashCode = SplashActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(initializationStatus, "it");
                Logger2 logger = LoggerFactory.tag(activity.getLogTag());
                initializationStatus.toString();
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.info(args);


                AppHelper lock = AdManager.lock;
                MyInfo myInfo = activity.getViewModel().repository.getMyInfo();

                LoginResponse loginInfo;
                String id;
                // A null anywhere along myInfo, loginInfo and memberId falls back to the id none,
                // so getAdManager is still called for a signed-out user.
                if (myInfo == null || (loginInfo = myInfo.loginInfo) == null || (id = loginInfo.memberId) == null) {
                    id = "none";
                }


                AdManager adManager = lock.getAdManager(activity, id);

                // The repository is told about initialization whether or not AdManager.activity is
                // set.
                activity.getViewModel().repository.notifyAdsInitialized();

                // Fixed to FALSE, so the check below always passes and the spare pool is prepared
                // whenever an activity exists.
                Boolean isRefresh = Boolean.FALSE;

                Activity activity2 = AdManager.activity;
                if (activity2 != null) {
                    AppHelper.loadMediationConfig(activity2);
                }

                ALog.i(AdManager.class.getSimpleName(), "[AdMob] readyAll()" + " isRefresh : " + isRefresh + "." + "  from : " + "SplashActivity", true);
                Activity a = AdManager.activity;

                if (a != null) {

                    PreferenceStore storage = adManager.adMobStorage;

                    if (storage != null) {
                        storage.putValue(System.currentTimeMillis(), ".refreshAdMob");
                    }

                    if (Intrinsics.areEqual(isRefresh, Boolean.FALSE)) {
                        // A waiting mediation list, when present, goes to the spare pool before
                        // the pool's activity and video cache are set.
                        List mediationList = AdManager.waitingList;
                        if (mediationList != null) {
                            AdMobManager pool = adManager.sparePool;
                            if (pool != null) {
                                pool.setAdsMediationList2(mediationList, false);
                            }
                        }

                        AdMobManager pool = adManager.sparePool;
                        if (pool != null) {
                            pool.activity = a;
                            pool.initVideoCache(a);

                            // With no rotation slots, each placement that has a non-empty ad unit
                            // id and needs a reload is requested. With slots present, placements
                            // marked preload are skipped, and each rotation slot that needs a
                            // reload is readied through readyRotateAd.
                            if (pool.rotateList == null || pool.rotateList.isEmpty()) {
                                for (AdPlacementType type : AdPlacementType.values()) {
                                    if (type.adUnitId.length() > 0) {
                                        boolean needsReload = pool.needsReload(type);
                                        if (needsReload) {
                                            // Mask 14 sets bits 2 and 8, so tryShow runs with no
                                            // activity, forceShow false, checkBlock true and this
                                            // text as its origin; showAdDefaults does not read bit
                                            // 4.
                                            AdProvider.showAdDefaults(14, null, pool, type, "ready all type. is null or need refresh");
                                        }
                                    }
                                }
                            }

                            else {
                                for (AdPlacementType type : AdPlacementType.values()) {
                                    if (type.adUnitId.length() > 0) {
                                        boolean needsReload = pool.needsReload(type);
                                        if (needsReload) {
                                            if (!type.preload) {
                                                AdProvider.showAdDefaults(14, null, pool, type, "ready all type. is null or need refresh");
                                            }
                                        }
                                    }
                                }
                                Logger2 poolLogger = LoggerFactory.tag(pool.tag);
                                Objects.toString(pool.rotateList);
                                Object[] poolArgs = new Object[0];
                                poolLogger.getClass();
                                Logger2.info(poolArgs);
                                ArrayList<RotationSlot> rotateList = pool.rotateList;
                                if (rotateList != null) {
                                    for (RotationSlot rotationSlot : rotateList) {
                                        if (pool.needsReload(rotationSlot)) {
                                            pool.readyRotateAd(rotationSlot, a, "ready all type. is null or need refresh");
                                        }
                                    }
                                }
                            }

                        }
                    }


                    // The controller gets the activity, plus a PreferenceStore cache under its own
                    // preference name if it has none yet, before its types are checked.
                    AdMobFullController controller = adManager.missionPool;
                    if (controller != null) {
                        controller.activity = a;

                        if (controller.cache == null) {
                            controller.cache = new PreferenceStore(a, "com.callenia.run2gather.adMobFull");
                        }

                        // MediationRequestType has one constant, so at most one load is requested
                        // here, with the same mask 14 defaults.
                        for (MediationRequestType type : MediationRequestType.values()) {
                            boolean needsRefresh = controller.needsRefresh(type);
                            if (needsRefresh) {
                                AdProvider.showAdDefaults(14, null, controller, type, "ready all type. is null or need refresh");
                            }
                        }
                    }


                    AdMobRewardManager rewardManager = adManager.rewardPool;
                    if (rewardManager != null) {
                        rewardManager.activity = a;

                        // Storage is set up with the activity before any expiry check runs.
                        rewardManager.initStorage(a);

                        for (RewardMediationType type : RewardMediationType.values()) {
                            type.getClass();
                            // A load is requested only when slot 0 of ads is empty and the type
                            // has expired; slot 0 is the one checked for every type.
                            if (rewardManager.ads[0] == null && AdMobRewardManager.isRewardExpired(rewardManager, type)) {
                                AdProvider.showAdDefaults(14, null, rewardManager, type, "ready all type. is null or need refresh");
                            }
                        }
                    }

                }

                break;


            }
        }


    }


}
