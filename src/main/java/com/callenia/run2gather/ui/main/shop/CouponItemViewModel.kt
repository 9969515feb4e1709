/*
 * Holds the single coupon screen's state: the brand in detail and the coupon in state, each
 * written through its private source. brandSource and couponSource return those same source
 * objects, so a caller that sets them changes what detail/brand and state/coupon show. The current
 * user is read from the repository once, at construction.
 */
package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.permission3.BaseViewModel
import livedata.SharedFlows
import app.data.model.CouponBrand
import app.data.model.Coupon
import app.api.OneShotEvent

class CouponItemViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    private val detailSource = SharedFlows.create<CouponBrand>()
    @JvmField val detail: LiveData<CouponBrand> = detailSource

    private val stateSource = MutableLiveData<Coupon>()
    @JvmField val state: LiveData<Coupon> = stateSource

    @JvmField val countSource = MutableLiveData<OneShotEvent<Boolean>>()
    val count: LiveData<OneShotEvent<Boolean>> get() = countSource

    @JvmField val priceSource = MutableLiveData<OneShotEvent<Boolean>>()
    val price: LiveData<OneShotEvent<Boolean>> get() = priceSource

    private val expanded = MutableLiveData(false)
    private val user = MutableLiveData<Any?>()

    init {
        // The user is read only here, so a later change in the repository is not reflected in this
        // value.
        user.value = repository.getUser()
    }

    /** The brand and the coupon the item screen shows (its "brand" and "coupon" arguments): detail and state. */
    val brandSource: MutableLiveData<CouponBrand> get() = detailSource
    val couponSource: MutableLiveData<Coupon> get() = stateSource
    val brand: LiveData<CouponBrand> get() = detail
    val coupon: LiveData<Coupon> get() = state

    /** Whether the coupon has a product picture to show. */
    val hasProductThumbNail = MutableLiveData(false)

    override fun getAppContext(): AppSettingsApi =
        repository
}
