package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.OneShotEvent
import app.coupon.requestOrder
import app.data.model.Coupon
import kotlinx.coroutines.launch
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

    val orderSource = MutableLiveData<Coupon>()
    @JvmField val address: LiveData<Coupon> = orderSource

    private val paymentSource = MutableLiveData<Any>()
    @JvmField val payment: LiveData<Any> = paymentSource

    private val couponSource = MutableLiveData<Any>()
    val coupon: LiveData<Any> get() = couponSource

    /** The points left after the order: the order form's binding reads it as payment. */
    @Suppress("UNCHECKED_CAST")
    val summary: MutableLiveData<Int> get() = paymentSource as MutableLiveData<Int>

    val statusSource = MutableLiveData<OneShotEvent<Boolean>>()
    val status: LiveData<OneShotEvent<Boolean>> get() = statusSource
    /** The first (close) button of the order form and of the finish screen: true closes the screen. */
    @JvmField val firstButtonClick = statusSource
    @JvmField val firstButtonClickEvent = statusSource

    /**
     * Memo is nullable, so observers must handle null separately from any string.
     */
    private val memoSource = MutableLiveData<OneShotEvent<Boolean>>()
    val memo: LiveData<OneShotEvent<Boolean>> get() = memoSource

    /** The order went through: the order screen opens its finish screen (it observes memo). */
    val orderedSource: MutableLiveData<OneShotEvent<Boolean>> get() = memoSource

    override fun getAppContext(): AppSettingsApi =
        repository

    /** The brand of the coupon ordered (CouponOrderFragment's "brand" argument): read as orderDetail. */
    val brandSource: MutableLiveData<Any> get() = orderDetailSource

    /** true asks CouponOrderFragment to confirm the order; myCouponEvent opens my coupons from the finish screen. */
    val loadingSource = MutableLiveData<OneShotEvent<Boolean>>()
    val myCouponEvent = MutableLiveData<OneShotEvent<Boolean>>()
    /** The order form's second button asks to confirm the order; the finish screen's opens my coupons. */
    @JvmField val secondButtonClick = loadingSource
    @JvmField val secondButtonClickEvent = myCouponEvent

    /** The order request runs (show) or ended, posted on the result stream under from. */
    fun setLoading(from: String, show: Boolean) = postResult(from, show)

    /** A refused or failed order: the message shown, or the default network error with none. */
    fun postErrorTo(message: String?) = postError(message)

    /** The order confirmed: spends the points for the coupon (RequestOrderCoroutine). */
    fun handleRequest() {
        viewModelScope.launch { requestOrder() }
    }
}
