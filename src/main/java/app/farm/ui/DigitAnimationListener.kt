package app.farm.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.callenia.run2gather.ui.widget.FarmDigitTextView
import kotlin.jvm.internal.Ref

/**
 * Ends one upward step of a [FarmDigitTextView]: the incoming digit becomes the current one and,
 * unless the step jumped straight to the target ([jumped]), the next step follows until the
 * counter shows [target]. [from] is the value the step started at.
 */
class DigitAnimationListener(
    private val view: FarmDigitTextView,
    private val jumped: Ref.BooleanRef,
    private val target: Int,
    private val from: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val shown = if (jumped.element) target else from + 1
        settleDigits(view, shown)
        if (shown != target) view.setValue(target)
    }
}

/** Puts [value] in the current digit and moves both digits back to their resting places. */
internal fun settleDigits(view: FarmDigitTextView, value: Int) {
    val current = view.tvCurrent ?: return
    val next = view.tvNext ?: return
    current.animate().setListener(null).cancel()
    next.animate().setListener(null)
    current.text = value.toString()
    current.translationY = 0f
    next.translationY = view.height.toFloat()
}
