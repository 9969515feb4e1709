package app.farm.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.callenia.run2gather.ui.widget.FarmDigitTextView

/**
 * End of one downward step of FarmDigitTextView: the next tile's number becomes the current one,
 * both tiles go back in place, and the view steps on until it shows newValue.
 */
class FarmDigitAnimatorListener(
    val view: FarmDigitTextView,
    val currentValue: Int,
    val newValue: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.tvNext!!.animate().setListener(null)
        view.tvCurrent!!.text = view.tvNext!!.text
        view.tvCurrent!!.translationY = 0f
        view.tvNext!!.translationY = view.height.toFloat()
        if (currentValue - 1 != newValue) view.setValue(newValue)
    }
}
