package app.reward

import android.widget.TextView

/** The farm mission dialog's reward lines. */
object RewardBindingAdapter {

    /** The mission's [reward] and how often it was done today out of its daily [limit]. */
    @JvmStatic
    fun setRewardText(view: TextView, reward: String, count: Int, limit: Int) {
        view.text = "$reward ($count/$limit)"
    }
}
