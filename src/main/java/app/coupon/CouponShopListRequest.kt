/*
 * Loads the shop coupons of the selected brand. The function returns early when no brand or brand
 * code is set. It brackets the repository call with postResult flags, and on success it replaces
 * the list, stores an explicit sort and posts an emptiness event. A failed result or any thrown
 * exception ends in postError. CouponShopListRequest wraps this call as a SuspendBlock.
 */
package app.coupon

import app.api.OneShotEvent
import app.data.model.CouponResponse
import app.data.model.SortType2
import logging.LoggerFactory
import com.callenia.run2gather.ui.main.shop.CouponItemListViewModel

internal suspend fun requestCouponShopList(couponItemListViewModel: CouponItemListViewModel, sort: SortType2?) {
    try {
        val brand = couponItemListViewModel.loading.value ?: return
        val brandCode = brand.brandCode ?: return
        couponItemListViewModel.postResult("requestCouponShopList()", true)
        // An explicit sort wins; when sort is null, the current sort.value is used and must be
        // non-null.
        val result: CouponResponse = couponItemListViewModel.repository28.getCouponShopList(brandCode, sort ?: couponItemListViewModel.sort.value!!)
        couponItemListViewModel.postResult("requestCouponShopList()", false)
        LoggerFactory.tag(couponItemListViewModel.logTag).debug()
        if (result.result) {
            val coupons = result.items
            couponItemListViewModel.couponListSource.value = coupons.toMutableList()
            // The sort is stored only when the caller passed one, so a null argument keeps the
            // current sort.
            sort?.let {
                couponItemListViewModel.sortSource.value = it
            }
            // Emptiness is taken from this response alone, because the list was just replaced with
            // it.
            couponItemListViewModel.emptySource.value = OneShotEvent(coupons.isEmpty())
        } else {
            couponItemListViewModel.postError()
        }
    } catch (e: Exception) {
        LoggerFactory.tag(couponItemListViewModel.logTag).error()
        // The exception's message, which may be null, is passed on to postError.
        couponItemListViewModel.postError(e.message)
    }
}

/** The launch block CouponItemListViewModel.fetchCoupons starts; the last argument is the unused continuation slot. */
class CouponShopListRequest(viewModel: CouponItemListViewModel, sort: SortType2?, completion: Any?) :
    app.home.SuspendBlock({ requestCouponShopList(viewModel, sort) })
