/*
 * Takes the result of one interstitial load started by AdMobManager and writes it into that
 * manager's state for the placement, indexed by AdPlacementType.index. Both outcomes cancel the
 * placement's timeout job and clear its loading flag. Success stores the ad and its load time
 * under the placement's adKey, while failure empties the slot. Listeners hear of either outcome
 * only when notifyAfterLoad is set.
 */
package app.ads

import analytics.AppUtils
import logging.LoggerFactory
import com.callenia.audio.util.ALog
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref

class AdMobVideoListener(
    val typeRef: Ref.ObjectRef<AdType>,
    val manager: AdMobManager,
    val notifyAfterLoad: Boolean,
) : com.google.android.gms.ads.AdLoadCallback<Any>() {

    /** AdMobManager.tryShow loads one placement with this. */
    constructor(type: AdPlacementType, manager: AdMobManager, notifyAfterLoad: Boolean) :
        this(Ref.ObjectRef<AdType>().apply { element = type }, manager, notifyAfterLoad)

    override fun onAdLoaded(ad: Any?) {

        // Any other ad type makes this cast throw before any state changes.
        ad as InterstitialAd


        ALog.d(
            AdMobVideoListener::class.java.simpleName,
            "[AdMob] onAdLoaded() [${typeRef.element}] adSourceName : ${ad.responseInfo.loadedAdapterResponseInfo?.let { it.adSourceName }}, ad : ${ad.responseInfo}",
            true
        )

        (typeRef.element as AdPlacementType).let { type ->
            with(manager) {
                rewardJob[type.index]?.cancel()

                // Each placement keeps its own time key, unlike the reward slots, which share one.
                storage?.putTime(System.currentTimeMillis(), type.adKey)

                isLoadings[type.index] = false

                loadedAdObject[type.index] = ad


                if (notifyAfterLoad) {
                    val loadedType = typeRef.element

                    // Each listener gets currentType as the requested type and the loaded
                    // placement's type. Nothing is sent while currentType is null.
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
            AdMobVideoListener::class.java.simpleName,
            "[AdMob] onAdFailedToLoad() [${typeRef.element}], error : \n$error",
            true
        )

        (typeRef.element as AdPlacementType).let { type ->
            with(manager) {
                rewardJob[type.index]?.cancel()

                isLoadings[type.index] = false

                // Emptying the slot keeps an earlier ad from counting as loaded after a failed
                // reload.
                loadedAdObject[type.index] = null


                if (notifyAfterLoad) {

                    notifyCallbacks(typeRef.element)
                }

                // Logged on every failure, whatever notifyAfterLoad is.
                AppUtils.logEvent("ad_admob_fail_" + type.adKey, manager.adUnitTag)

            }
        }
    }
}
