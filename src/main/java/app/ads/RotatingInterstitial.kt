package app.ads

import android.app.Activity
import com.callenia.audio.util.ALog
import com.applovin.mediation.ads.MaxInterstitialAd
import logging.LoggerFactory

/**
 * 전면 광고 회전 인터스티셜 광고 구현체.
 *
 * [ApplovinFullType] 개수만큼의 전면 광고를 순차적으로 회전하며 표시 및 로드하는 클래스입니다.
 * 각 광고 단위별로 [MaxInterstitialAd] 를 생성하며, ApplovinInterstitialListener 를 통해 각 광고 결과를 콜백 처리합니다.
 *
 *
 * 주요 기능
 *  1. 회전 인터스티셜 광고 동적 생성 및 로드
 *  2. 등록된 콜백 대상에 요청 타입 전달
 *  3. 광고 요청 시 로깅
 */
class RotatingInterstitial : AdProvider() {
    @JvmField
    var requestType: AdType? = null
    @JvmField
    val interstitials = arrayOfNulls<MaxInterstitialAd>(ApplovinFullType.values().size)
    var rotateIndex = 0

    /**
     * 다음 인터스티셜 광고로 회전하여, 준비된 광고가 있으면 표시하고 없으면 로드합니다.
     *
     * @param activity 광고를 표시할 Activity, null 이면 표시도 로드도 하지 않습니다
     * @param adType 광고에 대한 타입 (광고 콜백과 매칭됨)
     * @param from 광고 요청 소스에 대한 설명
     * @param clearListeners false 이거나 요청 타입이 없으면 요청 타입을 [adType] 으로 바꿉니다
     * @param load 사용되지 않습니다
     * @return 준비된 광고를 표시한 경우 true, 아니면 false
     */
    override fun showAd(activity: Activity?, adType: AdType, from: String?, clearListeners: Boolean, load: Boolean): Boolean {
        // The counter advances on every call, even with no activity, so each slot is visited in
        // turn: with three types, calls use slots 0, 1, 2, 0.
        val idx = rotateIndex++ % ApplovinFullType.values().size
        // Falls back to FULL_APPLOVIN_1 if no type carries this slot's index.
        val rotateType: ApplovinFullType = ApplovinFullType.values().find { it.index == idx } ?: ApplovinFullType.FULL_APPLOVIN_1
        ALog.i(
            RotatingInterstitial::class.java.simpleName,
            "[ADMOB] showAdMob() requestType : $adType, from $from  rotate index : $idx, rotateType : $rotateType",
            true
        )

        // Once a request type is set, it is kept only while clearListeners is true.
        if (requestType == null || !clearListeners) requestType = adType
        if (activity != null) {
            if (interstitials[idx]?.isReady == true) {
                interstitials[idx]?.showAd(activity)
                return true
            } else {
                // Each slot's ad and listener are built once, with the first activity seen, and
                // reused afterwards.
                if (interstitials[idx] == null) {
                    interstitials[idx] = MaxInterstitialAd(rotateType.placementId, activity)
                    interstitials[idx]?.setListener(ApplovinInterstitialListener(rotateType, this, idx, activity))
                }
                interstitials[idx]?.loadAd()
            }
        }

        // Also returned when a load was only started or no activity was given.
        return false
    }

    /**
     * 이 구현체에서는 아무 동작도 하지 않고 항상 false 를 반환합니다.
     */
    override fun tryShow(activity: Activity?, adType: AdType, tag: String?, clear: Boolean, load: Boolean): Boolean {
        return false
    }

    /**
     * 등록된 각 리스너에 현재 요청 타입을 전달합니다.
     */
    fun dispatchRequest(adType: AdType) {
        // Nothing is sent while requestType is null, and adType is only logged.
        listeners.forEach {
            requestType?.let { rt ->
                LoggerFactory.tag(tag).debug("tag : $tag adType : ${rt} / filter : ${adType}")
                it.third.onAdFailed(rt)
            }
        }
    }
}
