/*
 * Runs one ad session for the activity that hosts it. startAdvertise fills adQueue with an ordered
 * list of AdType values, taken from the cached mediation entry for the requestType or from a
 * built-in order. playAdvertise then takes the head of the queue and starts either an AdMob load
 * through AdManager or a BratanorVideoAd or VideoAdView player inside the top MainActivity's or
 * FarmActivity's layout. The start flags let a later start return early: startGoogleAd checks all
 * four, the two player paths check isStarted, and startAdvertise clears them all. finishAds ends
 * the session in a fixed order: it reports to a permission dialog fragment and to the subclass's
 * playAds, tears down both players, then empties the queue and the containers and hides the ad
 * layout.
 */
package app.permission3;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callenia.audio.util.ALog;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.FarmActivity;
import com.callenia.run2gather.ui.main.MainActivity;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.bratanor.BratanorVideoAd;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import adinfo.AdAppInfo;

import adslot.AdSlotNames;

import ads.video.VideoAdView;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import app.ads.AdLoadType;
import app.ads.AdManager;
import app.ads.AdPlacementType;
import app.ads.ApplovinFullType;
import app.ads.MediationRequestType;
import app.ads.RewardMediationType;

import app.ads2.AdMobCallback;

import app.api.AppSettingsApi;

import app.data.model.AdType;
import app.data.model.AdsMediation;
import app.data.model.AdsMediationResponse;
import app.data.model.LoginResponse;
import app.data.model.MyInfo;
import app.data.model.RequestCode;

import app.databinding.FarmLayoutBinding;
import app.databinding.MainBinding;

import app.di.ApplicationComponent;

import app.dialog.DialogType;

import ads2.AppHelper;

import app.storage.PreferenceStore;

import dagger.hilt.android.EntryPointAccessors;

import component.AppComponent;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

import flows.SharedFlows;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.logging.Logger;

import logging.LoggerFactory;

import org.json.JSONObject;

import player.AdPlayer;

import scopes.CoroutineScopes;

import text.StringUtils;


/**
 * Subclasses supply playAds, which finishAds calls with the session's requestType and
 * isAdsFinished. The rest of the session state lives in the public fields below, and the listener
 * classes (BratanorAdListener, DcampAdListener, AdMobCallback, NavigationListener) are built with
 * this activity so they can reach that state.
 */
public abstract class BaseAdActivity extends BaseActivity {

    public static final int INIT_VALUE = 0;

    /**
     * The tag BaseActivity logs under ("acme." and the class name), as a field for this class and
     * its Java listeners.
     */
    public final String tag = "acme." + getClass().getSimpleName();

    /** AppSettings */
    public AppSettingsApi adObject;

    /** my info */
    public MyInfo adData;

    /**
     * Session play order: startAdvertise offers AdType values in priority order and playAdvertise
     * polls the head, so each entry is tried at most once per session; finishAds clears whatever
     * is left. The list is a raw type, so the cast to AdType happens at poll.
     */
    public final LinkedList adQueue = new LinkedList<>();
    public BratanorVideoAd bratanorVideoAd;
    public VideoAdView dcampView;
    /**
     * Read from the settings repository in initAdManager; startAdvertise checks it for a run of
     * zeros to decide whether the first ad starts directly.
     */
    public String adUnitId;
    /**
     * Set to true again each time startGoogleAd gets past its guard.
     */
    public boolean isLoadingAds = true;

    public boolean isAdvertiseStarted;
    /**
     * Comes from isAdMobEnabled(). When a mediation entry is found, true replaces that entry's
     * priorities with a fixed AdMob-first order; without an entry it only changes the order for
     * request position 1.
     */
    public boolean isAdMobPreferred;

    /**
     * The AdType polled last by playAdvertise. startGoogleAd maps it to a load type when no type
     * is passed, and finishAds resets it to null.
     */
    public AdType currentAdType;
    /**
     * AdsMediation entries decoded from the cached "adsMediation" string; startAdvertise searches
     * it for the current requestType.
     */
    public List mediationList;
    /**
     * Set to this by startAdvertise; both players are constructed with it, so they need
     * startAdvertise to have run first.
     */
    public BaseAdActivity adActivity;

    /**
     * isStarted is set by a player path just before it begins loading, and the isStart flags name
     * which path that was. startAdvertise clears all of them, and startGoogleAd returns early
     * while any is set, so a second start in the same session is refused.
     */
    public boolean isStarted;
    public boolean isVideoReady;
    /**
     * True between onResume and onPause.
     */
    public boolean isResumed;
    public boolean isStartBratanor;
    public boolean isStartDcamp;
    public boolean isStartAdMob;

    /**
     * Passed on to AdManager's show calls in startGoogleAd.
     */
    public boolean isPanelGame;

    public AdManager adManager;
    /**
     * Both stores are created lazily in onResume under their own preference names;
     * sharedPrefsCache holds the "adsMediation" string that startAdvertise reads.
     */
    public PreferenceStore advertiseCache;
    public PreferenceStore sharedPrefsCache;

    /** google ads */
    public AdMobCallback adsListener;
    /**
     * Typed as Enum so it can hold either a MediationRequestType or an ApplovinFullType value.
     * getAdMobType casts it to AdLoadType, so whatever is stored here must implement that type.
     */
    public Enum fullMediationType = MediationRequestType.FULL_MEDIATION;
    /**
     * Set by startAdvertise. It drives the slot name, the warning text, the load type and the
     * fallback order, each looked up through its position in EnumSwitchMaps, with -1 for null.
     */
    public RequestCode requestType;
    /**
     * Cleared by each startAdvertise; finishAds passes it to the dialog fragment and to playAds as
     * the session's result.
     */
    public boolean isAdsFinished;

    /**
     * Added to the back-press dispatcher by every accepted startAdvertise and detached first in
     * finishAds's teardown, so back is intercepted from the start of a session to its finish.
     */
    public final androidx.activity.BackPressGuard backPressedCallback = new androidx.activity.BackPressGuard(this, 3);

    public BaseAdActivity() {
        new PAGRewardedRequest();
    }

    /**
     * Gets the settings repository through the Hilt entry point and takes the ad unit id and the
     * AdMob preference from it; the argument only supplies adData. The AdManager is then fetched
     * for this activity and the member id. startAdvertise calls this with null, which leaves
     * adData null and the member id "none".
     */
    public final void initAdManager(AppSettingsApi appSettingsApi) {
        String str = this.tag;
        LoggerFactory.getLogger(str);
        Objects.toString(this.mediationList);
        Logger.debug(new Object[0]);
        this.adObject = ((ApplicationComponent) (AppComponent) EntryPointAccessors.fromApplication(getApplicationContext(), AppComponent.class)).getRemoteRepository();
        this.adData = appSettingsApi != null ? appSettingsApi.getMyInfo() : null;
        AppSettingsApi appSettingsApi2 = this.adObject;
        this.adUnitId = appSettingsApi2 != null ? appSettingsApi2.getAdUnitId() : null;
        AppSettingsApi appSettingsApi3 = this.adObject;
        this.isAdMobPreferred = appSettingsApi3 != null && appSettingsApi3.isAdMobEnabled();
        LoggerFactory.getLogger(str);
        Logger.debug(new Object[0]);
        // Fallback used only when the entry point returns no repository. isAdMobPreferred is not
        // read again here, so it stays false in that case.
        if (this.adObject == null && appSettingsApi != null) {
            this.adObject = appSettingsApi;
            this.adData = appSettingsApi.getMyInfo();
            AppSettingsApi appSettingsApi4 = this.adObject;
            this.adUnitId = appSettingsApi4 != null ? appSettingsApi4.getAdUnitId() : null;
        }
        MyInfo myInfo = this.adData;
        LoginResponse loginResponse;
        String memberId;
        // A null at any link of adData → loginInfo → memberId gives the member id "none".
        if (myInfo == null || (loginResponse = myInfo.loginInfo) == null || (memberId = loginResponse.memberId) == null) {
            memberId = "none";
        }
        this.adManager = AdManager.lock.getAdManager(this, memberId);
    }

    /**
     * Logs one analytics event named "ad_", the type's key, "_" and getAdSlotName(), for example
     * "ad_<key>_attend" for request position 7, with the member id as "ad_id" when it is known. A
     * null type logs nothing. Any Exception, including NoWhenBranchMatchedException from
     * getAdSlotName, is caught and written to ALog instead of reaching the caller.
     */
    public static final void logFirebaseEvent(BaseAdActivity activity, AdType type) {
        if (type != null) {
            try {
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                String str = "ad_" + type.key + "_" + activity.getAdSlotName();
                Bundle bundle = new Bundle();
                MyInfo myInfo = activity.adData;
                if (myInfo != null) {
                    LoginResponse loginResponse = myInfo.loginInfo;
                    if (loginResponse != null) {
                        String str2 = loginResponse.memberId;
                        if (str2 != null) {
                            bundle.putString("ad_id", str2);
                        }
                    }
                }
                firebaseAnalytics.logEvent(str, bundle);
            } catch (Exception e) {
                ALog.e(activity.tag, StringUtils.concat("logFirebase exception ", e.getMessage()));
            }
        }
    }

    /**
     * Stops VideoAdView playback with the reason code and drops the reference even when
     * stopPlayback throws or no view exists, so later pause and teardown calls find null;
     * finishAds passes reason 4.
     */
    public final void stopDcamp(int reason, String msg) {
        if (this.dcampView != null) {
            String str = tag;
            LoggerFactory.getLogger(str);
            Logger.debug(new Object[0]);
            try {
                VideoAdView videoAdView = this.dcampView;
                if (videoAdView != null) {
                    videoAdView.stopPlayback(reason);
                }
            } catch (Exception e) {
                LoggerFactory.getLogger(str);
                e.getMessage();
                Logger.error(new Object[0]);
            }
        }
        this.dcampView = null;
    }

    /**
     * Pauses the BratanorVideoAd if one exists, clearing PlayerState.isLocked first as onResume
     * and the Bratanor start path also do. Errors are logged, not thrown, so onPause goes on to
     * clear isResumed.
     */
    public final void pauseBratanor() {
        String str = tag;
        try {
            if (this.bratanorVideoAd != null) {
                LoggerFactory.getLogger(str);
                Logger.debug(new Object[0]);
                com.bratanor.util.PlayerState.isLocked = false;
                BratanorVideoAd bratanorVideoAd = this.bratanorVideoAd;
                Intrinsics.checkNotNull(bratanorVideoAd);
                bratanorVideoAd.onPause();
            }
        } catch (Exception e) {
            LoggerFactory.getLogger(str);
            e.getMessage();
            Logger.error(new Object[0]);
        }
    }

    /**
     * Takes the next AdType off adQueue and starts it by ordinal. Ordinals 0, 2 and 3 go to
     * startGoogleAd with source 6, ordinal 1 builds a BratanorVideoAd, ordinal 4 builds a
     * VideoAdView, and any other ordinal does nothing. The string argument only appears in the
     * logs.
     */
    public final void playAdvertise(String str) {
        // Each call consumes one entry, so after the last type has been tried the next call lands
        // here and ends the session; a five-entry queue finishes on the sixth call.
        if (this.adQueue.size() == 0) {
            finishAds("priority queue is empty");
            return;
        }
        AdType adType = (AdType) this.adQueue.poll();
        this.currentAdType = adType;
        ALog.e(getClass().getSimpleName(), "==================== [AdAct] playAdvertise() from " + str + ". adsType : " + adType + ", getAdMobType : " + getAdMobType(adType) + " ====================", true);
        // startAdvertise never offers a null priority, so a polled null can only mean an empty
        // slot; checkNotNull throws on it.
        Intrinsics.checkNotNull(adType);
        switch (adType.ordinal()) {
            // Ordinals 0, 2 and 3 share the AdMob path. With loadType null, startGoogleAd derives
            // the load type from currentAdType, which was set just above.
            case 0:
                startGoogleAd(null, 6);
                return;
            case 1:
                // The ad layout is shown and the containers are emptied before the new player is
                // added, so no earlier player view stays behind.
                setAdViewVisible(true);
                com.bratanor.util.PlayerState.isLocked = false;
                removeAdViews();
                // A player already started in this session: the polled entry is still consumed,
                // but nothing new is shown.
                if (this.isStarted) {
                    LoggerFactory.getLogger(this.tag);
                    Logger.warn(new Object[0]);
                    return;
                }
                ALog.w(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] [Bratanor] startBratanor() from ".concat(str), true);
                // The player goes into the top activity's container: container on MainActivity,
                // layoutRelative on FarmActivity. Any other top activity leaves it unattached.
                try {
                    BratanorVideoAd bratanorVideoAd = new BratanorVideoAd(this.adActivity);
                    this.bratanorVideoAd = bratanorVideoAd;
                    Activity topActivity = getApp().getCurrentActivity();
                    if (topActivity != null) {
                        if (topActivity instanceof MainActivity) {
                            ViewGroup viewGroup = ((MainBinding) ((MainActivity) topActivity).getBinding()).container;
                            if (viewGroup != null) viewGroup.addView(bratanorVideoAd);
                        } else if (topActivity instanceof FarmActivity) {
                            ViewGroup viewGroup2 = ((FarmLayoutBinding) ((FarmActivity) topActivity).getBinding()).layoutRelative;
                            if (viewGroup2 != null) viewGroup2.addView(bratanorVideoAd);
                        }
                    }
                } catch (Exception e) {
                    ALog.e(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] [Bratanor] initBratanorPlyer exception : " + e.getMessage(), true);
                    finishAds("Bratanor exception");
                }
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Activity topActivity2 = getApp().getCurrentActivity();
                if (topActivity2 != null) {
                    if (topActivity2 instanceof MainActivity) {
                        WindowManager windowManager = ((MainActivity) topActivity2).getWindowManager();
                        if (windowManager != null) {
                            Display defaultDisplay = windowManager.getDefaultDisplay();
                            if (defaultDisplay != null) {
                                defaultDisplay.getMetrics(displayMetrics);
                            }
                        }
                    } else if (topActivity2 instanceof FarmActivity) {
                        WindowManager windowManager2 = ((FarmActivity) topActivity2).getWindowManager();
                        if (windowManager2 != null) {
                            Display defaultDisplay2 = windowManager2.getDefaultDisplay();
                            if (defaultDisplay2 != null) {
                                defaultDisplay2.getMetrics(displayMetrics);
                            }
                        }
                    }
                }
                // Full width with a 16:9 height from the top activity's screen width: 1080 px wide
                // gives 1080*9/16 = 607 px. With no MainActivity or FarmActivity on top, the
                // metrics keep their zero defaults and the height is 0.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, (displayMetrics.widthPixels * 9) / 16);
                View view = this.bratanorVideoAd;
                if (view != null) {
                    view.setLayoutParams(layoutParams);
                }
                if (isStarted) {
                    LoggerFactory.getLogger(this.tag);
                    Logger.warn(new Object[0]);
                    return;
                }
                // The warning shown with the player comes from getWarningMessage, that is from
                // requestType; it goes into titleText on MainActivity and labelText on
                // FarmActivity.
                Activity topActivity3 = getApp().getCurrentActivity();
                if (topActivity3 != null) {
                    if (topActivity3 instanceof MainActivity) {
                        TextView textView = ((MainBinding) ((MainActivity) topActivity3).getBinding()).titleText;
                        if (textView != null) textView.setText(getWarningMessage());
                    } else if (topActivity3 instanceof FarmActivity) {
                        TextView textView2 = ((FarmLayoutBinding) ((FarmActivity) topActivity3).getBinding()).labelText;
                        if (textView2 != null) textView2.setText(getWarningMessage());
                    }
                }
                RequestCode requestCode = this.requestType;
                // Slot index by request position: 4 gives 1, 5 and 6 give 2, 7 gives 3, and
                // everything else, including a null requestType (-1), gives 4.
                int i = requestCode == null ? -1 : EnumSwitchMaps.$SwitchMap$f3$RequestCode[requestCode.ordinal()];
                String adSlotName = AdSlotNames.getSlotName((i == 4) ? 1 : (i == 5 || i == 6) ? 2 : i == 7 ? 3 : 4);
                ALog.d(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] [Bratanor] startBratanorVideo() : " + adSlotName, true);
                // The start flags go up before initAd, so a startGoogleAd call made in the
                // meantime returns at its guard.
                BratanorVideoAd bratanorVideoAd2 = this.bratanorVideoAd;
                if (bratanorVideoAd2 != null) {
                    bratanorVideoAd2.setVolume(100);
                    this.isStartBratanor = true;
                    this.isStarted = true;
                    try {
                        // Options reach initAd as one JSON string carrying the slot id;
                        // BratanorAdListener is given this activity to report back to.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("adslotid", adSlotName);
                        jSONObject.put("videotimeout", 3000);
                        jSONObject.put("resumetoplay", true);
                        bratanorVideoAd2.initAd(jSONObject.toString(), new BratanorAdListener(this));
                    } catch (Throwable thrown) {
                        // JSONObject.put declares the checked JSONException; rethrow passes any
                        // throwable on unchanged and unwrapped, so it leaves playAdvertise as it
                        // was thrown.
                        throw rethrow(thrown);
                    }
                }
                return;
            case 2:
                startGoogleAd(null, 6);
                return;
            case 3:
                startGoogleAd(null, 6);
                return;
            case 4:
                // The VideoAdView path follows the same steps as the Bratanor one: show the
                // layout, empty the containers, refuse if a player already started, attach, size
                // to 16:9, then configure and load.
                setAdViewVisible(true);
                removeAdViews();
                if (this.isStarted) {
                    LoggerFactory.getLogger(this.tag);
                    Logger.warn(new Object[0]);
                    return;
                }
                ALog.w(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] [DCAMP] startDcamp() from ".concat(str), true);
                try {
                    this.dcampView = new VideoAdView(this.adActivity);
                    Activity topActivity4 = getApp().getCurrentActivity();
                    if (topActivity4 != null) {
                        if (topActivity4 instanceof MainActivity) {
                            ViewGroup viewGroup3 = ((MainBinding) ((MainActivity) topActivity4).getBinding()).container;
                            if (viewGroup3 != null) viewGroup3.addView(this.dcampView);
                        } else if (topActivity4 instanceof FarmActivity) {
                            ViewGroup viewGroup4 = ((FarmLayoutBinding) ((FarmActivity) topActivity4).getBinding()).layoutRelative;
                            if (viewGroup4 != null) viewGroup4.addView(this.dcampView);
                        }
                    }
                } catch (Exception e2) {
                    // finishAds runs stopDcamp, which nulls dcampView, so the configure-and-load
                    // block below is skipped.
                    ALog.e(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] [DCAMP] initBratanorPlyer exception : " + e2.getMessage(), true);
                    finishAds("Dcamp exception");
                }
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                Activity topActivity5 = getApp().getCurrentActivity();
                if (topActivity5 != null) {
                    if (topActivity5 instanceof MainActivity) {
                        WindowManager windowManager3 = ((MainActivity) topActivity5).getWindowManager();
                        if (windowManager3 != null) {
                            Display defaultDisplay3 = windowManager3.getDefaultDisplay();
                            if (defaultDisplay3 != null) {
                                defaultDisplay3.getMetrics(displayMetrics2);
                            }
                        }
                    } else if (topActivity5 instanceof FarmActivity) {
                        WindowManager windowManager4 = ((FarmActivity) topActivity5).getWindowManager();
                        if (windowManager4 != null) {
                            Display defaultDisplay4 = windowManager4.getDefaultDisplay();
                            if (defaultDisplay4 != null) {
                                defaultDisplay4.getMetrics(displayMetrics2);
                            }
                        }
                    }
                }
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, (displayMetrics2.widthPixels * 9) / 16);
                View view2 = this.dcampView;
                if (view2 != null) {
                    view2.setLayoutParams(layoutParams2);
                }
                ALog.d(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] [DCAMP] startDcamp()", true);
                VideoAdView videoAdView = this.dcampView;
                if (videoAdView != null) {
                    // The handler is set before loadAd, so DcampAdListener is in place for this
                    // load's events; the key comes from a string resource.
                    videoAdView.setOnHandler(new DcampAdListener(this));
                    videoAdView.setApikey(getString(R.string.digitalcamp_video_apikey));
                    String appId = getString(R.string.digitalcamp_video_appid);
                    String appName = getString(R.string.digitalcamp_video_name);
                    String bundleId = getString(R.string.digitalcamp_video_bundle);
                    // appState is cast to AdAppInfo and filled in place with the app id, name and
                    // bundle from resources; extraInfo is set to an empty string.
                    AdAppInfo appInfo = (AdAppInfo) videoAdView.adRequest.appState;
                    appInfo.appId = appId;
                    appInfo.appName = appName;
                    appInfo.bundleId = bundleId;
                    appInfo.extraInfo = "";
                    AppSettingsApi appSettingsApi = this.adObject;
                    // The IFA id is the repository's ad unit id, read again from adObject rather
                    // than from the adUnitId field; it is null when no repository was found.
                    videoAdView.setIfaID(appSettingsApi != null ? appSettingsApi.getAdUnitId() : null);
                    videoAdView.setEnableSkip(false);
                    videoAdView.setDelayTime(3000);
                    // Both flags are set before loadAd, as on the Bratanor path.
                    this.isStartDcamp = true;
                    this.isStarted = true;
                    videoAdView.loadAd();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Called by finishAds with the session's requestType and isAdsFinished, after the dialog
     * fragment has been told and before the players are torn down. It is skipped when requestType
     * is null.
     */
    public abstract void playAds(RequestCode requestType, boolean finishAdActivity);

    /**
     * Shows or hides the top activity's adLayout (0 is View.VISIBLE, 8 is View.GONE). Hiding also
     * empties the player containers, so the setAdViewVisible(false) at the end of finishAds leaves
     * no player view behind.
     */
    public final void setAdViewVisible(boolean visible) {
        LoggerFactory.getLogger(this.tag);
        Logger.warn(new Object[0]);
        Activity topActivity = getApp().getCurrentActivity();
        if (topActivity != null) {
            if (topActivity instanceof MainActivity) {
                BaseActivity baseActivity = (MainActivity) topActivity;
                LoggerFactory.getLogger(baseActivity.getLogTag());
                Logger.debug(new Object[0]);
                MainBinding mainBinding = (MainBinding) baseActivity.getBinding();
                mainBinding.adLayout.setVisibility(visible ? 0 : 8);
                mainBinding.titleText.setVisibility(visible ? 0 : 8); // the ad's warning, above its player
            } else if (topActivity instanceof FarmActivity) {
                BaseActivity baseActivity = (FarmActivity) topActivity;
                LoggerFactory.getLogger(baseActivity.getLogTag());
                Logger.debug(new Object[0]);
                FarmLayoutBinding farmLayoutBinding = (FarmLayoutBinding) baseActivity.getBinding();
                farmLayoutBinding.adLayout.setVisibility(visible ? 0 : 8);
            }
        }
        if (!visible) {
            removeAdViews();
        }
    }

    /**
     * Ends the session. isAdvertiseStarted is cleared before anything can throw, so the next
     * startAdvertise is accepted even if the teardown fails part-way. Then, in order: detach the
     * back guard, drop the AdMob listener, report to the dialog fragment, call playAds, dismiss
     * loading, destroy the BratanorVideoAd, stop the VideoAdView, clear the queue and the current
     * type, and empty the containers.
     */
    public final void finishAds(String str) {
        String s = tag;
        LoggerFactory.getLogger(s);
        Logger.debug(new Object[0]);

        ALog.e(getClass().getSimpleName(), ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> [AdAct] finishAds() from " + str + " >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>", true);
        this.isAdvertiseStarted = false;

        try {
            this.backPressedCallback.detach();
            unregisterAdsListener();

            LoggerFactory.getLogger(s);
            Logger.debug(new Object[0]);
            // Only a BasePermissionDialogFragment on top hears the result. A null fragment passes
            // the condition but is stopped by the null check, and any other fragment type skips
            // the report.
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment == null || currentFragment instanceof BasePermissionDialogFragment) {
                RequestCode requestCode = this.requestType;
                if (requestCode != null) {
                    BasePermissionDialogFragment baseFragment = (BasePermissionDialogFragment) currentFragment;
                    if (baseFragment != null) {
                        baseFragment.onDialogPermissionResult(requestCode, this.isAdsFinished);
                    }
                }
            }
            RequestCode requestCode2 = this.requestType;
            if (requestCode2 != null) {
                playAds(requestCode2, this.isAdsFinished);
            }
            dismissDialog("finishAds");

            // This has its own try block, so a failing onDestroy still lets stopDcamp and the
            // queue clearing run; in that case the field keeps its value, because it is nulled
            // only when onDestroy returns normally.
            try {
                BratanorVideoAd bratanorVideoAd = this.bratanorVideoAd;
                if (bratanorVideoAd != null) {
                    bratanorVideoAd.onDestroy();
                }
                this.bratanorVideoAd = null;
            } catch (Exception e) {}

            stopDcamp(4, ">>>>>>>>>> [AdAct] finishAds()");

            // Entries that were never tried are dropped; the next session refills the queue from
            // scratch.
            this.adQueue.clear();
            this.currentAdType = null;

            Activity topActivity = getApp().getCurrentActivity();
            if (topActivity != null) {
                if (topActivity instanceof MainActivity) {
                    ViewGroup viewGroup = ((MainBinding) ((MainActivity) topActivity).getBinding()).container;
                    if (viewGroup != null) viewGroup.removeAllViews();
                } else if (topActivity instanceof FarmActivity) {
                    ViewGroup viewGroup2 = ((FarmLayoutBinding) ((FarmActivity) topActivity).getBinding()).layoutRelative;
                    if (viewGroup2 != null) viewGroup2.removeAllViews();
                }
            }
        } catch (Exception e2) {}
        // Runs outside the try block, so the layout is hidden and the containers emptied even when
        // a teardown step above threw.
        setAdViewVisible(false);
    }

    /**
     * Closes the loading indicator, with the caller's name in its reason, and marks the dialog
     * manager as not showing.
     */
    public final void dismissDialog(String str) {
        hideLoading("[AdAct] dismissDialog(" + str + ")", true);
        getDialogManager().setShowing(false);
    }

    /**
     * Empties the two containers the players are added to, MainBinding.container or
     * FarmLayoutBinding.layoutRelative, depending on which activity is on top; any other top
     * activity is left as it is.
     */
    public final void removeAdViews() {
        Activity topActivity = getApp().getCurrentActivity();
        if (topActivity != null) {
            if (topActivity instanceof MainActivity) {
                ViewGroup viewGroup = ((MainBinding) ((MainActivity) topActivity).getBinding()).container;
                if (viewGroup != null) viewGroup.removeAllViews();
            } else if (topActivity instanceof FarmActivity) {
                ViewGroup viewGroup2 = ((FarmLayoutBinding) ((FarmActivity) topActivity).getBinding()).layoutRelative;
                if (viewGroup2 != null) viewGroup2.removeAllViews();
            }
        }
    }

    /**
     * Pauses the VideoAdView, swallowing its errors, then the BratanorVideoAd, and marks the
     * activity not resumed. The players stay attached, and onResume resumes only the
     * BratanorVideoAd.
     */
    @Override
    public void onPause() {
        super.onPause();
        String str = tag;
        LoggerFactory.getLogger(str);
        Logger.debug(new Object[0]);
        if (dcampView != null) {
            LoggerFactory.getLogger(str);
            Logger.debug(new Object[0]);
            try {
                VideoAdView videoAdView = dcampView;
                if (videoAdView != null) {
                    videoAdView.pausePlayback();
                }
            } catch (Exception e) {}
        }
        pauseBratanor();
        this.isResumed = false;
    }

    /**
     * Resumes the BratanorVideoAd with the same lock clearing as pauseBratanor, then marks the
     * activity resumed and creates the two PreferenceStore caches once. A session started before
     * the first onResume finds no sharedPrefsCache and uses the built-in order.
     */
    @Override
    public void onResume() {
        super.onResume();
        String str = tag;
        LoggerFactory.getLogger(str);
        Logger.debug(new Object[0]);

        try {
            if (this.bratanorVideoAd != null) {
                LoggerFactory.getLogger(str);
                Logger.debug(new Object[0]);
                com.bratanor.util.PlayerState.isLocked = false;
                BratanorVideoAd bratanorVideoAd = this.bratanorVideoAd;
                Intrinsics.checkNotNull(bratanorVideoAd);
                bratanorVideoAd.onResume();
            }
        } catch (Exception e) {
            LoggerFactory.getLogger(str);
            e.getMessage();
            Logger.error(new Object[0]);
        }
        this.isResumed = true;
        if (this.advertiseCache == null) {
            this.advertiseCache = new PreferenceStore(this, "com.callenia.run2gather.AdvertiseAct");
        }
        if (this.sharedPrefsCache == null) {
            this.sharedPrefsCache = new PreferenceStore(this, "com.callenia.run2gather.SharedPreferencesCache");
        }
    }

    /**
     * Starts a session unless one is already running. It records requestType and isPanelGame,
     * clears the start and result flags, makes sure the AdManager exists and registers the back
     * guard. It then decodes the cached mediation list, builds adQueue, picks the full-ad load
     * type and plays the first entry. A missing AdManager shows an error dialog, and the steps
     * after it still run.
     */
    public final void startAdvertise(RequestCode requestCode, boolean isPanelGame) {
        Enum fullAdsType;
        // Re-entry while a session runs is logged and ignored; only finishAds clears this flag.
        if (isAdvertiseStarted) {
            ALog.w(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] startAdvertise() already called. requestType : " + requestCode + ", isPanelGame : " + isPanelGame, true);
            this.isAdvertiseStarted = true;
            return;
        }
        String str = tag;
        LoggerFactory.getLogger(str);
        Logger.debug(new Object[0]);
        ALog.e(getClass().getSimpleName(), ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> [AdAct] startAdvertise() requestType : " + requestCode + ", isPanelGame : " + isPanelGame + " >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>", true);
        this.isAdvertiseStarted = true;
        this.requestType = requestCode;
        this.adActivity = this;
        this.isPanelGame = isPanelGame;
        this.isAdsFinished = false;
        this.isStarted = false;
        this.isStartBratanor = false;
        this.isStartDcamp = false;
        this.isStartAdMob = false;
        this.isVideoReady = false;
        // initAdManager(null) leaves adData null, so a session whose manager is created here uses
        // the member id "none".
        if (this.adManager == null) {
            initAdManager(null);
        }

        if (this.adManager == null) {
            String message = getString(R.string.text_err_init_advertise);
            showDialog(DialogType.ERROR, message, getString(R.string.action_confirm), null, null);
        }
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        PreferenceStore sharedPrefsCache2 = this.sharedPrefsCache;
        // A missing cache or key leaves the string null, and mediationList then becomes null.
        String string = sharedPrefsCache2 != null ? sharedPrefsCache2.getString("adsMediation") : null;
        try {
            LoggerFactory.getLogger(str);
            Logger.info(new Object[0]);
            AdsMediationResponse adsMediationResponse = null;
            // When decoding throws, the assignment below is skipped and mediationList keeps
            // whatever the last session left in it.
            if (string != null) {
                adsMediationResponse = AppHelper.decodeMediation(string);
            }
            this.mediationList = adsMediationResponse != null ? adsMediationResponse.items : null;
            LoggerFactory.getLogger(str);
            Objects.toString(this.mediationList);
            Logger.info(new Object[0]);
        } catch (Exception e) {
        }

        // The first AdsMediation whose adsRequestType equals this requestType is used; later
        // duplicates are ignored.
        AdsMediation adsMediation = null;
        List list = this.mediationList;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AdsMediation adsMediation2 = (AdsMediation) it.next();
                if (adsMediation2.adsRequestType == this.requestType) {
                    adsMediation = adsMediation2;
                    break;
                }
            }
        }
        ALog.d(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] setPriority() mediation : " + adsMediation, true);
        // With a matching entry, the queue gets the fixed AdMob-first order when isAdMobPreferred
        // is set, otherwise the entry's five priorities in order with nulls skipped. For example,
        // first BRATANOR, second null and third DCAMP give the two-entry queue BRATANOR, DCAMP.
        if (adsMediation != null) {
            if (this.isAdMobPreferred) {
                this.adQueue.offer(AdType.ADMOB_FULL);
                this.adQueue.offer(AdType.ADMOB_REWARD);
                this.adQueue.offer(AdType.ADMOB_VIDEO);
                this.adQueue.offer(AdType.BRATANOR);
                this.adQueue.offer(AdType.DCAMP);
            } else {
                AdType adType = adsMediation.priorityFirst;
                if (adType != null) {
                    this.adQueue.offer(adType);
                }
                AdType adType2 = adsMediation.prioritySecond;
                if (adType2 != null) {
                    this.adQueue.offer(adType2);
                }
                AdType adType3 = adsMediation.priorityThird;
                if (adType3 != null) {
                    this.adQueue.offer(adType3);
                }
                AdType adType4 = adsMediation.priorityFourth;
                if (adType4 != null) {
                    this.adQueue.offer(adType4);
                }
                AdType adType5 = adsMediation.priorityFifth;
                if (adType5 != null) {
                    this.adQueue.offer(adType5);
                }
            }
        } else {
            // Without a mediation entry the order comes from the request position. Position 1 has
            // two five-type orders depending on isAdMobPreferred, 2 gives ADMOB_REWARD,
            // ADMOB_FULL, DCAMP, and 3 gives ADMOB_FULL, DCAMP. Any other position, a null
            // requestType included, gives all five types starting with ADMOB_REWARD.
            switch (this.requestType == null ? -1 : EnumSwitchMaps.$SwitchMap$f3$RequestCode[this.requestType.ordinal()]) {
                case 1:
                    if (this.isAdMobPreferred) {
                        this.adQueue.offer(AdType.ADMOB_VIDEO);
                        this.adQueue.offer(AdType.ADMOB_REWARD);
                        this.adQueue.offer(AdType.ADMOB_FULL);
                        this.adQueue.offer(AdType.BRATANOR);
                        this.adQueue.offer(AdType.DCAMP);
                        break;
                    } else {
                        this.adQueue.offer(AdType.BRATANOR);
                        this.adQueue.offer(AdType.ADMOB_VIDEO);
                        this.adQueue.offer(AdType.ADMOB_REWARD);
                        this.adQueue.offer(AdType.ADMOB_FULL);
                        this.adQueue.offer(AdType.DCAMP);
                        break;
                    }
                case 2:
                    this.adQueue.offer(AdType.ADMOB_REWARD);
                    this.adQueue.offer(AdType.ADMOB_FULL);
                    this.adQueue.offer(AdType.DCAMP);
                    break;
                case 3:
                    this.adQueue.offer(AdType.ADMOB_FULL);
                    this.adQueue.offer(AdType.DCAMP);
                    break;
                default:
                    this.adQueue.offer(AdType.ADMOB_REWARD);
                    this.adQueue.offer(AdType.ADMOB_VIDEO);
                    this.adQueue.offer(AdType.ADMOB_FULL);
                    this.adQueue.offer(AdType.BRATANOR);
                    this.adQueue.offer(AdType.DCAMP);
                    break;
            }
        }
        // getAdMobType returns this value for AdType position 1. It is FULL_APPLOVIN_1 when the
        // repository reports isFullApplovin(), and FULL_MEDIATION otherwise or when there is no
        // repository.
        if (this.adObject == null) fullAdsType = MediationRequestType.FULL_MEDIATION;
        else {
            fullAdsType = this.adObject.isFullApplovin() ? ApplovinFullType.FULL_APPLOVIN_1 : MediationRequestType.FULL_MEDIATION;
        }
        this.fullMediationType = fullAdsType;
        String str3 = this.adUnitId;
        // An id made of zeros starts the ads from a coroutine instead of directly
        if (str3 != null && StringUtils.contains(str3, "0000000", false) && Build.VERSION.SDK_INT >= 29) {
            // Needs SDK_INT 29 or higher as well as the zero run; on this branch the method does
            // not call playAdvertise itself.
            CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new AdvertisingIdCoroutine(this, null), 3);
        } else {
            // The source text "first ads" only appears in the log.
            playAdvertise("first ads");
        }
    }

    /**
     * Maps the request position and the AdType position to an AdManager load type. For request
     * positions 1 to 18, AdType position 1 gives fullMediationType and position 3 gives
     * pangleType. Position 2 gives a placement by request: TODAY_STEP for 4, MISSION_PLUS for 5,
     * MISSION_CARD for 6, ATTEND for 7 and SPARE for 1 to 3 and 8 to 18; for example, request 6
     * with AdType 2 gives MISSION_CARD. Every other combination gives null, and startGoogleAd then
     * shows nothing.
     */
    public final AdLoadType getAdMobType(AdType adsType) {
        AdLoadType spareType = AdPlacementType.SPARE;
        AdLoadType pangleType = RewardMediationType.REWARD_MEDIATION_PANGLE;
        RequestCode requestCode = this.requestType;
        switch (requestCode == null ? -1 : EnumSwitchMaps.$SwitchMap$f3$RequestCode[requestCode.ordinal()]) {
            case 1:
            case 2:
            case 3:
                int i = adsType == null ? -1 : EnumSwitchMaps.$SwitchMap$f3$AdType[adsType.ordinal()];
                if (i == 1) {
                    return (AdLoadType) this.fullMediationType;
                }
                if (i != 2) {
                    if (i != 3) {
                        return null;
                    }
                    return pangleType;
                }
                return spareType;
            case 4:
                int i2 = adsType == null ? -1 : EnumSwitchMaps.$SwitchMap$f3$AdType[adsType.ordinal()];
                if (i2 == 1) {
                    return (AdLoadType) this.fullMediationType;
                }
                if (i2 != 2) {
                    if (i2 != 3) {
                        return null;
                    }
                    return pangleType;
                }
                return AdPlacementType.TODAY_STEP;
            case 5:
                int i3 = adsType == null ? -1 : EnumSwitchMaps.$SwitchMap$f3$AdType[adsType.ordinal()];
                if (i3 == 1) {
                    return (AdLoadType) this.fullMediationType;
                }
                if (i3 != 2) {
                    if (i3 != 3) {
                        return null;
                    }
                    return pangleType;
                }
                return AdPlacementType.MISSION_PLUS;
            case 6:
                int i4 = adsType == null ? -1 : EnumSwitchMaps.$SwitchMap$f3$AdType[adsType.ordinal()];
                if (i4 == 1) {
                    return (AdLoadType) this.fullMediationType;
                }
                if (i4 != 2) {
                    if (i4 != 3) {
                        return null;
                    }
                    return pangleType;
                }
                return AdPlacementType.MISSION_CARD;
            case 7:
                int i5 = adsType == null ? -1 : EnumSwitchMaps.$SwitchMap$f3$AdType[adsType.ordinal()];
                if (i5 == 1) {
                    return (AdLoadType) this.fullMediationType;
                }
                if (i5 != 2) {
                    if (i5 != 3) {
                        return null;
                    }
                    return pangleType;
                }
                return AdPlacementType.ATTEND;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                int i6 = adsType == null ? -1 : EnumSwitchMaps.$SwitchMap$f3$AdType[adsType.ordinal()];
                if (i6 == 1) {
                    return (AdLoadType) this.fullMediationType;
                }
                if (i6 != 2) {
                    if (i6 != 3) {
                        return null;
                    }
                    return pangleType;
                }
                return spareType;
            default:
                return null;
        }
    }

    /**
     * Text shown with the ad and in the back alert. Positions 8 and 9 get the game text, 10 to 13
     * the fertilizer text, 14 to 18 the water text and 6 the mission-card text; every other
     * position, a null requestType included, gets the home mission text.
     */
    public final String getWarningMessage() {
        String s0;
        RequestCode requestCode = this.requestType;
        if (requestCode != null) {
            switch (EnumSwitchMaps.$SwitchMap$f3$RequestCode[requestCode.ordinal()]) {
                case 8:
                case 9:
                    String string = getString(R.string.ad_warning_game_free);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ad_warning_game_free)");
                    return string;
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                    String string2 = getString(R.string.ad_warning_farm_water);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.ad_warning_farm_water)");
                    return string2;
                case 10:
                case 11:
                case 12:
                case 13:
                    String string3 = getString(R.string.ad_warning_farm_fertilizer);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ad_warning_farm_fertilizer)");
                    return string3;
                case 7:
                    s0 = getString(R.string.ad_warning_home_mission);
                    break;
                case 4:
                    String string4 = getString(R.string.ad_warning_home_mission);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.ad_warning_home_mission)");
                    return string4;
                case 6:
                    String string5 = getString(R.string.ad_warning_home_mission_card);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.ad_warning_home_mission_card)");
                    return string5;
                default:
                    s0 = getString(R.string.ad_warning_home_mission);
                    break;
            }
            Intrinsics.checkNotNullExpressionValue(s0, "getString(R.string.ad_warning_home_mission)");
            return s0;
        }
        String string6 = getString(R.string.ad_warning_home_mission);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.ad_warning_home_mission)");
        return string6;
    }

    /**
     * Returns at once if any start flag is set. Otherwise it registers one AdMobCallback, reused
     * until unregisterAdsListener clears it, with this activity's AdManager, then fetches the
     * manager for the top activity and member id. Source 2 shows the given type straight away;
     * other sources fall back to getAdMobType(currentAdType) and try a manual show.
     */
    public final void startGoogleAd(AdLoadType loadType, int i) {
        if (this.isStarted || this.isStartBratanor || this.isStartDcamp || this.isStartAdMob) {
            return;
        }
        // Source 0 has no name; for other sources SharedFlows supplies a name used only in the
        // log.
        String sourceName = i != 0 ? SharedFlows.getSourceName(i) : null;
        ALog.d(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] startGoogleAd() from : " + sourceName + ". loadType : " + loadType + ", getAdMobType : " + getAdMobType(this.currentAdType) + ", isStart : " + this.isStarted + ", isStartBratanor : " + this.isStartBratanor + ", isStartDcamp : " + this.isStartDcamp + ", isStartAdMob : " + this.isStartAdMob, true);
        this.isLoadingAds = true;
        if (this.adsListener == null) {
            ALog.d(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] registerAdsListener()", true);
            this.adsListener = new AdMobCallback(this, 1);
        }
        AdMobCallback adsListener2 = this.adsListener;
        if (adsListener2 != null) {
            AdManager adManager2 = this.adManager;
            if (adManager2 != null) {
                adManager2.reportEvent(adsListener2, "AdvertiseAct");
            }
        }
        Activity topActivity = getApp().getCurrentActivity();
        MyInfo myInfo = this.adData;
        LoginResponse loginResponse;
        String memberId;
        // Same member id fallback as initAdManager: "none" when any link is null.
        if (myInfo == null || (loginResponse = myInfo.loginInfo) == null || (memberId = loginResponse.memberId) == null) {
            memberId = "none";
        }
        AdManager adManager3 = AdManager.lock.getAdManager(topActivity, memberId);
        // isStartAdMob is set only on this path, so AdMob loads started from other sources do not
        // block a later start through the start guard.
        if (i == 2) {
            this.isStartAdMob = true;
            if (loadType != null) {
                adManager3.showAds(loadType, true, this.isPanelGame, "AdvertiseAct");
            }
            return;
        }
        if (loadType == null) {
            loadType = getAdMobType(this.currentAdType);
        }
        if (loadType != null && adManager3.isAdReady(loadType)) {
            showLoading("AdvertiseAct AdMob load");
        }
        // A false from showAdsManually also brings up the loading dialog, so both an already-ready
        // ad and a failed manual show end with the dialog up.
        if (loadType != null && !AdManager.showAdsManually(adManager3, loadType, this.isPanelGame, "AdvertiseAct")) {
            showLoading("AdvertiseAct AdMob load");
        }
    }

    /**
     * Calls logEvent on this activity's AdManager under the same "AdvertiseAct" name used when
     * registering, then drops the callback so the next startGoogleAd creates a fresh
     * AdMobCallback.
     */
    public final void unregisterAdsListener() {
        ALog.e(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] unregisterAdsListener()", true);
        AdManager adManager2 = this.adManager;
        if (adManager2 != null) {
            adManager2.logEvent("AdvertiseAct");
        }
        this.adsListener = null;
    }

    /**
     * Analytics slot name by request position: "" for a null requestType and a fixed name for 1 to
     * 18. Any other position throws NoWhenBranchMatchedException, which logFirebaseEvent catches.
     */
    public final String getAdSlotName() {
        switch (this.requestType == null ? -1 : EnumSwitchMaps.$SwitchMap$f3$RequestCode[this.requestType.ordinal()]) {
            case -1:
                return "";
            case 1:
                return "test_admob";
            case 2:
                return "test_reward";
            case 3:
                return "test_full";
            case 4:
                return "today_mission";
            case 5:
                return "mission_plus";
            case 6:
                return "mission_card";
            case 7:
                return "attend";
            case 8:
                return "game_panel";
            case 9:
                return "game_normal";
            case 10:
                return "fertilizer_mission";
            case 11:
                return "fertilizer_mission_plus";
            case 12:
                return "fertilizer_roulette";
            case 13:
                return "fertilizer_friend";
            case 14:
                return "water_ad";
            case 15:
                return "water_1000";
            case 16:
                return "water_5000";
            case 17:
                return "water_mole";
            case 18:
                return "water_friend";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Set when an AdMob full-screen ad is dismissed, cleared when one shows (AdMobCallback). */
    public boolean isAdDismissed;

    /** True while Bratanor's loaded ad plays (BratanorAdListener). */
    public boolean isBratanorReady;

    /** True from onStop to the next onStart: DigitalCamp errors then only stop its player. */
    public boolean isStopped;

    /** A further player that AdMobCallback stops when an AdMob ad shows; this activity sets none. */
    public AdPlayer adPlayer;

    @Override
    public void onStart() {
        super.onStart();
        this.isStopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.isStopped = true;
    }

    /** The roulette's name for startAdvertise (it asks the host activity for an ad video). */
    public void showAdVideo(RequestCode requestCode, boolean isPanelGame) {
        startAdvertise(requestCode, isPanelGame);
    }

    /** A listener's name for finishAds. */
    public final void closeAd(String from) {
        finishAds(from);
    }

    /** AdMobCallback's name for startGoogleAd: a loaded AdMob ad (source 2) is shown at once. */
    public final void showAdMob(app.ads.AdType loadType, int source) {
        startGoogleAd(loadType, source);
    }

    /** The loading dialog goes once an AdMob ad covers the screen. */
    public final void hideLoading() {
        dismissDialog("AdMob showed");
    }

    /**
     * The AdMob pools time out their own loads (AdMobRewardManager's reload delay), so nothing is
     * pending here when an ad shows; the call is logged.
     */
    public final void cancelLoadTimer(String from) {
        ALog.d(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] cancelLoadTimer() from " + from, true);
    }

    /**
     * Writes the code and message to the debug log only; nothing else is done with them.
     */
    public final void sendAdLog(int code, String message) {
        ALog.d(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] adLog(" + code + ") " + message, true);
    }

    /**
     * The error flag picks the error level over the debug level; both prefix the event with
     * "[AdAct]".
     */
    public final void trackEvent(String event, boolean error) {
        if (error) {
            ALog.e(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] " + event, true);
        } else {
            ALog.d(getClass().getSimpleName(), ">>>>>>>>>> [AdAct] " + event, true);
        }
    }

    /**
     * Debug-level shorthand for trackEvent.
     */
    public final void sendEvent(String event) {
        trackEvent(event, false);
    }

    /** Shown when the user skips Bratanor's ad: what only a whole video earns. */
    public final String getSkipMessage() {
        return getWarningMessage();
    }

    /** The back key guard of the session; DigitalCamp's stop event turns it off. */
    public final androidx.activity.BackPressGuard getAdController() {
        return this.backPressedCallback;
    }

    /** Back during a session asks first; the left button ends it (NavigationListener kind 0). */
    public final void showBackAlert() {
        showDialog(DialogType.VIDEO_ALERT, getWarningMessage(), null, null, new NavigationListener(this, 0));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type and the cast is unchecked after
        // erasure, so the throwable leaves as it is without a throws clause; the RuntimeException
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
