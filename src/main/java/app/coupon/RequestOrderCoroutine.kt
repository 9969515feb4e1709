/*
 * Places a coupon order for CouponOrderViewModel and reports success as a one-shot event or
 * failure as a message. RequestOrderCoroutine wraps that call as a function of scope and
 * continuation so it can be started as a coroutine block.
 */
package app.coupon

import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.shop.CouponOrderViewModel
import app.api.OneShotEvent
import app.data.model.Coupon
import app.data.model.CouponBrand
import logging.LoggerFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun CouponOrderViewModel.requestOrder() {
    try {
        // Without a category id from orderDetail, the order returns before loading starts and
        // posts no error.
        val category = (orderDetail.value as CouponBrand?)?.categoryId ?: return
        LoggerFactory.tag(tag).debug()
        setLoading("requestOrder()", true)
        // Price and code are read from address.value cast to Coupon; a null code throws here, and
        // the exception's message is posted as the error.
        val response = repository.orderCoupon(category, (address.value as Coupon).salePrice, (address.value as Coupon).code!!)
        setLoading("requestOrder()", false)
        LoggerFactory.tag(tag).debug()
        if (response.result) orderedSource.value = OneShotEvent(true)
        else (when (response.errorCode) {
            4 -> repository.getString(R.string.coupon_order_error_point)
            5 -> repository.getString(R.string.coupon_order_error_stock)
            else -> repository.getString(R.string.text_err_net)
        }).let { postErrorTo(it) }
    } catch (e: Exception) {
        LoggerFactory.tag(tag).error()
        postErrorTo(e.message)
    }
}

/**
 * requestOrder in the form FriendActionCallback (the order confirm dialog) hands to
 * BuildersKt.launch; the second constructor argument is unused.
 */
class RequestOrderCoroutine(private val model: CouponOrderViewModel, unused: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Runs the suspend body in the caller's frame with the given continuation; it returns
     * COROUTINE_SUSPENDED if requestOrder suspends and otherwise returns its result straight away.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { model.requestOrder() }.startCoroutineUninterceptedOrReturn(continuation)
}
