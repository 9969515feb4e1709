/*
 * Handles the full-screen events of one interstitial ad from a rotation of ad slots, holding the
 * ad in pendingAdRef and its RotationSlot in currentAdRef. When the ad shows, it asks the rotator
 * to load the next slot in the rotation, and sometimes a spare slot, so that another ad is ready
 * in advance. It then forwards show and close events to the rotator's listeners, but only while
 * the rotator has a requestType. On dismissal it clears the slot's ad, reloads that slot and
 * resets requestType. A failure to show only clears the slot's ad.
 */
package app.ads

import android.app.Activity

import com.callenia.audio.util.ALog
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref
import logging.LoggerFactory

/**
 * currentAdRef.element must hold a RotationSlot, because the show callback casts it without a null
 * check.
 */
class AdRotationListener(
    val rotator: AdMobManager,
    val pendingAdRef: Ref.ObjectRef<Any>,
    val currentAdRef: Ref.ObjectRef<Any>,
    val activity: Activity?
) : FullScreenContentCallback() {

    /** AdMobManager.showAd builds it for the rotation slot whose ad it shows. */
    constructor(rotator: AdMobManager, ads: InterstitialAd, rotationSlot: RotationSlot, act: Activity?) :
        this(rotator, Ref.ObjectRef<Any>().apply { element = ads }, Ref.ObjectRef<Any>().apply { element = rotationSlot }, act)

    override fun onAdClicked() {
        LoggerFactory.tag(rotator.logTag).apply {
            debug()
        }
    }

    override fun onAdImpression() {
        LoggerFactory.tag(rotator.logTag).apply {
            debug()
        }
    }

    override fun onAdShowedFullScreenContent() {
        LoggerFactory.tag(rotator.logTag).apply {
            info()
        }

        // This cast fails if the element is null or is not a RotationSlot.
        val loadedSlot = currentAdRef.element as RotationSlot
        val rotateCount = rotator.rotateList?.size ?: 0

        // This guard prevents a modulo by zero when rotateList is null or empty.
        if (rotateCount != 0) {
            // The index wraps around the list, so with 4 slots and rotateIndex 3 the next index is
            // 0.
            val nextRotateIndex =
                (rotator.rotateIndex + 1) % rotateCount
            val nextSlot =
                rotator.rotateList?.get(nextRotateIndex)

            // Nothing is requested when the next slot already holds a loaded ad.
            if (nextSlot != null && nextSlot.ads == null) {
                rotator.readyRotateAd(nextSlot, activity, "ready next rotation")

                // The next slot keeps failing, so also prepare another empty slot that still has retries left.
                if (nextSlot.retryCount > 2) {
                    // The spare is the first slot in list order that is not the shown one, has no
                    // ad and has a retryCount under 3. The retry limit means nextSlot itself can
                    // never be picked.
                    val spareSlot =
                        rotator.rotateList?.find { slot ->
                            slot.code != loadedSlot.code &&
                                    slot.ads == null &&
                                    slot.retryCount < 3
                        }

                    if (spareSlot != null) {
                        val logTagSimple =
                            AdMobManager::class.java.simpleName

                        ALog.w(
                            logTagSimple,
                            "[AdMob] readySpareAdMobRotate() [${spareSlot.code}] failCount : ${spareSlot.retryCount}"
                        )

                        rotator.readyRotateAd(
                            spareSlot,
                            activity,
                            "ready spare rotation"
                        )
                    }
                }
            }
        }

        // Each listener entry's third element gets the event, but only while requestType is
        // non-null.
        rotator.listeners.forEach {
            rotator.requestType?.let { type ->

                LoggerFactory.tag(rotator.logTag).apply {
                    rotator.getRotateIndex(currentAdRef.element as RotationSlot)

                    debug()
                }

                it.third.onAdShowedFullScreenContent(type)
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        LoggerFactory.tag(rotator.logTag).apply {
            debug()
        }

        (currentAdRef.element as RotationSlot?)?.ads = null

        // Listeners are told before the slot is reloaded and before requestType is cleared, so
        // they still receive the type.
        rotator.listeners.forEach {
            rotator.requestType?.let { type ->
                LoggerFactory.tag(rotator.logTag).apply {
                    debug()
                }
                it.third.onAdClosed(type)
            }
        }

        (currentAdRef.element as RotationSlot?)?.let { slot ->
            rotator.readyRotateAd(slot, activity, "dismiss and ready")
        }

        // Once requestType is cleared, later show and dismiss events reach no listener until it is
        // set again.
        rotator.requestType = null
    }

    /**
     * This path neither reloads the slot nor notifies listeners.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        LoggerFactory.tag(rotator.logTag).apply {
            error()
        }

        (currentAdRef.element as RotationSlot?)?.ads = null
    }
}
