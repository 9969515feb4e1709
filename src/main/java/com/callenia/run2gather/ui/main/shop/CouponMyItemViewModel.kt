package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.LiveData
import app.api.AppSettingsApi
import app.permission3.BaseViewModel
import livedata.SharedFlows

/**
 * Only the read-only list is exposed, so this class is the only writer.
 */
class CouponMyItemViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    private val myCouponsSource = SharedFlows.create<List<Any>>()
    val myCoupons: LiveData<List<Any>> get() = myCouponsSource

    override fun getAppContext(): AppSettingsApi =
        repository
}
