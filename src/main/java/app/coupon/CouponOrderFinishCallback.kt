/*
 * Handles CouponOrderFinishFragment's three events by caseIndex. A true status closes the screen,
 * and the my-coupon event replaces it with the MY_COUPON list, ignoring its payload. Every other
 * index shows the error message.
 */
package app.coupon

import app.api.ErrorState

// Handles one of the fragment's observed events, selected by caseIndex.
class CouponOrderFinishCallback(private val caseIndex: Int, private val fragment: CouponOrderFinishFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                if (p1 as Boolean) {
                    this.fragment.finish(false)
                }
            }
            1 -> {
                this.fragment.replaceWith(CouponItemListFragment.newInstance(CouponTab.MY_COUPON, null), true,
                    CouponBrandFragment::class.simpleName)
            }
            else -> {
                this.fragment.showConfirmDialog((p1 as ErrorState).message)
            }
        }
    }
}
