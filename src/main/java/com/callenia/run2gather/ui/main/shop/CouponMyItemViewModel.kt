/*
 * Holds the user's own coupon for its screen in myCouponsSource, with myCoupons as a read-only
 * view of the same object. It lets the screen ask for the coupon's order state by running
 * CouponMyItemFetcher with this view model.
 */
package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.LiveData
import app.api.AppSettingsApi
import app.permission3.BaseViewModel
import livedata.SharedFlows
import app.coupon.CouponMyItemFetcher
import app.data.model.Coupon

class CouponMyItemViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    val myCouponsSource = SharedFlows.create<Coupon>()
    val myCoupons: LiveData<Coupon> get() = myCouponsSource

    /** Asks the server for the state of the shown coupon's order (CouponMyItemFetcher). */
    suspend fun requestMyCoupon() = CouponMyItemFetcher(this).fetch()

    override fun getAppContext(): AppSettingsApi =
        repository
}
