/*
 * Looks up the order status for the order code held in myCoupons and only logs it. When myCoupons
 * or its orderCode is null, it logs "null". Any exception from the repository call ends fetch
 * silently.
 */
package app.coupon

import logging.LoggerFactory.tag as logger
import com.callenia.run2gather.ui.main.shop.CouponMyItemViewModel

class CouponMyItemFetcher(private val viewModel: CouponMyItemViewModel) {

    suspend fun fetch() {
        val orderStatus = try {
            val value = this.viewModel.myCoupons.value
            val orderCode = value?.orderCode
            if (orderCode == null) {
                null
            } else {
                this.viewModel.repository.fetchOrderStatus(orderCode)
            }
        } catch (ex: Exception) {
            return
        }
        try {
            logger(this.viewModel.logTag).debug(orderStatus.toString())
        } catch (ex: Exception) {
            // logging failures are ignored
        }
    }
}
