package app.farm.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.callenia.run2gather.ui.widget.FarmDigitTextView

/**
 * Ends one downward step of a [FarmDigitTextView]: the counter now shows one less than [from],
 * and the next step follows until it shows [target].
 */
class FarmDigitAnimatorListener(
    private val view: FarmDigitTextView,
    private val from: Int,
    private val target: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val shown = from - 1
        settleDigits(view, shown)
        if (shown != target) view.setValue(target)
    }
}
