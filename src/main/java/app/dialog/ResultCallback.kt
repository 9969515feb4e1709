/*
 * Serves as a single callback for a FriendDialog, with kind choosing the reaction. Kind 0 toasts
 * an ErrorState message, kind 1 shows or hides loading from a pair, and every other kind passes a
 * Boolean to handleResult.
 */
package app.dialog

import kotlin.Function1
import android.widget.Toast
import app.api.ErrorState
import app.databinding.FriendDialogBinding
import kotlin.jvm.internal.Lambda
import oh.CallbackEntry

class ResultCallback(
    private val owner: FriendDialog,
    private val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val error = value as ErrorState
                Toast.makeText(owner.context, error.msg, Toast.LENGTH_SHORT).show()
                return Unit
            }
            1 -> {
                // The first component must be a Boolean and the second a String, or the casts
                // throw ClassCastException.
                val (isLoading, message) = value as CallbackEntry<*, *>
                if (isLoading as Boolean) owner.showLoading(message as String)
                else owner.hideLoading(message as String, false)
                return Unit
            }
            2 -> {
                handleResult(value as Boolean)
                return Unit
            }
            else -> {
                handleResult(value as Boolean)
                return Unit
            }
        }
    }

    /**
     * With kind 2, success dismisses the owner; any other kind that reaches here refreshes the
     * friend adapter on success. A false result does nothing.
     */
    fun handleResult(isSucceed: Boolean) {
        when (kind) {
            2 -> { if (isSucceed) owner.dismiss() }
            else -> {
                if (isSucceed) (owner.binding as FriendDialogBinding).friendAdapter?.notifyDataSetChanged()
            }
        }
    }
}
