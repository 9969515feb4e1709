/*
 * Fetches brand coupons for the view model's current brands value and sort, then stores the items,
 * the pages and a true one-shot event, or posts an error. invoke fits load into the SuspendBlock
 * call shape by starting it directly on the given continuation. A null brands value makes load
 * return with nothing posted.
 */
package app.coupon

import app.api.OneShotEvent
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.data.model.SortType
import logging.LoggerFactory.tag as logger
import com.callenia.run2gather.ui.main.shop.CouponBrandViewModel

class CouponBrandLoader(private val viewModel: CouponBrandViewModel, private val sort: SortType?, completion: Any? = null) :
    app.home.SuspendBlock({}) {

    /** Launched by CouponBrandViewModel.loadBrandCoupons: runs load(); completion is the unused continuation slot. */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        ::load.startCoroutineUninterceptedOrReturn(completion)

    suspend fun load() {
        try {
            // Returns early without posting any error when no brand key is set.
            val value = this.viewModel.brands.value ?: return
            val intValue: Int = value
            // falls back to the currently selected sort when none is given
            val s = sort?.label ?: this.viewModel.sort.value!!.label
            val couponBrandResponse = this.viewModel.repository.fetchCouponBrands(intValue, s)
            logger(this.viewModel.logTag).debug(couponBrandResponse.toString())
            if (couponBrandResponse.result) {
                this.viewModel.brandDetailSource.value = couponBrandResponse.items.toMutableList()
                this.viewModel.loadingSource.value = couponBrandResponse.pages.toMutableList()
                // Items and pages are stored before the true event is posted.
                this.viewModel.errorSource.value = OneShotEvent(true)
                // The sort is stored back only when the caller gave one.
                if (sort != null) {
                    this.viewModel.sortSource.value = sort
                }
            } else {
                this.viewModel.postError()
            }
        } catch (ex: Exception) {
            logger(this.viewModel.logTag).error(ex.message)
            this.viewModel.postError(ex.message)
        }
    }
}
