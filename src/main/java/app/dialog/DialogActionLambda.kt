/*
 * Routes the callbacks of a group dialog fragment by kind. Kind 0 takes an ErrorState and shows
 * its message as a short toast. Kind 1 takes a CallbackEntry and shows or hides loading. Every
 * other kind casts its argument to Boolean and acts only on true: it dismisses the dialog, opens
 * the picture picker, or starts a create or update on the group view model. The fragment passed at
 * construction is the only state, and every branch uses it.
 */
package app.dialog

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.api.ErrorState
import app.data.model.Friend
import com.callenia.run2gather.ui.dialog.GroupDialogViewModel
import com.callenia.run2gather.ui.my.MyPageActivity
import common.CallbackEntry
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Handles error, loading and button events of [GroupDialogFragment], selected by [kind].
 */
class DialogActionLambda(dialogFragment: GroupDialogFragment, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    val dialogFragment: GroupDialogFragment

    /**
     * Each case runs only when value is true, so a false value does nothing. Kinds 0 and 1 never
     * reach here, because the untyped invoke handles them first.
     */
    operator fun invoke(value: Boolean) {
        when (kind) {
            // Kind 5 and the else branch are the same: they dismiss the dialog, then send a new,
            // empty Friend to the callback if one is set.
            5 -> if (value) {
                dialogFragment.dismiss()
                dialogFragment.callback?.onResult(Friend())
            }
            2 -> if (value) {
                // The cast throws if the host activity is not a MyPageActivity. DialogShowLambda
                // kind 0 opens the picker and kind 1 logs. The picker opens here directly only
                // when ensurePermissions returns true.
                if ((dialogFragment.activity as MyPageActivity).ensurePermissions(DialogShowLambda(dialogFragment, 0), DialogShowLambda(dialogFragment, 1))) {
                    PictureSelectDialog(FragmentTarget(dialogFragment, 0)).show(
                            dialogFragment.getChildFragmentManager(), GroupDialogFragment::class.java.getName())
                }
            }
            3 -> if (value) {
                dialogFragment.dismiss()
            }
            4 -> if (value) {
                val groupViewModel: GroupDialogViewModel = dialogFragment.getGroupViewModel()
                // The !! throws before any coroutine starts if dialogContext is null.
                val context = dialogFragment.dialogContext!!
                // A null isEditMode counts as not edit mode, so it leads to createGroup.
                if (groupViewModel.isEditMode.value == true) {
                    groupViewModel.viewModelScope.launch { groupViewModel.updateGroup(context) }
                } else {
                    groupViewModel.viewModelScope.launch { groupViewModel.createGroup(context) }
                }
            }
            else -> if (value) {
                dialogFragment.dismiss()
                dialogFragment.callback?.onResult(Friend())
            }
        }
    }

    override fun invoke(o: Any?): Unit {
        when (kind) {
            1 -> {
                // The entry's first value must be a Boolean and its second a String, or the casts
                // throw ClassCastException.
                val entry = o as CallbackEntry
                val visible = entry.first as Boolean
                val tag = entry.second as String
                if (visible) {
                    dialogFragment.showLoading(tag)
                } else {
                    dialogFragment.hideLoading(tag, false)
                }
            }
            0 -> {
                val error = o as ErrorState
                Toast.makeText(dialogFragment.context, error.message, Toast.LENGTH_SHORT).show()
            }
            else -> invoke(o as Boolean)
        }
        return Unit
    }

    init {
        this.dialogFragment = dialogFragment
    }
}
