/*
 * A function object that the coupon item screen invokes with a Boolean, where kind, fixed at
 * construction, picks the action. Kind 0 ignores the flag and opens CouponOrderFragment with the
 * brand and coupon serialized to JSON. Any other kind shows a charge confirmation dialog, and only
 * when the flag is true.
 */
package app.coupon

import android.os.Bundle
import app.dialog.DialogType
import com.callenia.run2gather.R
import com.google.android.gms.internal.ads.nj0
import kotlinx.serialization.json.Json
import app.data.model.Coupon
import app.data.model.CouponBrand
import logging.LoggerFactory

class OrderConfirmLambda(private val fragment: CouponItemFragment, private val kind: Int) : (Boolean) -> Unit {

    fun handle(it: Boolean) {
        when (kind) {
            // Open the order screen for the selected coupon and brand
            0 -> {
                // Both values must be present; if either is null, nothing navigates and only an
                // error is logged.
                if (fragment.couponItemViewModel.coupon.value != null && fragment.couponItemViewModel.brand.value != null) {
                    val brand = fragment.couponItemViewModel.brand.value!!
                    val coupon = fragment.couponItemViewModel.coupon.value!!
                    val orderFragment = CouponOrderFragment()
                    LoggerFactory.tag(orderFragment.logTag).debug()
                    val bundle = Bundle()
                    // Encoded with the CouponBrand and Coupon serializers under "brand" and
                    // "coupon", so the order screen must decode them with the same serializers and
                    // keys.
                    bundle.putString("brand", Json.Default.encodeToString(CouponBrand.serializer(), brand))
                    bundle.putString("coupon", Json.Default.encodeToString(Coupon.serializer(), coupon))
                    orderFragment.arguments = bundle
                    fragment.replaceWith(orderFragment, true, null)
                } else {
                    LoggerFactory.tag(fragment.logTag).error()
                }
            }
            // Ask for confirmation before charging points
            else -> if (it) fragment.showDialog(
                type = DialogType.GENERAL,
                message = fragment.getString(R.string.coupon_order_charge_alert),
                negativeText = fragment.getString(R.string.action_cancel),
                positiveText = fragment.getString(R.string.action_confirm),
                callback = nj0(fragment, 5),
            )
        }
    }

    override fun invoke(it: Boolean) {
        handle(it)
    }
}
