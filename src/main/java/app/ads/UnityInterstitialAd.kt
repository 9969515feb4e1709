/*
 * Starts a Unity interstitial load on each showAd call and leaves the outcome to
 * UnityLoadListener, which receives the activity, the requested type and this object. showAd and
 * tryShow both always return false.
 */
package app.ads

import android.app.Activity
import logging.LoggerFactory
import com.callenia.audio.util.ALog
import com.unity3d.ads.UnityAds

class UnityInterstitialAd() : AdProvider() {

    @JvmField var currentRequest: AdType? = null
    /**
     * The same field as currentRequest under another name, so a write through either name is seen
     * by both.
     */
    var lastRequestType: AdType?
        get() = currentRequest
        set(value) { currentRequest = value }

    constructor(variant: Int) : this()

    override fun showAd(activity: Activity?, reqType: AdType, from: String?, isWaitShow: Boolean, isLoadNext: Boolean): Boolean {

        ALog.i(UnityInterstitialAd::class.java.simpleName, "[ADMOB] showAdMob() requestType : $reqType, from $from", true)

        // A waiting request keeps a type that is already set. Any other request replaces it.
        if (lastRequestType == null || !isWaitShow) lastRequestType = reqType

        // A reqType that is not a UnityRequestType makes this cast throw before the load starts.
        UnityAds.load("interstitial_full_2", UnityLoadListener(activity, reqType as UnityRequestType, this))

        return false
    }

    override fun tryShow(activity: Activity?, admobType: AdType, from: String?, isWaitShow: Boolean, isLoadNext: Boolean): Boolean {
        return false
    }

    /**
     * Sends onAdFailed with lastRequestType to every listener entry. Nothing is sent when it is
     * null.
     */
    fun notifyCallbacks(type: AdType?) {
        listeners.forEach { entry ->
            lastRequestType?.let {
                LoggerFactory.forTag(tag).debug()

                entry.second.onAdFailed(it)
            }
        }
    }


}
