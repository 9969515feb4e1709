/*
 * Takes the result of one rewarded-ad load started by AdMobRewardManager.tryShow and records it in
 * the manager's slot for that RewardMediationType ordinal. Success and failure both cancel the
 * slot's six-second timeout job and clear its loading flag, so the timeout fires only when neither
 * arrives in time. Success stores the ad and stamps the shared time that isRewardExpired reads.
 * Failure empties the slot and logs each ad source's error.
 */
package app.ads

import analytics.AppUtils
import android.util.Log
import logging.LoggerFactory
import com.callenia.audio.util.ALog
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref

class RewardAdListener(
    val typeRef: Ref.ObjectRef<AdType>,
    val manager: AdMobRewardManager,
    val notifyAfterLoad: Boolean,
) : com.google.android.gms.ads.AdLoadCallback<Any>() {
    override fun onAdLoaded(ad: Any) {

        // A result that is not a RewardedAd throws here, before any slot state changes.
        ad as RewardedAd

        ALog.d(
            RewardAdListener::class.java.simpleName,
            "[AdMob] onAdLoaded() [${typeRef.element}] adSourceName : ${ad.responseInfo.loadedAdapterResponseInfo?.let { it.adSourceName }}, ad : ${ad.responseInfo}",
            true
        )

        (typeRef.element as RewardMediationType).let { type ->
            with(manager) {
                rewardJob[type.ordinal]?.cancel()

                // This key is shared by every slot, so this load also resets the age that
                // isRewardExpired measures for ads already held in other slots.
                storage?.putTime(System.currentTimeMillis(), "reward_pangle")


                isLoadings[type.ordinal] = false

                loadedAdObject[type.ordinal] = ad

                if (notifyAfterLoad) {
                    val loadedType = typeRef.element

                    // Each listener gets currentType as the requested type and typeRef's type as
                    // the loaded one. Nothing is sent while currentType is null.
                    listeners.forEach { entry ->
                        currentType?.let { current ->
                            LoggerFactory.forTag(tag).debug()

                            entry.second.onAdLoaded(current, loadedType)
                        }
                    }
                }
            }
        }
    }

    override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {

        ALog.e(
            RewardAdListener::class.java.simpleName,
            "[AdMob] onAdFailedToLoad() [${typeRef.element}] error : \n$error",
            true
        )

        // Per-source details are only logged; a failure while reading them stops the logging
        try {
            error.responseInfo?.adapterResponses?.forEach { adSourceInfo ->

                val sourceName = adSourceInfo.adSourceName
                val causeCode = adSourceInfo.adError?.code
                val extraErrorMessages = adSourceInfo.adError?.message

                Log.w("AdLog", "[AdMob] onAdFailedToLoad() [Reward] $sourceName / $causeCode / $extraErrorMessages")
            }
        } catch (e: Exception) {
        }

        (typeRef.element as RewardMediationType).let { type ->
            with(manager) {
                rewardJob[type.ordinal]?.cancel()

                // Unlike the timeout, this path resets the loading flag, so tryShow can start a
                // new load for the slot.
                isLoadings[type.ordinal] = false

                loadedAdObject[type.ordinal] = null


                if (notifyAfterLoad) {

                    // Reports the manager's currentType, not the slot that failed.
                    notifyCallbacks(typeRef.element)
                }

                // Logged whether or not the listeners were notified.
                AppUtils.logEvent("ad_admob_fail_reward_pangle", adUnitTag)

            }
        }
    }
}
