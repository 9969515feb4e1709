/*
 * Holds the order finish screen's order detail, address and payment as plain MutableLiveData that
 * callers write and read directly. It starts no requests.
 */
package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.permission3.BaseViewModel

class CouponOrderFinishViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    val orderDetail = MutableLiveData<Any>()
    val address = MutableLiveData<String>()
    val payment = MutableLiveData<Any>()

    override fun getAppContext(): AppSettingsApi =
        repository
}
