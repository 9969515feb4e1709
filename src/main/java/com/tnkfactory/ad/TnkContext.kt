package com.tnkfactory.ad

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.TnkOffNavi

/**
 * SDK 를 사용하기 위해 주요 context 를 가지고 있는 class 이다.
 * SDK 의 기본적인 방향성을 제공한다.
 */
class TnkContext(val activity: FragmentActivity) : LifecycleOwner {
    /**
     * 상태 변이를 관찰할 수 있는 lifecycle 객체를 반환한다.
     * @return Lifecycle
     */
    override val lifecycle: Lifecycle
        get() = activity.lifecycle

    /**
     * Ad event 를 처리하는 핸들러
     */
    var eventHandler: AdEventHandler = AdEventHandler(activity)

    /**
     * TNK SDK 가 화면을 이동하기 위해 사용하는 내비게이션 엔진 객체이다.
     */
    var navi: TnkOffNavi = TnkOffNavi(activity)

    /**
     * 광고 리스트 스크롤이 일어날 때 호출될 액션 메소드
     */
    var onAdListScroll: (Int) -> Unit = { }
}
