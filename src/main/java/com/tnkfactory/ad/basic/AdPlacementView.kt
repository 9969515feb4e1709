/*
 * Shows a placement's ad list inside a LinearLayout that acts as its own LifecycleOwner, so its
 * coroutines run in a scope tied to this view. loadAdList records the placement id and fetches
 * data on the IO dispatcher. It then fills pubInfo and adList and reports success or failure to
 * placementEventListener on the main thread. showAdList wraps each record as an ITnkOffAdItem and
 * builds the layout class configured for that placement id through reflection, passing it the
 * current pubInfo, listener, spanCount and pageRowCount. Call loadAdList before showAdList,
 * because showAdList force-unwraps placementId. update() later drops removed items from the shown
 * list.
 */
package com.tnkfactory.ad.basic

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkAdLayoutConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkPlacementAdItem
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.PlacementPubInfo
import com.tnkfactory.ad.off.data.getCampaignName
import com.tnkfactory.ad.off.data.getDcRate
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.repository.rpc.parser.AdListParser
import com.tnkfactory.ad.rwd.CampaignType
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.tnkfactory.framework.vo.ValueObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The init block reads tnkContext, which casts activity to FragmentActivity, so constructing this
 * view with any other Activity throws ClassCastException at once.
 */
@Keep
@SuppressLint("ViewConstructor")
class AdPlacementView(private val activity: Activity) : LinearLayout(activity), LifecycleOwner {
    var placementViewLayout : PlacementViewLayout? = null
    var pubInfo: PlacementPubInfo? = null
    var placementId : String? = null
    /**
     * The setter pushes the value to the current layout if there is one; without one, initView
     * applies the stored value when the layout is built.
     */
    var spanCount: Int = 1
        set(value) {
            field = value
            placementViewLayout?.setSpanCount(value)
        }
    /**
     * The default of 0 is passed to the layout unchanged by initView.
     */
    var pageRowCount: Int = 0
        set(value) {
            field = value
            placementViewLayout?.setPageRowCount(value)
        }
    /**
     * Holds the records from the last successful parse; it is written from the IO coroutine and
     * read by showAdList, onItemClick and the JSON getters.
     */
    val adList = arrayListOf<AdListVo>()
    /**
     * Built from adList by showAdList; update() removes entries from here only, so adList keeps
     * removed ads and the next showAdList brings them back.
     */
    val adListViewItem = arrayListOf<ITnkOffAdItem>()
    val tnkContext by lazy { TnkContext(activity as FragmentActivity) }
    var placementEventListener: PlacementEventListener? = null
    /**
     * Read once, at construction; getBasicAdItem and initView force-unwrap
     * placementLayout[placementId], so an id with no entry throws NullPointerException, and an
     * entry that is not a TnkPlacementAdListLayout throws ClassCastException.
     */
    var layoutConfig = TnkAdConfig.getLayoutConfig()

    val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * When the view is detached at construction, the state ends at CREATED and moves to RESUMED on
     * the first attach only, since that listener removes itself; the detach listener is registered
     * only when the view is already attached.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED

        // Resumed while attached to a window, created while detached
        if (ViewCompat.isAttachedToWindow(this)) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.markState(Lifecycle.State.RESUMED)
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        if (!ViewCompat.isAttachedToWindow(this)) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.markState(Lifecycle.State.CREATED)
                }
            })
        }

        // Item clicks from the shared event handler are passed to placementEventListener on the
        // main thread through this view's lifecycleScope.
        tnkContext.eventHandler.setOnAdEventListener(object : AdEventHandler.OnAdEventListener {
            override fun onClick(adid: String, appName: String) {
                lifecycleScope.launch(Dispatchers.Main) {
                    placementEventListener?.didAdItemClicked(adid, appName)
                }
            }
        })
    }

    /**
     * lifecycleScope resolves to this registry, not to the activity's lifecycle, so launched work
     * follows this view's attach state.
     */
    override val lifecycle: Lifecycle get() {
        return lifecycleRegistry
    }

    fun loadAdList(placementId: String) {
        // The id is stored before the fetch, so showAdList and getBasicAdItem use it even when the
        // load fails; each call starts its own coroutine, and all of them write the same adList.
        this.placementId = placementId
        // The body runs on the IO dispatcher. Callbacks are switched to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val adListResult = TnkCore.getServiceTask().getPlacementAdList(placementId)
            when (adListResult) {
                is ResultState.Success -> {
                    try {
                        val jsonData = adListResult.value
                        // A missing key or wrong type throws here and is caught by the outer
                        // catch, which reports didFailedToLoad.
                        val result = jsonData["result"] as ValueObject
                        val retCd = result["ret_cd"] as Int
                        // Any non-zero code logs its message and reports failure, leaving pubInfo
                        // and adList from an earlier load untouched.
                        if (retCd != 0) {
                            Log.d("TNK_AD", ErrorCodes.getErrorMessage(retCd))
                            withContext(Dispatchers.Main) {
                                placementEventListener?.didFailedToLoad(placementId)
                            }
                            return@launch
                        }
                        val pubInfo = jsonData["pub_info"] as ValueObject
                        // pubInfo is replaced before ad_list is read, so a response with pub_info
                        // but no valid ad_list updates pubInfo, keeps the old adList and reports
                        // failure.
                        this@AdPlacementView.pubInfo = AdListParser.parsePlacementPubInfo(pubInfo)
                        val adListData = jsonData["ad_list"] as ValueObject
                        // Earlier items are replaced by the new ones.
                        adList.clear()
                        adList.addAll(AdListParser.parseAdListItem(adListData))
                        // A failed campaign-type download is only printed, so it cannot turn a
                        // successful load into didFailedToLoad.
                        try {
                            // 캠페인 타입 다운로드
                            val ctypeSurl = this@AdPlacementView.pubInfo?.ctype_surl ?: ""
                            if (!TextUtils.isEmpty(ctypeSurl)) {
                                CampaignType.updateCampaignType(context, ctypeSurl)
                            }

                        } catch (ie: Exception) {
                            ie.printStackTrace()
                        }
                        // This starts a separate main-thread coroutine instead of using
                        // withContext, so the IO coroutine ends without waiting; cust_data falls
                        // back to an empty string when pubInfo is null.
                        lifecycleScope.launch(Dispatchers.Main) {
                            placementEventListener?.didAdDataLoaded(placementId, this@AdPlacementView.pubInfo?.cust_data ?: "")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            placementEventListener?.didFailedToLoad(placementId)
                        }
                    }
                }
                is ResultState.Error -> {
                    withContext(Dispatchers.Main){
                        placementEventListener?.didFailedToLoad(placementId)
                        Log.d("ResultState.Error", "" + adListResult.e.code + " : " + adListResult.e.message)
                    }
                }
                else -> {
                    withContext(Dispatchers.Main){
                        // Any other ResultState reports failure with the fixed text "unknown
                        // error" as the argument, not the placement id.
                        placementEventListener?.didFailedToLoad("unknown error")
                        Log.d("ResultState.Error", "unknown error")
                    }
                }
            }
        }
    }

    /**
     * Maps a parsed record to the public item type; the discount rate and campaign name come from
     * AdListVo extension functions, not from stored fields.
     */
    private fun AdListVo.toTnkPlacementAdItem(): TnkPlacementAdItem {
        return TnkPlacementAdItem(
            appId,
            title,
            imgUrl,
            pointAmount,
            org_pnt_amt,
            pointUnit,
            prd_price,
            org_price,
            getDcRate(),
            multiYn,
            campaignType,
            getCampaignName(),
            like_yn,
            actn_desc
        )
    }

    /**
     * Returns a new list on each call, so changing the result does not affect adList.
     */
    fun getPlacementAdList(): ArrayList<TnkPlacementAdItem> {
        return ArrayList(adList.map { it.toTnkPlacementAdItem() })
    }

    /**
     * Each item becomes one object with fixed snake_case keys; an empty adList yields "[]".
     */
    fun getAdListJson(): String {
        val jsonArray = JSONArray()
        getPlacementAdList().forEach {
            val jsonObject = JSONObject()
            jsonObject.put("app_id", it.app_id)
            jsonObject.put("app_nm", it.app_nm)
            jsonObject.put("img_url", it.img_url)
            jsonObject.put("pnt_amt", it.pnt_amt)
            jsonObject.put("org_amt", it.org_amt)
            jsonObject.put("pnt_unit", it.pnt_unit)
            jsonObject.put("prd_price", it.prd_price)
            jsonObject.put("org_prd_price", it.org_prd_price)
            jsonObject.put("sale_dc_rate", it.sale_dc_rate)
            jsonObject.put("multi_yn", it.multi_yn)
            jsonObject.put("cmpn_type", it.cmpn_type)
            jsonObject.put("cmpn_type_name", it.cmpn_type_name)
            jsonObject.put("actn_desc", it.actn_desc)
            jsonObject.put("like_yn", it.like_yn)
            jsonArray.put(jsonObject)
        }
        return jsonArray.toString()
    }

    /**
     * Creates the item view using the viewClass configured for the current placementId.
     */
    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        return ITnkOffAdItem.newInstance(
            tnkContext, (layoutConfig.getPlacementAdConfig().placementLayout[placementId]!! as TnkAdLayoutConfig.TnkPlacementAdListLayout).viewClass, adItem
        )
    }

    fun getPlacementPubInfo(): PlacementPubInfo? {
        return pubInfo
    }

    /**
     * Returns null until a successful load sets pubInfo; the return inside let returns from the
     * whole function.
     */
    fun getPubInfoJson(): String? {
        val jsonObject = JSONObject()

        getPlacementPubInfo()?.let {
            jsonObject.put("ad_type", it.ad_type)
            jsonObject.put("title", it.title)
            jsonObject.put("more_lbl", it.more_lbl)
            jsonObject.put("cust_data", it.cust_data)
            jsonObject.put("ctype_surl", it.ctype_surl)
            jsonObject.put("pnt_unit", it.pnt_unit)
            jsonObject.put("plcmt_id", it.plcmt_id)
            return jsonObject.toString()
        }
        return null
    }

    /**
     * Reflection needs a public constructor taking an Activity on the configured viewLayout class,
     * or getConstructor throws NoSuchMethodException; the new layout gets the current pubInfo,
     * listener, spanCount and pageRowCount.
     */
    @SuppressLint("NewApi")
    fun initView(placementId : String) : PlacementViewLayout {
        return ((layoutConfig.getPlacementAdConfig().placementLayout[placementId]!! as TnkAdLayoutConfig.TnkPlacementAdListLayout).viewLayout.java
                .getConstructor(Activity::class.java).newInstance(activity) as PlacementViewLayout).also {
            it.setPubInfo(pubInfo)
            it.setPlacementEventListener(placementEventListener)
            it.setSpanCount(spanCount)
            it.setPageRowCount(pageRowCount)
        }
    }

    /**
     * Looks up the record by appId; when no record matches, onResult is never called. onComplete
     * reports true and "success" whether or not isAdopted is set.
     */
    fun onItemClick(itemId: Long, onResult: (Boolean, String?) -> Unit) {
        val item = adList.firstOrNull { it.appId == itemId }
        item?.let {
            tnkContext.eventHandler.onItemSelected(it, object : AdEventListener {
                override fun onComplete(adItem: AdListVo, isAdopted: Boolean) {
                    onResult(true, "success")
                }
                override fun onError(result : TnkError) {
                    onResult(false, result.message)
                }
            })
        }
    }

    /**
     * Call after loadAdList has finished. Items are replaced on each call, and each call builds
     * a new layout in place of the old one.
     */
    fun showAdList(): Int {
        adListViewItem.clear()
        adListViewItem.addAll(ArrayList(adList.map { getBasicAdItem(it) }))
        // Old child views are dropped before the new layout is set up with this view, so layouts
        // from earlier calls do not stack.
        removeAllViews()
        placementViewLayout = initView(placementId!!).also {
            it.initView(this)
            it.update(adListViewItem)
        }

        // Hides the view when empty and shows it again when items exist.
        if(adListViewItem.size < 1) {
            visibility = GONE
        } else {
            visibility = View.VISIBLE
        }

        return adListViewItem.size
    }

    fun update(): Int {
        // For example, with three items of which one is removed, the layout is updated with two
        // and 2 is returned.
        adListViewItem.removeAll(adListViewItem.filter { it.adItem.isRemoved() })
        if(adListViewItem.size > 0) {
            placementViewLayout?.update(adListViewItem)
        }
        else{
            // When every item is removed, the view is hidden but the layout is not updated, and
            // only showAdList makes the view visible again.
            visibility = GONE
        }
        return adListViewItem.size
    }
}
