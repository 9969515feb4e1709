package app.ads

import com.callenia.audio.util.ALog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.jvm.internal.Ref

/**
 * What happens to a shown AdMob full-screen ad of one pool, by kind: 0 the mediated full-screen
 * pool (AdMobFullController), 1 the reward pool (AdMobRewardManager), 2 the placement pool
 * (AdMobManager). The pool's listeners hear it under the pool's pending request type; a closed or
 * failed ad leaves its slot empty, and a closed one loads the next when loadNext is set.
 */
class AdContentCallback(
    val owner: AdProvider,
    val typeRef: Ref.ObjectRef<AdType>,
    val loadNext: Boolean,
    val kind: Int,
) : FullScreenContentCallback() {

    constructor(owner: AdProvider, type: AdType, loadNext: Boolean, kind: Int) :
        this(owner, Ref.ObjectRef<AdType>().apply { element = type }, loadNext, kind)

    /** The request the pool is serving; null when none is pending. */
    var pending: AdType?
        get() = when (kind) {
            0 -> (owner as AdMobFullController).requestType
            1 -> (owner as AdMobRewardManager).currentType
            else -> (owner as AdMobManager).requestType
        }
        set(value) {
            when (kind) {
                0 -> (owner as AdMobFullController).requestType = value
                1 -> (owner as AdMobRewardManager).currentType = value
                else -> (owner as AdMobManager).requestType = value
            }
        }

    /** Drops the shown ad from its slot, so the next show loads a new one. */
    fun clearSlot() {
        val type = typeRef.element
        when (kind) {
            0 -> (owner as AdMobFullController).mAdLists[(type as MediationRequestType).ordinal] = null
            1 -> (owner as AdMobRewardManager).loadedAdObject[(type as RewardMediationType).ordinal] = null
            else -> (owner as AdMobManager).loadedAds[(type as AdPlacementType).index] = null
        }
    }

    override fun onAdShowedFullScreenContent() {
        ALog.d(AdContentCallback::class.java.simpleName, "[AdMob] onAdShowedFullScreenContent() [${typeRef.element}]", true)
        pending?.let { type -> owner.listeners.forEach { it.callback.onAdShowedFullScreenContent(type) } }
    }

    override fun onAdDismissedFullScreenContent() {
        ALog.d(AdContentCallback::class.java.simpleName, "[AdMob] onAdDismissedFullScreenContent() [${typeRef.element}]", true)
        clearSlot()
        // Listeners are told before the pending request is cleared, so they still get its type.
        pending?.let { type -> owner.listeners.forEach { it.callback.onAdDismissedFullScreenContent(type) } }
        pending = null
        if (loadNext) owner.tryShow(null, typeRef.element, "dismiss and ready", false, false)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        ALog.e(AdContentCallback::class.java.simpleName, "[AdMob] onAdFailedToShowFullScreenContent() [${typeRef.element}] $adError", true)
        clearSlot()
        pending?.let { type -> owner.listeners.forEach { it.callback.onAdFailed(type) } }
        pending = null
    }
}
