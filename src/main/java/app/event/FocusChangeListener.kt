package app.event

import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import logger.Logger2

/**
 * 종류(kind)별 [View.OnFocusChangeListener] 처리.
 */
class FocusChangeListener(
    private val any: Any,
    private val kind: Int,
) : OnFocusChangeListener {

    /**
     * Kind 0 keeps the last focused EditText; losing focus does not clear it. For the other kinds,
     * `any` must be the matching type or the cast throws.
     */
    override fun onFocusChange(view: View?, focused: Boolean) {
        when(kind) {
            0 -> {
                Logger2.tag("acme.survey.question").debug()

                if (focused) {
                    SurveyAnswer.activeEditText = view as EditText
                }
            }
            1 -> {
                val delegate = any as ac.c_2

                delegate.t(delegate.u())
            }
            else -> {
                val delegate = any as ac.j_2
                delegate.l = focused
                delegate.q()
                if (!focused) {
                    delegate.t(false)
                    delegate.m = false
                }
            }
        }
    }
}
