package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.permission3.BaseViewModel
import livedata.SharedFlows

/**
 * Order form state. Each source is private and exposed read-only. None has a starting value, so
 * observers receive nothing until one is set.
 */
class CouponOrderViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    private val orderDetailSource = SharedFlows.create<Any>()
    val orderDetail: LiveData<Any> get() = orderDetailSource

    private val addressSource = MutableLiveData<String>()
    val address: LiveData<String> get() = addressSource

    private val paymentSource = MutableLiveData<Any>()
    val payment: LiveData<Any> get() = paymentSource

    private val couponSource = MutableLiveData<Any>()
    val coupon: LiveData<Any> get() = couponSource

    private val summarySource = MutableLiveData<String>()
    val summary: LiveData<String> get() = summarySource

    private val statusSource = MutableLiveData<Int>()
    val status: LiveData<Int> get() = statusSource

    /**
     * Memo is nullable, so observers must handle null separately from any string.
     */
    private val memoSource = MutableLiveData<String?>()
    val memo: LiveData<String?> get() = memoSource

    override fun getAppContext(): AppSettingsApi =
        repository
}
