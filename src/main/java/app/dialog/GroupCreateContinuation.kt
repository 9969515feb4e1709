/*
 * Sends a group-create request with the view model's region alias and group name. The loading flag
 * is on for the duration of the call and is switched off before any result branch runs. Success
 * posts an approval event, and every failure goes to showError, with or without text.
 */
package app.dialog

import android.content.Context
import app.common.Event
import com.callenia.run2gather.ui.dialog.GroupDialogViewModel

// Creates the group from the entered image and name; a "1309" reply shows the server's own message.
internal suspend fun requestGroupCreate(viewModel: GroupDialogViewModel, context: Context) {
    try {
        viewModel.setLoading("requestGroupCreate()", true)
        val result = viewModel.repository.createGroup(
            context,
            viewModel.regionAlias.value,
            viewModel.groupName.value.toString()
        )
        viewModel.setLoading("requestGroupCreate()", false)
        if (result.success) {
            viewModel.approval.value = Event(true)
            return
        }
        if (result.code == "1309") {
            viewModel.showError(result.message)
            return
        }
        viewModel.showError()
    } catch (ex: Exception) {
        // Clears the loading flag on a thrown request too; the exception's message may be null.
        viewModel.setLoading("requestGroupCreate()", false)
        viewModel.showError(ex.message)
    }
}
