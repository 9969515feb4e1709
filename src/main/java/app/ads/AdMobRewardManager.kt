/*
 * Loads and shows rewarded video ads, with one slot per RewardMediationType ordinal. tryShow
 * starts a load for a slot, marks it as loading and starts a six-second timeout job.
 * RewardAdListener later fills or empties that slot and cancels the job. showAd picks a fresh
 * slot, attaches a content callback and shows the ad, or reports a failure to the listeners.
 * Freshness comes from the top-level isRewardExpired, which also empties slots older than 60
 * minutes, so any freshness check can change loadedAdObject. The activity is replaced by each call
 * that passes one, while storage is created only once.
 */
package app.ads

import analytics.AppUtils
import android.app.Activity
import android.content.Context
import logging.LoggerFactory
import app.rewards.RewardEarnedListener
import app.storage.PreferenceStore
import com.callenia.audio.util.ALog
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdMobRewardManager(val adUnitTag: String?) : AdProvider() {

    var storage: PreferenceStore? = null

    override fun showAd(activity: Activity?, reqType: AdType, from: String?, isWaitShow: Boolean, isLoadNext: Boolean): Boolean {

        ALog.i(
            AdMobRewardManager::class.java.simpleName,
            "[AdMob] showAdMob() requestType : $reqType, isPanelGame : ${this.isPanelGame}, from $from",
            true
        )

        // currentType is the type the listeners are told about. A waiting call keeps an earlier
        // request's type and sets it only when none is set.
        if (currentType == null || !isWaitShow) currentType = reqType

        activity?.let {
            this@AdMobRewardManager.activity = it
            initStorage(it)
        }

        // The chosen type sits in a shared box because AdContentCallback is handed this same box
        // for the slot actually shown.
        val type = Ref.ObjectRef<AdType>().apply {
            element = reqType as RewardMediationType
        }

        // findAvailableType gives the requested slot when its ad is fresh, the first fresh slot
        // otherwise, or -1. A result of -1 falls back to REWARD_MEDIATION_PANGLE.
        if (!isWaitShow) {
            // For example, if the requested slot's ad is 70 minutes old and slot 0 is fresh, index
            // is 0. The stale requested slot is also emptied by the check.
            val index = this@AdMobRewardManager.findAvailableType(reqType)
            type.element = RewardMediationType.values().firstOrNull { it.ordinal == index }
                ?: RewardMediationType.REWARD_MEDIATION_PANGLE
        }

        // True means the chosen slot is empty or was just emptied for being older than 60 minutes.
        // That case reports a failure and returns false.
        val isGoodAd = isRewardExpired(this@AdMobRewardManager, type.element as RewardMediationType)

        val slot = (type.element as RewardMediationType).ordinal

        if (isGoodAd) {

            // The missing-ad state is reported only when the slot is neither loading nor holding
            // an ad. A null loading flag counts as not loading.
            if (!(isLoadings[slot] ?: false) && loadedAdObject[slot] == null) {
                AdProvider.reportState(2, null, this@AdMobRewardManager, reqType, "All type AdMob is not exist")
            }

            // Listeners hear onAdFailed with currentType, which is then cleared so the next
            // request sets it afresh.
            notifyCallbacks(reqType)

            currentType = null

            return false
        }

        // This is reached only when the ad comes from a different slot than the one requested,
        // which can only happen when isWaitShow is false.
        if (reqType != type.element) {
            ALog.e(
                AdMobRewardManager::class.java.simpleName,
                "[AdMob] showAdMob() modify showType : ${type.element}, from $from",
                true
            )
            AdProvider.reportState(2, null, this@AdMobRewardManager, reqType, "request type AdMob is not exist")
        }

        loadedAdObject[slot]?.run {

            // The callback is set before show() so this display's full-screen events have a
            // callback.
            fullScreenContentCallback = AdContentCallback(this@AdMobRewardManager, type, isLoadNext, 1)

        }

        this@AdMobRewardManager.activity?.let { current ->
            loadedAdObject[slot]?.run {

                val sourceName = this.responseInfo.loadedAdapterResponseInfo?.let { it.adSourceName }

                // The ad is shown on the stored activity, and the earned reward goes to
                // RewardEarnedListener.
                show(current, RewardEarnedListener(this@AdMobRewardManager, 2))

                ALog.d(
                    AdMobRewardManager::class.java.simpleName,
                    "==================== [AdMob] showAdMob() [${type.element}] [$sourceName] show from $from ====================",
                    true
                )

                AppUtils.logEvent("ad_admob_show_reward_pangle", adUnitTag)

                return true
            }

            LoggerFactory.forTag(tag).warn("[AdMob] showAdMob() wasn't ready yet.")
        }
        return true
    }

    /**
     * Starts loading one slot. Returns false when the slot is already loading or filled. The load
     * begins only when an activity is known, either from this call or an earlier one.
     */
    override fun tryShow(activity: Activity?, admobType: AdType, from: String?, isWaitShow: Boolean, isLoadNext: Boolean): Boolean {

        val type = Ref.ObjectRef<AdType>().apply {
            element = admobType as RewardMediationType
        }

        val slot = (type.element as RewardMediationType).ordinal

        // Nothing to do while an ad is loading or already loaded
        if ((isLoadings[slot] ?: false) || loadedAdObject[slot] != null) {
            LoggerFactory.forTag(tag).info()

            return false
        }

        activity?.let {

            this@AdMobRewardManager.activity = it
            initStorage(it)
        }

        this@AdMobRewardManager.activity?.let { it ->

            ALog.i(
                AdMobRewardManager::class.java.simpleName,
                "[AdMob] readyAdMob() [${type.element}] from $from. loading : ${isLoadings[slot]}, object : ${loadedAdObject[slot]}, callbackReady : $isLoadNext, readyAndShow : $isWaitShow",
                true
            )

            AdProvider.initAds(it)

            // Set true _isLoading to not allow loading 2 RewardedVideo at the same time
            isLoadings[slot] = true

            // This job notifies the listeners after six seconds only if RewardAdListener has not
            // cancelled it by then. It does not reset the loading flag.
            rewardJob[slot] = CoroutineScope(Dispatchers.Main).launch { rewardReloadDelay(isLoadNext, this@AdMobRewardManager, type) }

            // Create an ad request.
            val adRequest = com.google.android.gms.ads.AdRequest.Builder()
            val request: com.google.android.gms.ads.AdRequest = adRequest.build()
            // The listener gets the same type box and isLoadNext, so its results reach the
            // listeners only when isLoadNext is true.
            val listener = RewardAdListener(type, this@AdMobRewardManager, isLoadNext)
            RewardedAd.load(it, "ca-app-pub-0000000000000000/0000000000", request, listener)

        }

        return true
    }

    /**
     * Null until a request sets it. While it is null, failure and load notifications reach no
     * listener.
     */
    var currentType: AdType? = null

    /**
     * Both arrays are indexed by RewardMediationType ordinal. A null loading flag means the slot
     * was never loaded, and it is read as false.
     */
    val isLoadings = arrayOfNulls<Boolean>(RewardMediationType.values().size)
    val loadedAdObject = arrayOfNulls<RewardedAd>(RewardMediationType.values().size)

    // Tracking coroutine job when start to load Ad
    val rewardJob: Array<Job?> = arrayOfNulls<Job>(RewardMediationType.values().size)

    // The same arrays under the names AdManager and its initialization listener read.
    @JvmField
    val loadingFlags = isLoadings
    @JvmField
    val ads = loadedAdObject


    @JvmField
    var activity: Activity? = null
    @JvmField
    var isPanelGame: Boolean = false


    /**
     * Sends onAdFailed with currentType to the second element of each listener entry. When
     * currentType is null, nothing is sent.
     */
    fun notifyCallbacks(type: AdType?) {

        listeners.forEach { entry ->

            currentType?.let {

                LoggerFactory.forTag(tag).debug()

                entry.second.onAdFailed(it)
            }
        }
    }


    /**
     * Return values: the requested type's index when its ad is fresh, the index of the first
     * fresh slot, or -1 when none is fresh.
     */
    fun findAvailableType(type: AdType): Int {

        val nn = type as RewardMediationType

        if (isRewardExpired(this, nn)) {
            // Each check also empties a stale slot, so the scan clears expired slots up to the
            // first fresh one it finds.
            for (entry in RewardMediationType.values().withIndex()) {

                if (!isRewardExpired(this, entry.value)) {

                    return entry.index
                }
            }
            return -1
        }

        return nn.ordinal
    }

    /**
     * The store is created once, and later calls keep the first context's store.
     */
    fun initStorage(activity: Context) {

        if (storage == null) {

            storage = PreferenceStore(activity, "com.callenia.run2gather.adMobReward")
        }
    }

    companion object {
        /** For Java callers, which name it on the class. */
        @JvmStatic
        fun isRewardExpired(manager: AdMobRewardManager, id: RewardMediationType): Boolean =
            app.ads.isRewardExpired(manager, id)
    }

}

/**
 * Returns false only for a filled slot loaded at most 60 minutes ago. The load time comes from one
 * shared key that RewardAdListener rewrites on every successful load of any slot. If no time is
 * stored or storage is null, the current time is used, so the ad counts as fresh.
 */
fun isRewardExpired(manager: AdMobRewardManager, id: RewardMediationType): Boolean {

    manager.loadedAdObject[id.ordinal]?.let {
        val loadTime = manager.storage?.getTime("reward_pangle") ?: System.currentTimeMillis()

        // Minutes passed since the ad was loaded; it stays usable for 60 minutes
        val distanceTime = System.currentTimeMillis() / 1000 / 60 - loadTime / 1000 / 60

        // Minutes are floored on each side separately. An ad loaded at 59,999 ms and checked at
        // 3,660,000 ms gives 61 − 0 = 61 and is dropped, although the two are barely over 60
        // minutes apart.
        if (distanceTime <= 60) return false

        // Drop the expired ad
        manager.loadedAdObject[id.ordinal] = null
    }

    // Empty slots and slots dropped above both return true.
    return true
}
