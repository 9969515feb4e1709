/*
 * Shows up to five popular offerwall ads in a horizontal grid, inside a LinearLayout that acts as
 * its own LifecycleOwner. The constructor inflates the layout, drives the lifecycle state from
 * window attach and detach, fills the list once, and then observes the repository's dataChanged
 * flag to refill it. updateItem takes the filtered, sorted ads from getPopular, trims them, wraps
 * each one with getBasicAdItem and hands the result to the Groupie adapter.
 */
package com.tnkfactory.ad.basic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnDetach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.hasValidClick
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.off.data.isInstalled
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class TnkEmbedAdList(private val tnkContext: TnkContext) : LinearLayout(tnkContext.activity), LifecycleOwner {
    val adapter = GroupAdapter<GroupieViewHolder>()
    var root: ViewGroup
    var recyclerview: RecyclerView

    private val lifecycleRegistryLazy = lazy { LifecycleRegistry(this) }
    internal val lifecycleRegistry: LifecycleRegistry by lifecycleRegistryLazy
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    init {
        root = LayoutInflater.from(tnkContext.activity)
            .inflate(R.layout.com_tnk_offerwall_ad_popular_list, this, false) as ViewGroup
        addView(root)

        recyclerview = root.findViewById(R.id.com_tnk_off_rv_popular_list )

        // Lifecycle state follows attachment. If the view is built while attached, it goes
        // straight to RESUMED and drops to CREATED on the next detach. If it is built detached, it
        // sits at CREATED, becomes RESUMED on attach, and becomes DESTROYED on the following
        // detach.
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED

        // OnStart
        ViewCompat.isAttachedToWindow(this).also { isAttachedToWindow ->
            if (isAttachedToWindow) {
                // OnResume
                lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself, so only the first attach resumes the
                        // lifecycle.
                        v.removeOnAttachStateChangeListener(this)
                        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                        // Removed from the window later, the view is done with: DESTROYED drops the
                        // observer on the shared repository below, which would keep it alive and updating.
                        v.doOnDetach { lifecycleRegistry.currentState = Lifecycle.State.DESTROYED }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }
        }

        // OnStop
        ViewCompat.isAttachedToWindow(this).also {
            if (it) {
                // When the view is already attached, the lifecycle waits for the first detach to
                // fall back to CREATED; this listener also removes itself after one use.
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)
                        lifecycleRegistry.currentState = Lifecycle.State.CREATED
                    }
                })
            } else {
                // When the view is not yet attached, CREATED is set now, before the attach
                // listener above can move the state to RESUMED.
                lifecycleRegistry.currentState = Lifecycle.State.CREATED
            }
        }

        // This one-span grid is in place only until updateItem swaps in one sized to the data.
        recyclerview.layoutManager = GridLayoutManager(tnkContext.activity, 1, RecyclerView.HORIZONTAL, false)
        recyclerview.adapter = adapter
        updateItem()
        // 오퍼월 광고 데이터가 변경되면 목록 갱신
        TnkCore.offRepository.dataChanged.observe(this) {
            // Only a true value triggers a refresh; a false value is ignored.
            if (it) updateItem()
        }
    }

    fun updateItem(){
        try {

            var popular = getPopular()
            // The span count equals the number of ads shown, so in horizontal orientation each ad
            // takes its own row. For example, 8 popular ads are cut to the first 5 with 5 spans,
            // and 3 ads give 3 spans. An empty list still gets 1 span, because a grid needs at
            // least one.
            if(popular.size > 5){
                recyclerview.layoutManager = GridLayoutManager(tnkContext.activity, 5, RecyclerView.HORIZONTAL, false)
                popular = popular.subList(0,5)
            }else recyclerview.layoutManager = GridLayoutManager(tnkContext.activity, maxOf(popular.size, 1), RecyclerView.HORIZONTAL, false)


            var items = ArrayList<ITnkOffAdItem>(popular.size)
            popular.forEach {
                items.add(getBasicAdItem(it))
            }

            // 제일 마지막 아이템의 direction 을 BOTTOM 으로 설정
            items.lastOrNull()?.let {
                it.direction = TnkDirection.BOTTOM
            }
            adapter.update(items)
        }catch (e:Exception){

        }
    }

    /**
     * 인기 광고 목록 추출
     * 1. 타게팅 해당, 포인트 있음, 에러 없음, payYn 값 있는 아이템만
     * 2. hideInstalled 조건이고 설치되어 있으며 유효 클릭이 없는 건은 제외
     * 3. 정렬: 설치 완료된 건이 위로
     */
    fun getPopular(): List<AdListVo> {
        val adList = TnkCore.offRepository.adList
        // The sequence is lazy, so filtering and sorting run once, when toList is called.
        var arrAdItem = adList.asSequence()

        arrAdItem = arrAdItem.filter {  Utils.checkTargeting(tnkContext.activity, it) &&
                    it.pointAmount > 0L &&
                    !it.onError &&
                    it.payYn != ""
        }
        arrAdItem = arrAdItem.filterNot {
            it.hideInstalled == "Y" && it.isInstalled(tnkContext.activity) && !it.hasValidClick(tnkContext.activity)
        }
        arrAdItem = arrAdItem.sortedByDescending {
            // Booleans sort false before true, so descending order puts install-complete ads
            // first. The sort is stable, so repository order is kept within each group.
            it.isInstallComplete(tnkContext.activity)
        }
        return arrAdItem.toList()
    }

    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        // adType 4 maps to layout type 10 and every other type maps to 0. The returned layout
        // info's viewClass decides which item class is created for the ad.
        val layoutType = if(adItem.adType == 4) 10 else 0
        val layoutInfo = TnkAdConfig.getLayoutInfo(layoutType)
        return ITnkOffAdItem.newInstance(
            tnkContext, layoutInfo.viewClass,
            adItem
        )
    }
}
