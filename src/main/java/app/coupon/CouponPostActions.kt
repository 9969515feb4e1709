package app.coupon

import logging.LoggerFactory

/**
 * What the coupon list posts to its RecyclerView after a load (kind 0): it runs once the rows are
 * handed to the view and holds no reference to the screen, so it only notes that in the log.
 */
class CouponPostActions(private val kind: Int) : Runnable {
    override fun run() {
        LoggerFactory.tag("app.CouponItemListFragment").debug("posted($kind)")
    }
}
