/*
 * Suspend routine that asks the repository to move a group from s to d. The call is bracketed by
 * postResult true then false under one tag, and a true inviteCode event reports success.
 */
package app.dialog

import app.api.OneShotEvent
import com.callenia.run2gather.ui.dialog.GroupDialogViewModel

suspend fun requestGroupMove(model: GroupDialogViewModel, s: Int, d: Int) {
    try {
        model.postResult("requestGroupMove()", true)
        val result = model.repository4.moveGroup(s, d)
        model.postResult("requestGroupMove()", false)
        if (result.success) {
            model.inviteCode.value = OneShotEvent(true)
        } else {
            model.postError()
        }
    } catch (e: Exception) {
        // The catch path also posts false, so an exception does not leave the flag set.
        model.postResult("requestGroupMove()", false)
        model.postError(e.message)
    }
}
