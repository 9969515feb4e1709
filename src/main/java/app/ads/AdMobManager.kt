/*
 * Keeps AdMob interstitial ads in two pools and shows them on request. The first pool holds fixed
 * placements, with loadedAds, loadingFlags and loadJobs indexed by AdPlacementType.index. The
 * second is a rotation list of RotationSlot entries built from mediation keys that match no
 * placement unit id. tryShow starts a placement load, readyRotateAd starts a rotation load, and
 * showAd picks a placement or the next loaded rotation slot, then shows it through the remembered
 * activity. needsReload judges freshness from times kept in videoCache and drops ads older than 60
 * minutes. Loads and shows need an earlier call that passed a non-null Activity.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.callenia.audio.util.ALog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import analytics.AppUtils
import app.storage.PreferenceStore
import app.data.model.AdsMediation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ads2.AppHelper
import listener.AdEventHandler
import logging.LoggerFactory
import kotlin.jvm.internal.Ref

/**
 * AdMob 광고 매니저
 */
class AdMobManager(@JvmField val mediationName: String?) : AdProvider() {

    /**
     * Shared by every instance and created on first need in showAd, only to read the cached
     * mediation JSON when no rotation list exists yet.
     */
    companion object {
        var sharedCache: PreferenceStore? = null
    }

    /**
     * The last non-null Activity passed to tryShow, showAd or readyRotateAd; while it is null,
     * loads and shows are skipped.
     */
    @JvmField
    var activity: Activity? = null
    /**
     * Only written to the log here.
     */
    @JvmField
    var isPanelGame = false
    /**
     * The pending request. notifyReady and notifyAdEvent act only while it is non-null, and showAd
     * clears it after a failed show.
     */
    var requestType: AdType? = null
    /**
     * Backing field for rotationSlots; it stays null until setAdsMediationList runs.
     */
    @JvmField var rotateList: ArrayList<RotationSlot>? = null
    /**
     * The slot last picked. showAd advances it before each check, so the search starts after the
     * previous pick.
     */
    var rotationIndex = 0
    /**
     * Created once from the first context; needsReload reads its values, keyed by placement or
     * rotation code, as millisecond times.
     */
    @JvmField
    var videoCache: PreferenceStore? = null
    /**
     * These three arrays are sized by the number of placement entries and indexed by
     * AdPlacementType.index.
     */
    val loadedAds = arrayOfNulls<InterstitialAd>(AdPlacementType.entries.size)
    @JvmField
    val loadingFlags = arrayOfNulls<Boolean>(AdPlacementType.entries.size)
    val loadJobs = arrayOfNulls<Job>(AdPlacementType.entries.size)

    /**
     * Returns true when the placement has no unit id or is missing an ad (a load starts only if an
     * activity is known), and false while it is loading or already holds an ad.
     */
    override fun tryShow(act: Activity?, admobType: AdType, from: String, readyAndShow: Boolean, callbackReady: Boolean): Boolean {
        val readyType = admobType as AdPlacementType
        if (readyType.adUnitId.isNullOrEmpty()) return true

        // A flag that was never set counts as not loading.
        val loading = loadingFlags[readyType.index] ?: false
        if (!loading) {
            val isNull = loadedAds[readyType.index] == null
            var message = "[AdMob] isTypeNull() admobType($admobType) "
            if (isNull) {
                message += "is null.   Exist Object : "
                AdPlacementType.entries.forEach { type ->
                    if (type.adUnitId.isNotEmpty() && loadedAds[type.index] != null) message = "$message$type, "
                }
            } else {
                message += "has Object."
            }
            ALog.i(AdMobManager::class.java.simpleName, message, true)

            // Only a missing ad starts a load, and true is returned even when no activity is known
            // and nothing was started.
            if (isNull) {
                LoggerFactory.tag(tag).debug("[AdMob] readyAdMob() $readyType is null")
                if (act != null) {
                    this.activity = act
                    initVideoCache(act)
                }
                activity?.let {
                    ALog.i(AdMobManager::class.java.simpleName,
                        "[AdMob] readyAdMob() [$readyType] from $from. loading : ${loadingFlags[readyType.index]}, object : ${loadedAds[readyType.index]}, callbackReady : $callbackReady, readyAndShow : $readyAndShow",
                        true)
                    // The flag is set before the load starts, so repeated tryShow calls for this
                    // placement skip it until the load callback resets it.
                    loadingFlags[readyType.index] = true

                    // 로딩 중 상태를 감시하는 작업
                    loadJobs[readyType.index] = CoroutineScope(Dispatchers.Main).launch { delayedRotationAction(callbackReady, this@AdMobManager, Ref.ObjectRef<Any>().also { it.element = readyType }) }

                    // The listener is handed callbackReady, so the result of this load can be
                    // reported back to callers.
                    InterstitialAd.load(it, readyType.adUnitId, AdRequest.Builder().build(), AdMobVideoListener(readyType, this, callbackReady))
                }
                return true
            }
        }

        // Reached when the placement is loading or holds an ad, so no new load is started.
        LoggerFactory.tag(tag).verbose("[AdMob] readyAdMob() $admobType is loading or has Object.")
        return false
    }

    override fun showAd(act: Activity?, reqType: AdType, from: String, showAfterLoad: Boolean, adIsNotNull: Boolean): Boolean {
        ALog.i(AdMobManager::class.java.simpleName, "[AdMob] showAdMob() requestType : $reqType, isPanelGame : $isPanelGame, from $from", true)
        // A show-after-load call keeps the earlier pending request, so listeners are still matched
        // against what was first asked for.
        if (requestType == null || !showAfterLoad)
            requestType = reqType

        if (act != null) {
            this.activity = act
            initVideoCache(act)
        }
        val admobType = reqType as AdPlacementType
        // With showAfterLoad the requested type is used as is. Otherwise a preload type goes to
        // ROTATION, and a non-preload type goes to whatever getAdIndex picks. An index no entry
        // carries, such as -1, falls back to SPARE.
        val showType = if (!showAfterLoad) {
            when {
                !admobType.preload -> {
                    // 인덱스 매핑으로 처리
                    val idx = getAdIndex(admobType)
                    AdPlacementType.entries.firstOrNull { it.index == idx } ?: AdPlacementType.SPARE
                }
                else -> AdPlacementType.ROTATION
            }
        } else {
            admobType
        }

        // Preload types are served from the rotation list, never from loadedAds.
        if (showType.preload) {
            val totalSlots = rotationSlots?.size ?: 0
            var shown = false
            if (totalSlots != 0) {
                var selectedCode: RotationSlot? = null
                var selectedAds: InterstitialAd? = null

                var existRotate = "exist rotate : "
                rotationSlots?.forEachIndexed { index, slot ->
                    if (slot.ads != null) existRotate += "[$index / ${slot.code}], "
                }
                ALog.w(AdMobManager::class.java.simpleName, "[AdMob] showAdMobRotate() $existRotate", true)

                // Checks each slot at most once. Example: 3 slots, rotationIndex 2, slot 0 empty
                // and slot 1 loaded; it checks 0, then 1, and picks 1.
                var attempts = 0
                while (attempts < totalSlots) {
                    rotationIndex = (rotationIndex + 1) % totalSlots
                    if (rotationSlots?.get(rotationIndex)?.ads != null) {
                        selectedCode = rotationSlots?.get(rotationIndex)
                        selectedAds = selectedCode?.ads
                        break
                    }
                    attempts++
                }

                ALog.d(AdMobManager::class.java.simpleName,
                    "[AdMob] showAdMobRotate() select index : $rotationIndex, ads : ${rotationSlots?.get(rotationIndex)?.ads}, rotate : $selectedCode",
                    true)

                // When no slot holds an ad, selectedCode is also null, so nothing loads here; the
                // !shown block below starts the reload.
                if (selectedAds == null) {
                    selectedCode?.let { readyRotateAd(it, act, "All rotate is null") }
                } else if (selectedCode != null) {
                    // The content callback is attached before show so that it sees the full-screen
                    // events for this slot's ad.
                    selectedAds.fullScreenContentCallback = AdRotationListener(this@AdMobManager, ads = selectedAds, rotationSlot = selectedCode, act = act)
                    activity?.let {
                        selectedAds.show(it)

                        val ix = getRotateIndex(selectedCode)
                        ALog.d(AdMobManager::class.java.simpleName,
                            "==================== [AdMob] showAdMob() [ROT_$ix] [$selectedCode] show from $from ====================",
                            true)

                        // The event is named after the pending request's placement, which can
                        // differ from the rotation type that was shown.
                        val ph = requestType as? AdPlacementType
                        AppUtils.logEvent("ad_admob_show_${ph?.placement}", mediationName)
                    }
                    // Counts as shown even when no activity was available to show on.
                    shown = true
                }
            }

            // Nothing was shown. With slots present, one slot is advanced and loaded. With no
            // slots, the list is rebuilt from the cached mediation JSON. A decode error leaves the
            // list as it was, and passing false only adds slots without loading them.
            if (!shown) {
                ALog.e(AdMobManager::class.java.simpleName, "[AdMob] showAdMob() All type AdMob is not exist", true)
                val size = rotationSlots?.size ?: 0
                if (size != 0) {
                    rotationIndex = (rotationIndex + 1) % size
                    val initRotateCode = rotationSlots?.get(rotationIndex)
                    initRotateCode?.let { readyRotateAd(it, act, "All type AdMob is not exist") }
                } else {
                    ALog.e(AdMobManager::class.java.simpleName, "[AdMob] showAdMob() mediation list is null", true)
                    if (act != null) {
                        if (AdMobManager.sharedCache == null)
                            AdMobManager.sharedCache = PreferenceStore(act, "com.callenia.run2gather.SharedPreferencesCache")
                        val json = AdMobManager.sharedCache?.getString("adsMediation")
                        LoggerFactory.tag("acme.AdMobManager").debug("[AdMob] showAdMob() cached mediation : $json")
                        var items: List<AdsMediation>? = null
                        try {
                            val response = json?.let { AppHelper.decodeMediation(it) }
                            LoggerFactory.tag("acme.AdMobManager").debug("[AdMob] showAdMob() Optional setAdsMediationList ${response?.items}")
                            items = response?.items
                        } catch (e: Exception) {
                            ALog.e(AdMobManager::class.java.simpleName, "[AdMob] showAdMob() cached mediation decode failed : ${e.message}", true)
                            items = null
                        }
                        items?.let { setAdsMediationList(it, false) }
                    }
                }
                // Listeners must be told before requestType is cleared, because notifyReady fires
                // only while requestType equals reqType.
                notifyReady(reqType)
                requestType = null
            } else if (showType == AdPlacementType.SPARE) {
                notifyShowFailed(2, null, this, reqType, "All type AdMob is not exist")
            }
            return shown
        }

        // A placement with a missing or stale ad fails at once, and the pending request is
        // reported and cleared.
        if (needsReload(showType)) {
            ALog.e(AdMobManager::class.java.simpleName, "[AdMob] showAdMob() All type AdMob is not exist", true)
            notifyShowFailed(2, null, this, reqType, "All type AdMob is not exist")
            notifyReady(reqType)
            requestType = null
            return false
        }

        // When a substitute placement is shown, the requested type is still reported as failed
        // before the substitute is shown.
        if (reqType != showType) {
            ALog.e(AdMobManager::class.java.simpleName, "[AdMob] showAdMob() modify showType : $showType, from $from", true)
            notifyShowFailed(2, null, this, reqType, "request type AdMob is not exist")
        }

        val ads = loadedAds[showType.index]
        // Sent with show-failure code 2, the same code used by the notifyShowFailed calls above.
        if (ads != null) ads.fullScreenContentCallback = AdContentCallback(this, showType, adIsNotNull, 2)

        // Without an activity nothing is shown, yet the method still returns true.
        activity?.let {
            if (ads != null) {
                ads.show(it)
                ALog.d(AdMobManager::class.java.simpleName,
                    "==================== [AdMob] showAdMob() [$showType] show from $from ====================",
                    true)

                AppUtils.logEvent("ad_admob_show_${showType.placement}", mediationName)
            } else {
                LoggerFactory.tag(tag).error("[AdMob] showAdMob() [$showType] ads is null")
            }
        }

        return true
    }

    /**
     * Listeners are told only when the pending request equals adType, and nothing is sent while no
     * request is pending.
     */
    fun notifyReady(adType: AdType) {
        // listeners holds pairs, and only the second element, the handler, is called.
        listeners.forEach { listener ->
            requestType?.let { ai ->
                LoggerFactory.tag(tag).debug("notifyReady() : $ai == $adType")
                if (ai == adType) {
                    listener.second.onAdFailed(adType)
                }
            }
        }
    }

    /**
     * Every listener gets the pending request type rather than the event argument, and each
     * handler is cast to AdEventHandler.
     */
    fun notifyAdEvent(event: Any?) {
        listeners.forEach { listener ->
            requestType?.let { ai ->
                LoggerFactory.tag(tag).debug("notifyAdEvent() : $ai")
                (listener.second as AdEventHandler).onAdEvent(ai)
            }
        }
    }

    /**
     * Returns the type's own index when its ad is fresh. Otherwise it returns the position of the
     * first non-preload placement with a unit id and a fresh ad, or -1 when there is none.
     * needsReload clears stale ads as it runs, even while the log text is being built.
     */
    fun getAdIndex(adType: AdType): Int {
        val admobType = adType as AdPlacementType
        ALog.i(AdMobManager::class.java.simpleName, "[AdMob] getAdIndex() admobType($adType) " + if (needsReload(admobType)) {
            var exist = ""
            AdPlacementType.entries.forEach { type ->
                if (type.adUnitId.isNotEmpty() && !needsReload(type)) exist += "$type, "
            }
            "is null.   Exist Object : $exist"
        } else "has Object.", true)

        if (!needsReload(admobType)) return admobType.index

        var index = 0
        // The counter goes up for every entry passed over, including entries with no unit id.
        AdPlacementType.entries.forEach { pair ->
            if (pair.adUnitId.isNotEmpty() && !pair.preload && !needsReload(pair)) return index

            index++
        }

        return -1
    }

    // Rotation 광고 인덱스
    fun getRotateIndex(rotate: RotationSlot): Int {
        // Matches slots by code, so with duplicate codes the first one wins; returns -1 for a null
        // or empty list or no match.
        if (rotationSlots == null || rotationSlots?.isEmpty() == true) return -1

        rotationSlots?.forEachIndexed { index, slot ->
            if (slot.code == rotate.code) {
                LoggerFactory.tag(tag).verbose("[AdMob] getRotateIndex() rotateIndex : $index")
                return index
            }
        }
        return -1
    }

    /**
     * True means a load is needed. Example: stored at minute 1000, now minute 1061 gives 1061 >
     * 1060, so the ad is stale and cleared; at minute 1060 it is still fresh. When videoCache is
     * null the base time is now, so the ad counts as fresh.
     */
    fun needsReload(obj: Any?): Boolean {
        if (obj is AdPlacementType) {
            val admobType = obj as AdPlacementType
            if (loadedAds[admobType.index] == null) return true

            var existAd = true
            val baseTime = (videoCache?.getLong(admobType.placement) ?: System.currentTimeMillis()) / 1000 / 60L
            // 60분 지난 광고는 다시 로딩한다.
            if ((System.currentTimeMillis() / 1000 / 60L) > (baseTime + 60)) {
                existAd = false
            }
            if (!existAd) loadedAds[admobType.index] = null

            return !existAd
        } else if (obj is RotationSlot) {
            val rotate = obj as RotationSlot
            val rotateIndex = getRotateIndex(rotate)
            val baseTime = (videoCache?.getLong(rotate.code) ?: System.currentTimeMillis()) / 1000 / 60L

            val existAd = (System.currentTimeMillis() / 1000 / 60L) <= (baseTime + 60) // Rotation 60분 갱신 처리
            LoggerFactory.tag(tag).verbose("[AdMob] needsReload() rotateIndex : $rotateIndex = ${if (rotateIndex >= 0) rotationSlots?.get(rotateIndex) else null}")

            if (!existAd) {
                if (rotateIndex != -1) rotationSlots?.get(rotateIndex)?.ads = null
                return true  // needLoading
            } else if (rotateIndex != -1) {
                // 광고가 없고 로딩 중일 때만 다시 로딩하지 않는다.
                if (rotationSlots?.get(rotateIndex)?.ads == null && rotationSlots?.get(rotateIndex)?.loading == true) return false
            }
            return true
        }

        // Any other object always asks for a load.
        return true
    }

    /**
     * Skips slots that are unknown, already loading or already holding an ad, so the same code
     * never has two loads at once.
     */
    fun readyRotateAd(rotate: RotationSlot, activity: Activity?, from: String) {
        val rotateIndex = getRotateIndex(rotate)
        if (rotateIndex == -1) return
        if (rotationSlots?.get(rotateIndex)?.loading == true || rotationSlots?.get(rotateIndex)?.ads != null) {
            LoggerFactory.tag(tag).verbose("[AdMob] readyAdMobRotate() ROTATE_${getRotateIndex(rotate)} loading. Skip : ${rotationSlots?.get(rotateIndex)}")
            return
        }

        if (activity != null) {
            this.activity = activity
            initVideoCache(activity)
        }
        this.activity?.let {
            ALog.i(AdMobManager::class.java.simpleName, "[AdMob] readyAdMobRotate() [ROTATE_${getRotateIndex(rotate)}] [${rotate.code}] from $from.", true)
            // Marked as loading before the request; RotationLoadCallback is given the slot and its
            // index for the result.
            rotationSlots?.get(rotateIndex)?.loading = true

            InterstitialAd.load(it, rotate.code, AdRequest.Builder().build(), RotationLoadCallback(this, rotate, rotateIndex))
        }
    }

    /**
     * Later contexts are ignored once the store exists.
     */
    fun initVideoCache(context: Context) {
        if (videoCache == null)
            videoCache = PreferenceStore(context, "com.callenia.run2gather.adMobVideo")
    }

    /**
     * Every non-empty adMobVideoKey that is neither a placement unit id nor already listed is
     * added once, in order. Any exception ends the method quietly and keeps the slots added so
     * far.
     */
    fun setAdsMediationList(originList: List<AdsMediation>, isReadyAll: Boolean) {
        try {
            ALog.i(AdMobManager::class.java.simpleName, "[AdMob] setAdsMediationList() readyList : $isReadyAll.  origin list : $originList", true)
            if (rotationSlots == null) rotationSlots = ArrayList<RotationSlot>()
        } catch (e: Exception) { return }

        try {
            originList.forEach {
                val adType = it.adMobVideoKey
                if (!adType.isNullOrEmpty()) {
                    var exist = false
                    AdPlacementType.entries.forEach { type ->
                        if (type.adUnitId == adType) {
                            exist = true
                            // This returns only from the lambda, so the loop goes on, but exist
                            // stays true.
                            return@forEach
                        }
                    }

                    val existRotate = rotationSlots?.any { slot -> slot.code == adType } ?: false

                    if (!exist && !existRotate) {
                        LoggerFactory.tag(tag).verbose("[AdMob] setAdsMediationList() add rotate code : $adType")
                        // The list was made non-null in the first try block.
                        rotationSlots!!.add(RotationSlot(adType))
                    }
                }
            }

            // With isReadyAll, every slot that needsReload approves is loaded, using the
            // remembered activity.
            if (isReadyAll) {
                rotationSlots?.forEach {
                    if (needsReload(it)) {
                        readyRotateAd(it, activity, "ready all type. is null or need refresh")
                    }
                }
            }
            ALog.d(AdMobManager::class.java.simpleName, "[AdMob] setAdsMediationList rotate list : $rotationSlots", true)
        } catch (e: Exception) { return }
    }

    // Other names the callers use for the members above. AdMobVideoListener, the placement load
    // callback, reads the pool under the names of AdMobRewardManager.

    var rotationSlots: ArrayList<RotationSlot>?
        get() = rotateList
        set(value) { rotateList = value }
    /**
     * Exposes the rotation counter itself, not a result of getRotateIndex.
     */
    var rotateIndex: Int
        get() = rotationIndex
        set(value) { rotationIndex = value }
    val logTag: String get() = tag
    val mAdLists: Array<InterstitialAd?> get() = loadedAds
    val loadedAdObject: Array<InterstitialAd?> get() = loadedAds
    val isLoadings: Array<Boolean?> get() = loadingFlags
    val rewardJob: Array<Job?> get() = loadJobs
    val storage: PreferenceStore? get() = videoCache
    val adUnitTag: String? get() = mediationName
    var currentType: AdType?
        get() = requestType
        set(value) { requestType = value }

    /**
     * Delegates with no change in behaviour.
     */
    fun getAdIndex2(adType: AdType): Int = getAdIndex(adType)

    fun setAdsMediationList2(originList: List<AdsMediation>, isReadyAll: Boolean) = setAdsMediationList(originList, isReadyAll)

    /** A failed placement load tells the listeners when it was the pending request. */
    fun notifyCallbacks(type: AdType?) {
        // A null type sends nothing.
        type?.let { notifyReady(it) }
    }
}
