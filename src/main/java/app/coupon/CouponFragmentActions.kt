/*
 * Implements four callbacks for a coupon list fragment, chosen by kind, with the argument cast to
 * whatever that kind expects. Kind 0 refreshes the list after a successful load. Kind 1 opens a
 * detail fragment for a tapped coupon, according to the selected tab. Kind 2 shows an error in a
 * confirm dialog. Any other kind reports a screen or an event from a Pair.
 */
package app.coupon

import android.os.Bundle
import app.api.ErrorState
import app.data.model.Coupon
import app.data.model.CouponBrand
import app.databinding.CouponListBinding
import kotlin.Function1
import kotlinx.serialization.json.Json
import logger.Logger2
import logging.LoggerFactory
import app.permission3.BaseFragment
import app.view.FragmentLayoutListener
import kotlin.jvm.internal.Lambda

/**
 * host and kind are fixed at construction; passing an argument of the wrong type for the kind
 * fails with ClassCastException.
 */
class CouponFragmentActions(@JvmField val host: CouponItemListFragment, @JvmField val kind: Int) :
    Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 callers must pass a Boolean; false does nothing.
                val success = p1 as Boolean
                if (success) {
                    LoggerFactory.getLogger(host.logTag)
                    Logger2.debug()
                    host.reportEvent("CouponItemListFragment", true)
                    // After the adapter is notified, a task is posted to run once the list has
                    // handled the change, and a global layout listener is registered on the list.
                    val adapter = (host.binding!! as CouponListBinding).couponAdapter
                    adapter?.notifyDataSetChanged()
                    (host.binding!! as CouponListBinding).couponList.post(CouponPostActions(0))
                    (host.binding!! as CouponListBinding).couponList.getViewTreeObserver()
                        .addOnGlobalLayoutListener(FragmentLayoutListener(host, 4))
                }
            }

            1 -> {
                val coupon = p1 as Coupon
                // A null tab gives -1, which matches neither branch below, so the tap is ignored;
                // otherwise the tab's ordinal is looked up in CouponTabSwitchMap.
                val selectTab = host.getViewModel().selectedTab.getValue() as CouponTab?
                val tabIndex = if (selectTab == null) -1 else CouponTabSwitchMap.map[selectTab.ordinal]
                when (tabIndex) {
                    // Tab index 1 opens the item screen with the coupon JSON-encoded; the brand is
                    // added only when one is selected, so the receiver must handle a missing
                    // "brand" key.
                    1 -> {
                        val brand =
                            host.getViewModel().selectedBrand.getValue() as CouponBrand?
                        val fragment = CouponItemFragment()
                        LoggerFactory.getLogger(fragment.logTag)
                        brand.toString()
                        coupon.toString()
                        Logger2.info()
                        val bundle = Bundle()
                        if (brand != null) {
                            bundle.putString(
                                "brand",
                                Json.encodeToString(CouponBrand.Companion.serializer(), brand)
                            )
                        }
                        bundle.putString(
                            "coupon",
                            Json.encodeToString(Coupon.Companion.serializer(), coupon)
                        )
                        fragment.setArguments(bundle)
                        host.replaceWith(
                            fragment,
                            true,
                            null
                        )
                    }

                    // Tab index 2 passes only the coupon and navigates with BaseFragment.switchTo
                    // instead of replaceWith.
                    2 -> {
                        val fragment2 = CouponMyItemFragment()
                        LoggerFactory.getLogger(fragment2.logTag)
                        coupon.toString()
                        Logger2.info()
                        val bundle2 = Bundle()
                        bundle2.putString(
                            "coupon",
                            Json.encodeToString(Coupon.Companion.serializer(), coupon)
                        )
                        fragment2.setArguments(bundle2)
                        BaseFragment.switchTo(host, fragment2)
                    }
                }
            }

            2 -> {
                val error = p1 as ErrorState
                // Only the ErrorState message reaches the dialog.
                BaseFragment.showConfirmDialog(host, error.message)
            }

            else -> {
                // Every kind outside 0..2 lands here, so those callers must pass a Pair
                // whose first is a Boolean.
                val callbackEntry = p1 as Pair<*, *>
                val o = callbackEntry.first
                val tag = callbackEntry.second
                // true reports the tag as a screen, false as an event with false; a tag that is
                // not a String fails the cast.
                if (o as Boolean) {
                    host.reportScreen(tag as String)
                } else {
                    host.reportEvent(tag as String, false)
                }
            }
        }
        // Every kind returns Unit, which satisfies the Function1 signature.
        return Unit
    }
}
