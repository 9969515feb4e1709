/*
 * Fetches the next page of the user's coupons, 20 per request, with the current status filter. On
 * success it advances the page counter and either replaces the list (refresh) or appends to it. It
 * then posts whether the whole list is empty. MyCouponPageLoader wraps the call as a SuspendBlock.
 */
package app.coupon

import app.api.OneShotEvent
import app.data.model.CouponResponse
import logging.LoggerFactory
import com.callenia.run2gather.ui.main.shop.CouponItemListViewModel

internal suspend fun CouponItemListViewModel.loadMyCouponPage(refresh: Boolean) {
    try {
        postResult("requestMyCouponList()", true)
        // Requests page.value + 1, so with page at 2 it asks for page 3. Both page.value and
        // statusFilter.value must be non-null.
        val result: CouponResponse = repository28.getMyCouponList(page.value!! + 1, 20, statusFilter.value!!)
        postResult("requestMyCouponList()", false)
        LoggerFactory.tag(logTag).debug()
        if (result.result) {
            // The counter advances only on a successful result, so a failed page is requested
            // again on the next call.
            pageSource.value = page.value!! + 1
            val myItems = result.myItems
            val couponList = couponListSource
            if (refresh) {
                couponList.value = myItems.toMutableList()
            } else {
                // This appends in place to the existing list; if the list value is null, nothing
                // is added.
                couponList.value?.addAll(myItems.toMutableList())
            }
            // This checks the whole accumulated list, not just the page just fetched.
            emptySource.value = OneShotEvent(couponList.value.isNullOrEmpty())
        } else {
            postError()
        }
    } catch (e: Exception) {
        LoggerFactory.tag(logTag).error()
        postError(e.message)
    }
}

/** The launch block CouponItemListViewModel.loadPage starts; the last argument is the unused continuation slot. */
class MyCouponPageLoader(viewModel: CouponItemListViewModel, refresh: Boolean, completion: Any?) :
    app.home.SuspendBlock({ viewModel.loadMyCouponPage(refresh) })
