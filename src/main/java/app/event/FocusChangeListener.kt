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
                    EditTextViewHolder.activeEditText = view as EditText
                }
            }
            // Kinds 1 and 2 were the material text field's own end-icon focus listeners, which
            // the minifier merged into this class; the library registers those itself and its
            // delegates are not public, so only kind 0 (the survey's answer field) stays here.
            /* 1 -> {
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
            } */
        }
    }
}
