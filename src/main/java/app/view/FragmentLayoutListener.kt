package app.view

import android.view.ViewTreeObserver
import app.permission3.BaseFragment
import logging.LoggerFactory

/**
 * A global-layout listener that a list screen adds after it has loaded new rows (kind 4: the coupon
 * list, CouponFragmentActions). It notes the first layout of the host's view in the host's log and
 * then stops listening, so it runs once per load.
 */
class FragmentLayoutListener(private val host: BaseFragment<*>, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        LoggerFactory.tag(host.logTag).debug("onGlobalLayout($kind)")
        host.view?.viewTreeObserver?.let { if (it.isAlive) it.removeOnGlobalLayoutListener(this) }
    }
}
