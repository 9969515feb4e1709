package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.permission3.BaseViewModel
import coroutines.CoroutineLauncher
import app.coupon.CouponBrandLoader
import extensions.BindingAdapters
import java.util.Objects
import livedata.SharedFlows
import logger.Logger2
import logging.LoggerFactory
import app.data.model.CouponBrand
import app.data.model.SortType

/**
 * State for the coupon brand screen. Each field is a private source behind a read-only LiveData,
 * so only this class can write it.
 */
class CouponBrandViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    private val brandsSource = SharedFlows.create<List<CouponBrand>>()
    val brands: LiveData<List<CouponBrand>> get() = brandsSource

    /**
     * Sort starts as ALPHABET, so observers get a value before any load runs.
     */
    private val sortSource = MutableLiveData(SortType.ALPHABET)
    val sort: LiveData<SortType> get() = sortSource

    private val brandDetailSource = MutableLiveData<Any>()
    val brandDetail: LiveData<Any> get() = brandDetailSource

    private val loadingSource = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingSource

    private val errorSource = MutableLiveData<Exception?>()
    val error: LiveData<Exception?> get() = errorSource

    private val selectedBrandSource = MutableLiveData<OneShotEvent<CouponBrand>>()
    val selectedBrand: LiveData<OneShotEvent<CouponBrand>> get() = selectedBrandSource

    fun selectBrand(brand: CouponBrand?) {
        LoggerFactory.tag(tag)
        Objects.toString(brand)
        Logger2.debug()
        // A null brand posts nothing and the previous selection stays. Assigning value must happen
        // on the main thread.
        brand?.let { selectedBrandSource.value = OneShotEvent(it) }
    }

    /**
     * A null sort is passed on to CouponBrandLoader as is. The current sort value is not read
     * here.
     */
    fun loadBrandCoupons(sort: SortType?) {
        CoroutineLauncher.launch(
            BindingAdapters.viewModelScope(this),
            null,
            0,
            CouponBrandLoader(this, sort, null),
            3
        )
    }

    override fun getAppContext(): AppSettingsApi =
        repository
}
