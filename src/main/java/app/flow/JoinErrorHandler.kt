/*
 * Handles dialog-related callbacks for a JoinActivity, with actionId choosing how the untyped
 * parameter is read. Ids 0 and 1 take an ErrorState and show its message. Id 2 opens a
 * recommendation dialog. Any other id takes the pressed Alignment and finishes the activity only
 * when the selected dialog is ERROR_FINISH.
 */
package app.flow

import app.api.ErrorState
import app.dialog.Alignment
import app.dialog.DialogType
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.join.JoinActivity

class JoinErrorHandler(
    val activity: JoinActivity,
    val actionId: Int
) : (Any?) -> Unit {

    /**
     * Id 0 shows ERROR_FINISH, which a confirm press later turns into finishing the activity.
     * Every other id shows a plain ERROR dialog.
     */
    fun showError(state: ErrorState) {
        when (actionId) {
            0 -> {
                activity.showDialog(
                    DialogType.ERROR_FINISH,
                    state.message,
                    activity.getString(R.string.action_confirm)
                )
            }
            else -> {
                activity.showDialog(DialogType.ERROR, state.message, activity.getString(R.string.action_confirm))
            }
        }
    }

    override fun invoke(param: Any?) {
        when (actionId) {
            0, 1 -> showError(param as ErrorState)
            2 -> {
                param as DialogType

                // Shows RECOMMEND with cancel and confirm labels, passing null as the final
                // argument.
                activity.showDialog(
                    DialogType.RECOMMEND,
                    activity.getString(R.string.join_apply_attend_empty),
                    activity.getString(R.string.action_cancel),
                    activity.getString(R.string.action_confirm),
                    null
                )
            }
            else -> {
                val alignment = param as Alignment

                with(activity.dialogViewModelLazy.value) {
                    val type = getSelectedItem()

                    // Alignments other than CONFIRM, and any other selected dialog type, are
                    // ignored.
                    if (type == DialogType.ERROR_FINISH) {
                        when (alignment) {
                            Alignment.CONFIRM -> {
                                activity.finish()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
