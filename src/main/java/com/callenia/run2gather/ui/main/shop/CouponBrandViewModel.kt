/*
 * Holds the coupon brand screen's state, with each value kept as a mutable source and a read-only
 * LiveData view of the same object for the screen to observe. loadBrandCoupons passes this view
 * model and the requested sort to CouponBrandLoader and launches it with viewModelScope as the
 * scope. selectBrand wraps a tapped brand in a OneShotEvent before posting it.
 */
package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.permission3.BaseViewModel
import coroutines.CoroutineLauncher
import app.coupon.CouponBrandLoader
import androidx.lifecycle.viewModelScope
import java.util.Objects
import livedata.SharedFlows
import logger.Logger2
import logging.LoggerFactory
import app.data.model.CouponBrand
import app.data.model.SortType

class CouponBrandViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    val brandsSource = SharedFlows.create<Int>()
    val brands: LiveData<Int> get() = brandsSource

    /**
     * The sort starts as ALPHABET. loadBrandCoupons passes its own sort argument to the loader
     * instead of reading this value.
     */
    val sortSource = MutableLiveData(SortType.ALPHABET)
    @JvmField val sort: LiveData<SortType> = sortSource

    val brandDetailSource = MutableLiveData<Any>()
    @JvmField val brandDetail: LiveData<Any> = brandDetailSource

    val loadingSource = MutableLiveData<Any>()
    val loading: LiveData<Any> get() = loadingSource

    val errorSource = MutableLiveData<OneShotEvent<Boolean>>()
    val error: LiveData<OneShotEvent<Boolean>> get() = errorSource

    private val selectedBrandSource = MutableLiveData<OneShotEvent<CouponBrand>>()
    val selectedBrand: LiveData<OneShotEvent<CouponBrand>> get() = selectedBrandSource

    fun selectBrand(brand: CouponBrand?) {
        LoggerFactory.tag(tag)
        Objects.toString(brand)
        Logger2.debug()
        // A null brand posts nothing, so observers never receive an event that holds null.
        brand?.let { selectedBrandSource.value = OneShotEvent(it) }
    }

    fun loadBrandCoupons(sort: SortType?) {
        CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            0,
            CouponBrandLoader(this, sort, null),
            3
        )
    }

    override fun getAppContext(): AppSettingsApi =
        repository
}
