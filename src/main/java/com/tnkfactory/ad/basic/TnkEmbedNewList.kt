/*
 * A horizontal strip of news ads from the shared offer repository, shown in a RecyclerView through
 * a Groupie adapter. The view is its own LifecycleOwner, resumed while attached to a window, so
 * its coroutines and LiveData observation follow attachment. On construction it inflates its
 * layout and wires the lifecycle changes. It then either loads news data on an IO coroutine or
 * reuses the cached list. Each ad becomes an item of the view class configured for the news
 * layout, and the adapter's contents are replaced on the main thread.
 */
package com.tnkfactory.ad.basic

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.hasValidClick
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.off.data.isInstalled
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem

import com.xwray.groupie.GroupieAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class TnkEmbedNewList(val tnkContext: TnkContext) : LinearLayout(tnkContext.activity), LifecycleOwner{
    val mContext = tnkContext.activity
    val adapter = GroupieAdapter()
    lateinit var root: ViewGroup
    lateinit var recyclerview: RecyclerView
    /**
     * Built on first access from the repository's news list as it is at that moment, so later
     * loads do not change it.
     */
    val adList by lazy { getPopular() }
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    init {
        root = LayoutInflater.from(mContext).inflate(R.layout.com_tnk_offerwall_ad_popular_list, this, false) as ViewGroup
        addView(root)
        recyclerview = root.findViewById(R.id.com_tnk_off_rv_popular_list)

        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        // Resumed while attached and DESTROYED after detach, so LiveData observers on this
        // owner get updates only while the view is in a window.
        doOnAttach {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            // Registered once attached: a doOnDetach made while detached (as below) runs at once, so
            // it only moves the new view to CREATED. DESTROYED drops the observer on the shared
            // repository and cancels this view's coroutines.
            doOnDetach { lifecycleRegistry.currentState = Lifecycle.State.DESTROYED }
        }
        doOnDetach {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        recyclerview.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@TnkEmbedNewList.adapter
        }

        // The cached list is reused as is, and no observer is set. Only when the cache is empty
        // does the view load data and watch dataChanged.
        if(TnkCore.offRepository.newsList.isEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                TnkCore.offRepository
                    .loadNewsAdData()
                    .setOnSuccess { addItems(it) }
                    .setOnError {
                        lifecycleScope.launch(Dispatchers.Main) {
                        }
                    }.execute()
            }

            // Updates arrive only while this owner is at least STARTED, that is, after attach. The
            // call rebinds the existing items and does not rebuild the list.
            TnkCore.offRepository.dataChanged.observe(this) {
                if (it) {
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            addItems(TnkCore.offRepository.newsList)
        }
    }

    /**
     * The success callback calls this on an IO thread, so the adapter work is moved to Main.
     * update replaces all items with the mapped list. If any item fails to build, the error is
     * printed and the previous items stay.
     */
    fun addItems(arrListVo: ArrayList<AdListVo>) {
        val ch = this@TnkEmbedNewList
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val items = arrListVo.map { getBasicAdItem(it) }
                ch.adapter.update(items)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Sorting puts ads whose install is complete first. With ia=true and ib=false,
     * false.compareTo(true) is -1, so A sorts ahead of B.
     */
    fun getPopular(): List<AdListVo> = TnkCore.offRepository.newsList.asSequence()
        .filter { Utils.checkTargeting(mContext, it) && it.pointAmount > 0L && !it.onError }
        .filterNot { it.hideInstalled == "Y" && it.isInstalled(mContext) && !it.hasValidClick(mContext) }
        .sortedWith { adA, adB ->
            val ia = adA.isInstallComplete(mContext)
            val ib = adB.isInstallComplete(mContext)
            ib.compareTo(ia)
        }.toList()

    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        // The layout info is read again for each ad, so every item uses the news layout's
        // configured view class.
        val layoutInfo = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_NEWS)
        return ITnkOffAdItem.newInstance(tnkContext, layoutInfo.viewClass, adItem)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }
}
