/*
 * Loads coupon categories into CouponViewModel's brand list and then fires the banner event so
 * observers redraw; a failed result or an exception posts an error instead.
 */
package app.coupon

import com.callenia.run2gather.ui.main.shop.CouponViewModel
import app.api.OneShotEvent
import logging.LoggerFactory

suspend fun CouponViewModel.requestCategory() {
    try {
        setLoading("requestCategory()", true)
        val response = repository.requestCategories()
        setLoading("requestCategory()", false)
        LoggerFactory.tag(tag).debug()
        if (response.result) {
            // The brand source is filled before the banner event fires, so an observer that
            // redraws on that event already sees the new list.
            brandsSource.value = response.items.toMutableList()
            LoggerFactory.tag(tag).debug()
            bannersSource.value = OneShotEvent(true)
        } else postErrorTo()
    } catch (e: Exception) {
        LoggerFactory.tag(tag).error()
        postErrorTo(e.message)
    }
}

/** The launch block CallbackDispatcher starts; the last argument is the unused continuation slot. */
class RequestCategoryCoroutine(viewModel: CouponViewModel, completion: Any?) :
    app.home.SuspendBlock({ viewModel.requestCategory() })
