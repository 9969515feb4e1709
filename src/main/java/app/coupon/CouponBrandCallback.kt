/*
 * Turns the brand screen's observed event payloads into UI actions, with the branch fixed by the
 * caseIndex given at construction. CouponBrandFragment.bindViews creates one instance per stream
 * it observes, so indices 0 to 3 must stay in step with that registration order. Each branch casts
 * p1 to the type it expects, so a stream wired to the wrong index fails with a ClassCastException.
 */
package app.coupon

import app.api.ErrorState
import app.data.model.CouponBrand
import logging.LoggerFactory.tag as logger

// Handles one of the fragment's observed events, selected by caseIndex.
class CouponBrandCallback(private val caseIndex: Int, private val fragment: CouponBrandFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Only a true payload rebuilds the pager; false, or a null page list in
                // loading.value, leaves the current adapter untouched.
                if (p1 as Boolean) {
                    val pages = this.fragment.brandViewModel.loading.value as List<*>?
                    if (pages != null) {
                        logger(this.fragment.logTag).info(pages.toString())
                        val couponBrandBinding = this.fragment.binding
                        val couponBrandAdapter = CouponBrandAdapter(this.fragment.brandViewModel, pages)
                        couponBrandBinding.couponPager.adapter = couponBrandAdapter
                        // The indicator is bound only after the new adapter is attached, then
                        // given one indicator per page, so three pages give three indicators.
                        this.fragment.binding.pageIndicator.setViewPager(this.fragment.binding.couponPager)
                        val pagerIndicatorView = this.fragment.binding.pageIndicator
                        val size = pages.size
                        pagerIndicatorView.createIndicators(size, 0)
                        val adapter = this.fragment.binding.couponPager.adapter as CouponBrandAdapter
                        // The same page list goes both into the adapter constructor and into
                        // submitList.
                        adapter.submitList(pages)
                    }
                }
            }
            1 -> {
                val item = p1 as CouponBrand
                logger(this.fragment.logTag).info(item.toString())
                // Opens the SHOP item list for the brand that was tapped.
                app.permission3.BaseFragment.switchTo(this.fragment, CouponItemListFragment.newInstance(CouponTab.SHOP, item))
            }
            2 -> {
                this.fragment.showConfirmDialog((p1 as ErrorState).message)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val eventResult = p1 as Pair<Boolean, String>
                val success = eventResult.first
                val message = eventResult.second
                // True reports the message as a screen view, and false reports it as an event.
                if (success) {
                    this.fragment.reportScreen(message)
                } else {
                    this.fragment.reportEvent(message, false)
                }
            }
        }
    }
}
