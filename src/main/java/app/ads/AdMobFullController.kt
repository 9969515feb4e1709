package app.ads

import analytics.AppUtils
import android.app.Activity
import android.content.Context
import app.storage.PreferenceStore
import com.callenia.audio.util.ALog
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * AdMob pool of the mediated full-screen ad (MediationRequestType): one interstitial per type,
 * loaded ahead by tryShow and shown by showAd. An ad loaded more than 60 minutes ago is dropped.
 */
class AdMobFullController(val mediationName: String?) : AdProvider() {

    @JvmField
    var activity: Activity? = null
    @JvmField
    var cache: PreferenceStore? = null
    @JvmField
    val loadingFlags = arrayOfNulls<Boolean>(MediationRequestType.values().size)
    val mAdLists = arrayOfNulls<InterstitialAd>(MediationRequestType.values().size)
    var requestType: AdType? = null

    /** True when the type's slot holds no ad or an expired one, which is dropped. */
    fun needsRefresh(type: AdType): Boolean {
        val slot = (type as MediationRequestType).ordinal
        if (mAdLists[slot] == null) return true
        val loadTime = cache?.getTime(type.name) ?: System.currentTimeMillis()
        if (System.currentTimeMillis() / 1000 / 60 - loadTime / 1000 / 60 <= 60) return false
        mAdLists[slot] = null
        return true
    }

    /** Starts a load unless the slot is loading or holds an ad; with no activity known, loads nothing. */
    override fun tryShow(activity: Activity?, admobType: AdType, from: String?, isWaitShow: Boolean, isLoadNext: Boolean): Boolean {
        val type = admobType as MediationRequestType
        if (loadingFlags[type.ordinal] == true || mAdLists[type.ordinal] != null) return false
        activity?.let { initCache(it) }
        val current = this.activity ?: return true
        ALog.i(AdMobFullController::class.java.simpleName, "[AdMob] readyAdMob() [$type] from $from", true)
        loadingFlags[type.ordinal] = true
        InterstitialAd.load(current, AD_UNIT_ID, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loadingFlags[type.ordinal] = false
                mAdLists[type.ordinal] = ad
                cache?.putTime(System.currentTimeMillis(), type.name)
                if (isLoadNext) requestType?.let { request -> listeners.forEach { it.callback.onAdLoaded(request, type) } }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                ALog.e(AdMobFullController::class.java.simpleName, "[AdMob] onAdFailedToLoad() [$type] error : \n$loadAdError", true)
                loadingFlags[type.ordinal] = false
                mAdLists[type.ordinal] = null
                if (isLoadNext) requestType?.let { request -> listeners.forEach { it.callback.onAdFailed(request) } }
                AppUtils.logEvent("ad_admob_fail_full_mediation", mediationName)
            }
        })
        return true
    }

    /**
     * Shows the type's ad. With none, a load starts (unless one is running), the listeners hear of
     * the failure and the pending request is cleared.
     */
    override fun showAd(activity: Activity?, reqType: AdType, from: String?, isWaitShow: Boolean, isLoadNext: Boolean): Boolean {
        ALog.i(AdMobFullController::class.java.simpleName, "[AdMob] showAdMob() requestType : $reqType, from $from", true)
        if (requestType == null || !isWaitShow) requestType = reqType
        activity?.let { initCache(it) }
        val type = reqType as MediationRequestType
        val current = this.activity
        val ad = if (needsRefresh(type)) null else mAdLists[type.ordinal]
        if (ad == null || current == null) {
            if (loadingFlags[type.ordinal] != true) reportState(2, null, this, type, "full mediation AdMob is not exist")
            requestType?.let { request -> listeners.forEach { it.callback.onAdFailed(request) } }
            requestType = null
            return false
        }
        ad.fullScreenContentCallback = AdContentCallback(this, type, isLoadNext, 0)
        ad.show(current)
        AppUtils.logEvent("ad_admob_show_full_mediation", mediationName)
        return true
    }

    /** The activity is replaced; the store is created once. */
    fun initCache(activity: Activity) {
        this.activity = activity
        if (cache == null) cache = PreferenceStore(activity as Context, "com.callenia.run2gather.adMobFull")
    }

    companion object {
        const val AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID_FULL_MEDIATION"
    }
}
