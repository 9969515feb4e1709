package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.permission3.BaseViewModel
import livedata.SharedFlows
import app.data.model.CouponBrand

/**
 * State for a single coupon item. None of the sources except expanded has a starting value, so
 * their observers get nothing until a value is set.
 */
class CouponItemViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    private val detailSource = SharedFlows.create<List<CouponBrand>>()
    @JvmField val detail: LiveData<List<CouponBrand>> = detailSource

    private val stateSource = MutableLiveData<Int>()
    @JvmField val state: LiveData<Int> = stateSource

    private val countSource = MutableLiveData<Int>()
    val count: LiveData<Int> get() = countSource

    private val priceSource = MutableLiveData<Int>()
    val price: LiveData<Int> get() = priceSource

    private val expanded = MutableLiveData(false)
    private val coupon = MutableLiveData<Any?>()

    init {
        // Set once from getUser() at construction. Later changes to the user are not picked up
        // here.
        coupon.value = repository.getUser()
    }

    override fun getAppContext(): AppSettingsApi =
        repository
}
