package app.ads2

import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import adslot.AdSlotNames
import analytics.AppUtils
import app.ads.AdManager
import app.ads.AdMobManager
import app.ads.AdPlacementType
import app.ads.AdType
import app.ads.MediationRequestType
import app.ads.RewardMediationType
import app.databinding.ContentLayoutBinding
import com.callenia.audio.util.ALog
import com.callenia.run2gather.ui.advertise.AdVideoViewModel
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.event.EventViewModel
import com.bratanor.BratanorVideoAd
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import ads.video.VideoAdView
import dcamp.config.SlotConfig
import kr.co.digitalcamp.adlib.constants.AdError
import kr.co.digitalcamp.adlib.constants.AdEvent
import kr.co.digitalcamp.adlib.listeners.AdEventHandler
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LoggerFactory
import logger.Logger2
import org.json.JSONObject
import sdk.util.BundleUtils
import ui.dialog.showConfirmDialog

/**
 * Plays one rewarded video from Bratanor, DigitalCamp or AdMob, falling back between sources and
 * reporting the result for the placement passed in the arguments.
 */
class AdVideoFragment : HiltBaseFragment<ContentLayoutBinding>(), BratanorVideoAd.BratanorVideoAdListener, AdEventHandler  {

    // ViewModels
    val adVideoViewModel: AdVideoViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    val eventViewModel: EventViewModel by activityViewModels()

    // Ad players / listeners
    var dcampPlayer: VideoAdView? = null
    var bratanorAd: BratanorVideoAd? = null
    var adMobListener: AdMobCallback? = null

    // State flags
    var isDcampLoading = false  // true while digitalCamp ad request pending
    var isVideoPlaying = false  // true while a video ad is being played
    @JvmField
    var isAdRunning = false     // true while any ad (loading or playing) is active
    var isBratanorFirst = false    // if true, try Bratanor as first source
    @JvmField
    var isAdMobLoading = false  // true while AdMob request pending
    var isNetErrorShown = false // true once the "network error" dialog has been shown
    @JvmField
    var isPaused = false



    companion object {
        const val SKIP_REWARD = 0

        @JvmStatic
        fun matchesAdType(fragment: AdVideoFragment, type: AdType?): Boolean {
            // Mediation request types always match. Any other type must equal the current
            // placement's type.
            return type is MediationRequestType || type == fragment.getCurrentAdType()
        }

        /** The name AdMobCallback uses. */
        @JvmStatic
        fun isCurrentRequest(fragment: AdVideoFragment, type: AdType?): Boolean = matchesAdType(fragment, type)
    }

    /**
     * Dismiss progress dialog
     */
    fun dismissDialog() {
        reportEvent("AdVideoFragment dismissDialog", true)
        dialogManager.setShowing(false)
    }

    /**
     * Report the ad result code for the current placement and finish.
     */
    fun reportAdResult() {
        LoggerFactory.forTag(logTag)
        Logger2.debug()
        // The flags are cleared before reporting so that no further ad can start before finish.
        isAdRunning = false
        isVideoPlaying = false
        isDcampLoading = false

        // Each placement reports its own code, and any placement not listed reports 209.
        val resultCode = when (adVideoViewModel.placement.value) {
            AdPlacement.HOME_TODAY_MISSION -> 201
            AdPlacement.HOME_TODAY_MISSION_CARD -> 202
            AdPlacement.HOME_EVENT -> 203
            AdPlacement.HOME_ATTEND -> 204
            AdPlacement.MISSION_PLUS -> 207
            AdPlacement.GAME_FREE_LOTTERY -> 206
            AdPlacement.GAME_FREE_ROULETTE -> 205
            else -> 209
        }

        adVideoViewModel.reportResult(resultCode)

        finish(false)
    }

    /**
     * Release Bratanor ad and its resources.
     */
    fun releaseBratanorAd() {
        val cls = logTag
        // Player exceptions are logged and swallowed. If stopAd or onDestroy throws, bratanorAd keeps
        // its reference.
        try {
            if (bratanorAd != null) {
                LoggerFactory.forTag(cls)
                Logger2.debug()
                com.bratanor.util.PlayerState.isLocked = false
                bratanorAd!!.stopAd()
                bratanorAd!!.onDestroy()
                bratanorAd = null
            }
        } catch (e: Exception) {
            LoggerFactory.forTag(cls)
            e.message
            Logger2.error()
        }
    }

    /**
     * Send an event to digitalcamp player
     * @param eventType player event code
     * @param machine description of the caller, not sent to the player
     */
    fun reportDcampEvent(eventType: Int, machine: String) {
        if (dcampPlayer != null) {
            val cls = logTag
            LoggerFactory.forTag(cls)
            Logger2.debug()
            try {
                dcampPlayer?.sendEvent(eventType)
            } catch (e: Exception) {
                LoggerFactory.forTag(cls)
                e.message
                Logger2.error()
            }
        }
    }

    /**
     * Determine AdType for current placement.
     */
    fun getCurrentAdType(): AdType {
        AdManager.lock.getAdManager(requireActivity(),
            mainViewModel.userInfo.value?.loginInfo?.memberId ?: "none")

        return when (adVideoViewModel.placement.value) {
            AdPlacement.HOME_TODAY_MISSION -> AdPlacementType.TODAY_STEP
            AdPlacement.HOME_TODAY_MISSION_CARD -> AdPlacementType.MISSION_CARD
            AdPlacement.HOME_ATTEND -> AdPlacementType.ATTEND
            AdPlacement.MISSION_PLUS -> AdPlacementType.MISSION_PLUS
            // These three placements share the spare pool.
            AdPlacement.HOME_EVENT, AdPlacement.GAME_FREE_ROULETTE, AdPlacement.GAME_FREE_LOTTERY -> AdPlacementType.SPARE
            // The test placement uses full mediation. Any unlisted placement falls back to Pangle
            // reward mediation.
            AdPlacement.TEST -> MediationRequestType.FULL_MEDIATION
            else -> RewardMediationType.REWARD_MEDIATION_PANGLE
        }
    }

    /**
     * Warning text for the current placement.
     */
    fun getWarningMessage(): String {
        return when (adVideoViewModel.placement.value) {
            AdPlacement.HOME_TODAY_MISSION -> getString(com.callenia.run2gather.R.string.ad_warning_home_mission)
            AdPlacement.HOME_TODAY_MISSION_CARD -> getString(com.callenia.run2gather.R.string.ad_warning_home_mission_card)
            AdPlacement.HOME_EVENT -> getString(com.callenia.run2gather.R.string.ad_warning_home_event)
            // The attend placement reuses the home mission warning text.
            AdPlacement.HOME_ATTEND -> getString(com.callenia.run2gather.R.string.ad_warning_home_mission)
            AdPlacement.GAME_FREE_ROULETTE, AdPlacement.GAME_FREE_LOTTERY -> getString(com.callenia.run2gather.R.string.ad_warning_game_free)
            else -> getString(com.callenia.run2gather.R.string.ad_warning_home_mission)
        }
    }

    /**
     * Add DigitalCamp player view to header layout.
     */
    fun addDcampView() {
        LoggerFactory.forTag(logTag)
        Logger2.debug()
        activity?.let { dcampPlayer = VideoAdView(it) }
        binding.headerLayout.addView(dcampPlayer)
    }


    /**
     * Log the ad event for the current placement.
     */
    fun trackAdEvent(adResult: Int) {
        val adsStatus = AdSlotNames.slotNameOf(adResult)
        val adType = when(adVideoViewModel.placement.value) {
            AdPlacement.HOME_TODAY_MISSION -> "mission"
            AdPlacement.HOME_TODAY_MISSION_CARD -> "mission_card"
            AdPlacement.HOME_EVENT -> "event"
            AdPlacement.HOME_ATTEND -> "attend"
            AdPlacement.MISSION_PLUS -> "mission_plus"
            // While the event is active, the lottery and roulette names get a "_panel" suffix.
            AdPlacement.GAME_FREE_LOTTERY -> if(eventViewModel.isActive.value == true) "lottery_panel" else "lottery"
            AdPlacement.GAME_FREE_ROULETTE -> if(eventViewModel.isActive.value == true) "roulette_panel" else "roulette"
            AdPlacement.FARM_TODAY -> "farm_fertilizer_today"
            AdPlacement.FARM_MISSION_PLUS -> "farm_fertilizer_mission_plus"
            AdPlacement.FARM_ROULETTE -> "farm_fertilizer_roulette"
            AdPlacement.FARM_FRIEND -> "farm_fertilizer_friend"
            AdPlacement.FARM_WATER_AD -> "farm_water_ad"
            AdPlacement.FARM_WATER_1000 -> "farm_water_1000"
            AdPlacement.FARM_WATER_5000 -> "farm_water_5000"
            AdPlacement.FARM_WATER_MOLE -> "farm_water_mole"
            AdPlacement.FARM_WATER_FRIEND -> "farm_water_friend"
            else -> "none"
        }

        // The event name has the form "ad_<status>_<placement>", for example "ad_<status>_mission"
        // for HOME_TODAY_MISSION.
        val adSlotId = "ad_${adsStatus}_${adType}"
        AppUtils.logEvent(adSlotId,
            mainViewModel.userInfo.value?.loginInfo?.memberId)
    }


    /**
     * Update DigitalCamp player layout size (16:9).
     */
    fun updateDcampLayout() {
        LoggerFactory.forTag(logTag)
        Logger2.debug()

        val metrics = DisplayMetrics().also {
            requireActivity().windowManager?.defaultDisplay?.getMetrics(it)
        }
        val screenWidth = metrics.widthPixels
        // Height for a 16:9 frame, using integer division. For example, a width of 1080 px gives
        // 9720 / 16 = 607 px.
        val height = 9 * screenWidth / 16
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        dcampPlayer?.layoutParams = lp
    }

    /**
     * Choose the first ad source for the current placement and start it.
     */
    fun startAdPlayback() {
        if (activity != null) {
            // game-free and mission-plus placements try Bratanor first
            isBratanorFirst = false
            when (adVideoViewModel.placement.value) {
                AdPlacement.GAME_FREE_ROULETTE, AdPlacement.GAME_FREE_LOTTERY -> {
                    isBratanorFirst = true
                }
                else -> {}
            }
            if (adVideoViewModel.placement.value == AdPlacement.MISSION_PLUS) {
                isBratanorFirst = true
            }
            LoggerFactory.forTag(logTag)
            Objects.toString(adVideoViewModel.placement.value)
            getCurrentAdType().toString()
            Logger2.debug()

            if (isBratanorFirst) {
                startBratanorVideo("init (priority first bratanor)")
            } else {
                // otherwise start with AdMob
                startGoogleAdMob(null, false)
            }
        }
    }

    /**
     * Initialize and play Bratanor Ad Network ad.
     */
    fun startBratanorVideo(source: String) {
        if (!isVideoPlaying && !isDcampLoading) {
            LoggerFactory.forTag(logTag)
            Logger2.debug()
            com.bratanor.util.PlayerState.isLocked = false

            LoggerFactory.forTag(logTag)
            Logger2.debug()
            try {
                activity?.let {
                    bratanorAd = BratanorVideoAd(it)
                }
                binding.headerLayout.addView(bratanorAd)
            } catch (e: Exception) {
                ALog.e(AdVideoFragment::class.java.simpleName, "initBratanorPlyer exception : " + e.message, true)
            }
            LoggerFactory.forTag(logTag)
            Logger2.debug()
            val metrics = DisplayMetrics()
            requireActivity().windowManager?.defaultDisplay?.getMetrics(metrics)
            val screenWidth = metrics.widthPixels
            // Same 16:9 sizing as updateDcampLayout. A 1080 px width gives a 607 px height.
            val height = 9 * screenWidth / 16
            val lp = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            bratanorAd?.layoutParams = lp

            // When another ad is already running, the Bratanor view is sized but no request is made.
            if (isAdRunning) {
                LoggerFactory.forTag(logTag)
                Logger2.warn()
            } else {
                // show the warning text
                binding.titleText.text = getWarningMessage()

                // Mission card and event placements share Bratanor slot type 2. Any unlisted
                // placement uses 4.
                val slotType = when(adVideoViewModel.placement.value) {
                    AdPlacement.HOME_TODAY_MISSION -> 1
                    AdPlacement.HOME_TODAY_MISSION_CARD,
                    AdPlacement.HOME_EVENT -> 2
                    AdPlacement.HOME_ATTEND -> 3
                    else -> 4
                }
                val adSlotId = AdSlotNames.bratanorSlotIdOf(slotType)

                ALog.d(
                    AdVideoFragment::class.java.simpleName,
                    "[BRATANOR] startBratanorVideo() : $adSlotId", true
                )
                bratanorAd?.apply {
                    val volume = 100
                    setVolume(volume)                            // 100%
                    // The playing flag is set before initAd, so a second startBratanorVideo call is
                    // rejected by the guard above while this request is pending.
                    isVideoPlaying = true
                    initAd(JSONObject().apply {
                        put("adslotid", adSlotId)
                        put("videotimeout", 3000)
                        put("resumetoplay", true)
                    }.toString(), this@AdVideoFragment)
                }
            }
        } else {
            LoggerFactory.forTag(logTag)
            Logger2.warn()
        }
    }

    /**
     * Start DigitalCamp video player request.
     */
    fun startDcampPlayer() {
        if (isAdRunning) {
            LoggerFactory.forTag(logTag)
            Logger2.warn()
            return
        }
        LoggerFactory.forTag(logTag)
        Logger2.debug()

        ALog.d(AdVideoFragment::class.java.simpleName, "[DCAMP] startDcampPlayer()", true)
        dcampPlayer?.apply {
            setOnHandler(this@AdVideoFragment)
            setApikey(getString(com.callenia.run2gather.R.string.digitalcamp_video_apikey))
            val appId = getString(com.callenia.run2gather.R.string.digitalcamp_video_appid)
            val appName = getString(com.callenia.run2gather.R.string.digitalcamp_video_name)
            val bundleId = getString(com.callenia.run2gather.R.string.digitalcamp_video_bundle)
            // Throws ClassCastException if the player's slot config is not a SlotConfig.
            val config = adPlayer.slotConfig as SlotConfig
            config.appId = appId
            config.appName = appName
            config.bundleId = bundleId
            config.extraInfo = ""
            setIfaID(adVideoViewModel.repository.getIfa())
            // Skip is disabled for DigitalCamp ads.
            setEnableSkip(false)
            setDelayTime(3000)
            // Both flags are set before loadAd so that AdMob and Bratanor start calls are refused
            // while DigitalCamp is loading.
            isDcampLoading = true
            isAdRunning = true
            loadAd()
        }
    }

    /**
     * Try AdMob ad or play if already loaded.
     */
    fun startGoogleAdMob(type: AdType?, fromAdMob: Boolean) {
        // Only one ad request may be in flight. If any source is running, playing or loading, the
        // call is only logged, so it can safely be called again from callbacks.
        if (!isAdRunning && !isVideoPlaying && isDcampLoading.not() && !isAdMobLoading) {
            ALog.d(AdVideoFragment::class.java.simpleName, "[ADS] startGoogleAdMob() fromLoad : $fromAdMob, adMobType : $type", true)

            // listener
            if (adMobListener == null) {
                // One listener is created and reused until unregisterAdsListener clears it.
                adMobListener = AdMobCallback(this, 0)
            }
            adMobListener?.let { listener ->
                val appHelper = AdManager.lock
                activity?.let {
                    appHelper.getAdManager(
                        it,
                        mainViewModel.userInfo.value?.loginInfo?.memberId ?: "none",
                    ).reportEvent(listener, "AdVideoFragment")
                }
            }
            // show ad
            activity?.let {
                val appHelper = AdManager.lock
                val adManager = appHelper.getAdManager(
                    it,
                    mainViewModel.userInfo.value?.loginInfo?.memberId ?: "none"
                )
                // Only on this path is the AdMob loading flag set. A null type then shows nothing.
                if (fromAdMob) {
                    isAdMobLoading = true
                    type?.let { adType ->
                        adManager.showAds2(adType, false, eventViewModel.isActive.value == true, "AdVideoFragment")
                    }
                } else {
                    val adType = getCurrentAdType()
                    // true until an ad of this type is found in its pool
                    var isNull = true
                    if (adType is AdPlacementType) {
                        adManager.sparePool?.let { pool ->
                            var adLog = "[AdMob] isNull() admobType($adType) "
                            val adLists = pool.mAdLists
                            adLog += if (adLists[adType.poolIndex] != null) "has Object.   " else "is null.   "
                            if (adLists[0] != null) adLog += ", SPARE"
                            ALog.i(AdMobManager::class.java.simpleName, adLog, true)
                            if (pool.getAdIndex2(adType) != -1) isNull = false
                        }
                    }
                    else if (adType is MediationRequestType) {
                        // For mediation types, only the first slot of the mission pool is checked.
                        isNull = (adManager.missionPool?.mAdLists?.get(0) == null)
                    } else if (adType is RewardMediationType) {
                        adManager.rewardPool?.let { pool ->
                            if (pool.findAvailableType(adType) != -1) isNull = false
                        }
                    }
                    if (isNull || adManager.isAdReady(adType)) {
                        reportScreen("AdVideoFragment AdMob load")
                    }
                    // showAds2 returning false means nothing was shown, and the load screen is
                    // reported.
                    if (!adManager.showAds2(adType, false, eventViewModel.isActive.value == true, "AdVideoFragment")) {
                        reportScreen("AdVideoFragment AdMob load")
                    }
                }
            }
        } else {
            LoggerFactory.forTag(logTag)
            Logger2.error()
        }
    }

    /** The view model under the name the Java callbacks use. */
    fun getViewModel(): AdVideoViewModel = adVideoViewModel

    /**
     * AdMob had no ad for the current request: the next source plays. After AdMob that is
     * Bratanor, unless Bratanor came first (and failed), then it is DigitalCamp.
     */
    fun onAdMobFailed() {
        isAdMobLoading = false
        if (isBratanorFirst) {
            addDcampView()
            updateDcampLayout()
            startDcampPlayer()
        } else {
            startBratanorVideo("AdMob failed")
        }
    }

    /** Logs the ad event of a result code (see trackAdEvent); message says why. */
    fun sendAdResult(result: Int, message: String) {
        ALog.d(AdVideoFragment::class.java.simpleName, "[ADS] sendAdResult($result) $message", true)
        trackAdEvent(result)
    }

    /**
     * Unregister AdMob listener and remove reference.
     */
    fun unregisterAdsListener() {
        activity?.let {
            ALog.d(AdVideoFragment::class.java.simpleName, "unregisterAdsListener()", true)
            val appHelper = AdManager.lock
            appHelper.getAdManager(
                it,
                mainViewModel.userInfo.value?.loginInfo?.memberId ?: "none")
                .logEvent("AdVideoFragment")
            // The listener is cleared only while the fragment is attached to an activity.
            adMobListener = null
        }
    }

    // region Ad Player callbacks
    override fun onAdEvent(eventType: AdEvent) {
        LoggerFactory.forTag(logTag)
        eventType.toString()
        Logger2.debug()
        when (eventType) {
            // After a successful load, the AdMob listener is unregistered, so AdMob callbacks no
            // longer reach this fragment.
            AdEvent.SDC_EVENT_LOAD_COMPLETED -> {
                isAdRunning = true
                isDcampLoading = true
                trackAdEvent(3)
                unregisterAdsListener()
            }

            // Only a finished ad reports a result code. Close and skip finish without one.
            AdEvent.SDC_EVENT_END -> {
                dcampPlayer?.visibility = View.GONE
                reportAdResult()
            }

            AdEvent.SDC_EVENT_CLOSE, AdEvent.SDC_EVENT_SKIPPED -> {
                dcampPlayer?.visibility = View.GONE
                finish(false)
            }

            AdEvent.SDC_EVENT_IMPRESSION -> {
                // The progress dialog stays up until the first impression.
                dialogManager.setShowing(false)
            }
            else -> { }
        }
    }

    /**
     * Called when the DigitalCamp player reports an error.
     *
     * @param eventType error code
     */
    override fun onAdError(eventType: AdError) {
        LoggerFactory.forTag(logTag)
        eventType.toString()
        Logger2.error()
        ALog.e(AdVideoFragment::class.java.simpleName, "[DCAMP] onADErrorEvent() $eventType", true)
        // DigitalCamp errors are ignored while AdMob is loading or a video is playing, so a late
        // error cannot close an ad that is on screen.
        if (isAdMobLoading || isVideoPlaying) {
            // another ad source is still in use
            return
        }

        when (eventType) {
            // A pause error only dismisses the progress dialog and sends event 4 to the player.
            // The loading and running flags stay set.
            AdError.AD_ERR_PAUSE -> {
                dismissDialog()
                reportDcampEvent(4, "AD_ERR_PAUSE")
            }

            else -> {
                isDcampLoading = false
                isAdRunning = false
                // The network error dialog is shown at most once per fragment instance. Confirming
                // it finishes with animation.
                if(!isNetErrorShown){
                    isNetErrorShown = true
                    val marker = this@AdVideoFragment
                    showConfirmDialog(marker, getString(com.callenia.run2gather.R.string.text_err_net), {
                        finish(true)
                    }, 4)
                }
            }
        }
    }
    override fun onVastXml(vastCode: String) {
        LoggerFactory.forTag(logTag)
        Logger2.debug()
        reportDcampEvent(3, "onADVastEvent")
    }

    override fun onAdLoaded(msg: String) {
        logCallback()
        // Any exception while starting the Bratanor ad resets the running and playing flags and falls
        // through to the fallback below, as if the load had failed.
        try {
            bratanorAd?.startAd()
            isAdRunning = true
            isVideoPlaying = true
            unregisterAdsListener()
            // The pending reward is cleared before it is granted, and only for the free roulette
            // and lottery placements.
            if (adVideoViewModel.placement.value == AdPlacement.GAME_FREE_ROULETTE || adVideoViewModel.placement.value == AdPlacement.GAME_FREE_LOTTERY) {
                adVideoViewModel.repository.setRewardPending(false)
            }
            trackAdEvent(2)
            return
        } catch (e: Exception) {
            isAdRunning = false
            isVideoPlaying = false
            val cls = logTag
            LoggerFactory.forTag(cls)
            e.message
            Logger2.error()
        }

        // Fallback order after a Bratanor failure: when Bratanor was tried first, AdMob is next;
        // otherwise DigitalCamp is the last source. A successful load returns early and never
        // reaches this branch.
        if (isBratanorFirst) {
            startGoogleAdMob(null, false)
        } else {
            addDcampView()
            updateDcampLayout()
            startDcampPlayer()
        }
    }
    override fun onAdError(msg: String, errorMsg: String) {
        logCallback()
        ALog.e(AdVideoFragment::class.java.simpleName, "[BRATANOR] onAdError() $msg, $errorMsg", true)
        // The reference is dropped before the views are removed, so a later releaseBratanorAd does
        // not stop or destroy this failed player.
        bratanorAd = null
        binding.headerLayout.removeAllViews()
        isAdRunning = false
        isVideoPlaying = false

        // Only the free game placements tell the repository that the load failed.
        if (adVideoViewModel.placement.value == AdPlacement.GAME_FREE_ROULETTE ||  adVideoViewModel.placement.value == AdPlacement.GAME_FREE_LOTTERY) {
            adVideoViewModel.repository.onAdLoadFailed()
        }
        if (isBratanorFirst) {
            startGoogleAdMob(null, false)
        } else {
            addDcampView()
            updateDcampLayout()
            startDcampPlayer()
        }
    }

    override fun onAdClickThru(msg: String, url: String) {
        logCallback()
    }

    /**
     * A skipped Bratanor ad shows the warning as a toast and finishes without reporting a result.
     */
    override fun onAdSkiped(msg: String) {
        logCallback()

        val toast: Toast = Toast.makeText(context, getWarningMessage(), Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        finish(false)
    }

    override fun onAdStoped(msg: String) {
        logCallback()
    }

    override fun onAdVideoStarted(msg: String) {
        logCallback()
    }
    override fun onAdVideoFirstQuartile(msg: String) {
        logCallback()
    }
    override fun onAdVideoMidpoint(msg: String) {
        logCallback()
    }
    override fun onAdVideoThirdQuartile(msg: String) {
        logCallback()
    }
    /**
     * Completion is the only Bratanor path that reports a result code.
     */
    override fun onAdVideoComplete(msg: String) {
        logCallback()
        if (adVideoViewModel.placement.value == AdPlacement.GAME_FREE_ROULETTE || adVideoViewModel.placement.value == AdPlacement.GAME_FREE_LOTTERY) {
            adVideoViewModel.repository.onRewardGranted()
        }
        reportAdResult()
    }
    override fun onAdVideoProgress(msg: String) {
        logCallback()
    }
    override fun onAdSkippableStateChange(msg: String) {
        logCallback()
    }

    fun logCallback() {
        LoggerFactory.forTag(logTag)
        Logger2.debug()
    }

    // endregion

    // region Lifecycle
    override fun onDestroy() {
        // The home screen is marked busy on destroy, and home placements also request a refresh.
        // bindViews clears both flags again.
        mainViewModel.setHomeBusy(true)
        if(    adVideoViewModel.placement.value == AdPlacement.HOME_TODAY_MISSION_CARD
            || adVideoViewModel.placement.value == AdPlacement.HOME_EVENT
            || adVideoViewModel.placement.value == AdPlacement.HOME_TODAY_MISSION)
            mainViewModel.setHomeRefresh(true)
        unregisterAdsListener()
        super.onDestroy()
    }

    override fun onDestroyView() {
        LoggerFactory.forTag(logTag)
        Logger2.info()
        dismissDialog()
        // Tearing down the view sends the same event 4 as a pause error.
        reportDcampEvent(4, "onDestroyView")
        releaseBratanorAd()
        unregisterAdsListener()
        super.onDestroyView()
    }
    // endregion

    // region Finish helpers
    override fun finish(withAnim: Boolean) {
        // The listener and the Bratanor player are released before the base finish, on every exit
        // path.
        LoggerFactory.forTag(logTag)
        Logger2.debug()
        unregisterAdsListener()
        releaseBratanorAd()
        super.finish(withAnim)
    }
    // endregion

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContentLayoutBinding {
        return ContentLayoutBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: ContentLayoutBinding) {
        // caller를 얻어 placement를 설정한다
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val placement = BundleUtils.getSerializable(args) as AdPlacement?
                if (placement != null) {
                    adVideoViewModel.mutablePlacement.value = placement
                }
            } else {
                // Deprecated
                @Suppress("DEPRECATION") val caller = args.getSerializable("caller")
                if (caller != null) {
                    adVideoViewModel.mutablePlacement.value = caller as AdPlacement
                }
            }
        }

        // These flags are cleared on entry. onDestroy sets them again.
        mainViewModel.setHomeBusy(false)
        mainViewModel.setHomeRefresh(false)

        LoggerFactory.forTag(logTag)
        Objects.toString(adVideoViewModel.placement.value)
        Objects.toString(adVideoViewModel.debugValue.value)
        Logger2.debug()

        // Back press is tied to this fragment's lifecycle and finishes without animation.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { finish(false) }
        })

        activity?.let {
            // The advertising ID is fetched on an IO thread only for matching zone codes on API 29
            // and above. Playback starts on the main thread only after the ID is stored.
            if (adVideoViewModel.zoneCode.value?.contains("0000000") ?: false &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                CoroutineScope(Dispatchers.IO).launch {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(it.applicationContext)
                    val ifa = adInfo.id
                    adVideoViewModel.repository.setIfa(ifa!!)
                    withContext(Dispatchers.Main) {
                        startAdPlayback()
                    }
                }
            } else {
                startAdPlayback()
            }
        }
    }
}
