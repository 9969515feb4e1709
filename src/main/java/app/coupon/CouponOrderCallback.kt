/*
 * Routes CouponOrderFragment's five observed streams to actions by caseIndex: confirming the
 * order, closing the screen, opening the finish screen with the coupon as JSON, showing errors and
 * reporting analytics. The indices must match the order in which bindViews registers them. The
 * branches that use the coupon read orderViewModel.address.value and do nothing when it is null.
 */
package app.coupon

import android.os.Bundle
import app.api.ErrorState
import app.data.model.Coupon
import app.dialog.DialogType
import logging.LoggerFactory.tag as logger
import app.friend.FriendActionCallback as OfferActionCallback
import com.callenia.run2gather.R
import kotlinx.serialization.json.Json

// Handles one of the fragment's observed events, selected by caseIndex.
class CouponOrderCallback(private val caseIndex: Int, private val fragment: CouponOrderFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A true payload with a coupon present opens a cancel/confirm dialog; the coupon
                // and code 2 are handed to OfferActionCallback.
                if (p1 as Boolean) {
                    val value = this.fragment.orderViewModel.address.value
                    if (value != null) {
                        this.fragment.showDialog(DialogType.GENERAL, this.fragment.getString(R.string.coupon_order_check_alert_title),
                            this.fragment.getString(R.string.coupon_order_check_alert_message), null, this.fragment.getString(R.string.action_cancel),
                            this.fragment.getString(R.string.action_confirm),
                            OfferActionCallback(this.fragment, value, 2), false)
                    }
                }
            }
            1 -> {
                if (p1 as Boolean) {
                    // Closes the dialog when the status event is true.
                    this.fragment.finish(false)
                }
            }
            2 -> {
                // This branch ignores p1 and works only from the current coupon.
                val value = this.fragment.orderViewModel.address.value
                if (value != null) {
                    val couponOrderFinishFragment = CouponOrderFinishFragment()
                    logger(couponOrderFinishFragment.logTag).debug(value.toString())
                    val bundle = Bundle()
                    // The "coupon" key and Coupon.serializer must match what
                    // CouponOrderFinishFragment.bindViews decodes.
                    bundle.putString("coupon", Json.encodeToString(Coupon.serializer(), value))
                    couponOrderFinishFragment.arguments = bundle
                    this.fragment.switchTo(couponOrderFinishFragment)
                }
            }
            3 -> {
                this.fragment.showConfirmDialog((p1 as ErrorState).message)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val eventResult = p1 as Pair<Boolean, String>
                val success = eventResult.first
                val message = eventResult.second

                // True reports a screen view and false reports an event, as in
                // CouponBrandCallback.
                if (success) {
                    this.fragment.reportScreen(message)
                } else {
                    this.fragment.reportEvent(message, false)
                }
            }
        }
    }
}
