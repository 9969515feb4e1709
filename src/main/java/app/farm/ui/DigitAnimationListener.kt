package app.farm.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.callenia.run2gather.ui.widget.FarmDigitTextView
import kotlin.jvm.internal.Ref

/**
 * End of one upward step of FarmDigitTextView: the next tile's number becomes the current one and
 * both tiles go back in place. A short (large) step already showed newValue; a normal step goes on
 * until the view shows newValue.
 */
class DigitAnimationListener(
    val view: FarmDigitTextView,
    val useShortDuration: Ref.BooleanRef,
    val newValue: Int,
    val currentValue: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.tvNext!!.animate().setListener(null)
        view.tvCurrent!!.text = view.tvNext!!.text
        view.tvCurrent!!.translationY = 0f
        view.tvNext!!.translationY = -view.height.toFloat()
        if (!useShortDuration.element && currentValue + 1 != newValue) view.setValue(newValue)
    }
}
