/*
 * One observer class serves three LiveData streams of NoticeFragment. The index given at
 * construction decides how each value is cast and handled.
 */
package app.compat

import app.api.ErrorState

class NoticeObserverLambda(fragment: NoticeFragment, switchingField: Int) :
    (Any?) -> Unit {
    private val switchingField: Int
    private val fragment: NoticeFragment

    init {
        this.switchingField = switchingField
        this.fragment = fragment
    }

    override fun invoke(p1: Any?) {
        // Index 0 expects a Boolean, 1 an ErrorState, and any other index a Pair of Boolean and
        // nullable String. A value of another type throws ClassCastException.
        when (switchingField) {
            0 -> {
                // Refresh the list when the view model reports a change
                if (p1 as Boolean) {
                    fragment.binding!!.adapter?.notifyDataSetChanged()
                }
            }
            1 -> {
                fragment.showErrorDialog((p1 as ErrorState).message)
            }
            else -> {
                val result = p1 as Pair<*, *>
                val success = result.first as Boolean
                val message = result.second as String?
                if (success) {
                    fragment.showMessage(message)
                } else {
                    fragment.showAlert(message, false)
                }
            }
        }
    }

}
