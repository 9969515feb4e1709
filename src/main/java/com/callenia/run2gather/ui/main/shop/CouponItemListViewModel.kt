/*
 * Holds the coupon list screen's state for two tabs, the shop list and the user's own coupons, and
 * starts the request that fills the list. refresh reads tabState to choose the path. SHOP goes to
 * fetchCoupons, which hands the view model to CouponShopListRequest, and MY_COUPON goes to
 * loadPage, which hands it to MyCouponPageLoader. Both requests are launched with viewModelScope
 * as the scope. loadPage reads page and couponList together to decide whether another page can
 * exist. selectedTab, selectedBrand and repository28 are other names for the same LiveData objects
 * or repository, not separate state.
 */
package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.permission3.BaseViewModel
import coroutines.CoroutineLauncher
import app.coupon.CouponShopListRequest
import app.coupon.CouponTab
import app.coupon.MyCouponPageLoader
import androidx.lifecycle.viewModelScope
import java.util.Objects
import livedata.SharedFlows
import logger.Logger2
import logging.LoggerFactory
import app.data.model.AvailabilityStatus
import app.data.model.CouponBrand
import app.data.model.SortType2

class CouponItemListViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    val couponListSource = SharedFlows.create<MutableList<Any?>>()
    @JvmField val couponList: LiveData<MutableList<Any?>> = couponListSource

    val loadingSource = MutableLiveData<CouponBrand>()
    val loading: LiveData<CouponBrand> get() = loadingSource

    private val extraStateSource = MutableLiveData<Any>()

    val sortSource = MutableLiveData(SortType2.PRICE_ASC)
    @JvmField val sort: LiveData<SortType2> = sortSource

    val emptySource = MutableLiveData<OneShotEvent<Boolean>>()
    val empty: LiveData<OneShotEvent<Boolean>> get() = emptySource

    private val errorSource = MutableLiveData<Exception?>()
    val error: LiveData<Exception?> get() = errorSource

    val tabStateSource = MutableLiveData<CouponTab>()
    @JvmField val tabState: LiveData<CouponTab> = tabStateSource

    val pageSource = MutableLiveData(0)
    val page: LiveData<Int> get() = pageSource

    private val statusFilterSource = MutableLiveData(AvailabilityStatus.AVAILABLE)
    @JvmField val statusFilter: LiveData<AvailabilityStatus> = statusFilterSource

    private val exchangeableSource = MutableLiveData(false)

    /**
     * When no tab has been set yet, or the tab has any other value, refresh does nothing.
     */
    fun refresh(onlyIfEmpty: Boolean) {
        val currentState = tabState.value
        when (currentState) {
            CouponTab.SHOP -> fetchCoupons(onlyIfEmpty, null)
            CouponTab.MY_COUPON -> loadPage(null, force = true)
            else -> {}
        }
    }

    fun fetchCoupons(onlyIfEmpty: Boolean, sort: SortType2?) {
        // onlyIfEmpty skips the request once any list has been posted, including an empty one,
        // because only null counts as not loaded.
        if (onlyIfEmpty && couponList.value != null) return
        CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            0,
            CouponShopListRequest(this, sort, null),
            3
        )
    }

    fun loadPage(status: AvailabilityStatus?, force: Boolean) {
        LoggerFactory.tag(tag)
        couponList.value?.size
        Objects.toString(page.value)
        Logger2.debug()
        if (force) {
            // A forced load starts over from page 0 and skips the more-to-load check below.
            pageSource.value = 0
        } else {
            // For example, on page 2 with 35 coupons loaded, 35 < 40, so the method returns. With
            // 40 loaded, it goes on.
            val loadedCount = couponList.value?.size ?: 0
            // 20 items per page; a short last page means there is nothing more to load
            if (loadedCount < page.value!! * 20) return
        }
        // A null status keeps the current filter, which starts as AVAILABLE.
        status?.let { statusFilterSource.value = it }
        CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            0,
            MyCouponPageLoader(this, force, null),
            3
        )
    }

    override fun getAppContext(): AppSettingsApi =
        repository

    /** The repository under the name the coupon list requests use. */
    val repository28: AppSettingsApi get() = repository

    /** The tab and the brand the list shows, as the row actions read them. */
    val selectedTab: LiveData<CouponTab> get() = tabState
    val selectedBrand: LiveData<CouponBrand> get() = loading

    /** A coupon row tapped (the row's binding posts it). */
    @JvmField val itemClickEvent = MutableLiveData<app.api.OneShotEvent<app.data.model.Coupon>>()
}
