package listener

import app.ads.AdType

/** A pool listener that also wants the pool's load events (AdMobManager.notifyAdEvent). */
interface AdEventHandler {
    fun onAdEvent(adType: AdType)
}
