/*
 * Suspend routine that reads the group, update mode and optional image Uri from
 * GroupDialogViewModel and asks its repository to create the group. A true notice event reports
 * success; otherwise the error is posted.
 */
package app.dialog

import android.content.Context
import android.net.Uri
import app.api.OneShotEvent
import app.data.model.UpdateMode
import com.callenia.run2gather.ui.dialog.GroupDialogViewModel

suspend fun submitGroupDialog(model: GroupDialogViewModel, ctx: Context) {
    try {
        // With no group value, the routine returns without posting anything. A cast failure below
        // is caught and reported through postError.
        val group = model.membersAlias.value ?: return
        val repository = model.repository4
        val updateMode = model.joinModeAlias.value as UpdateMode
        val uri = model.regionAlias.value as Uri?

        val result = repository.createGroup(ctx, updateMode, uri, "${group.groupId}", "${model.groupName.value}")
        if (result.success) {
            model.notice.value = OneShotEvent(true)
        } else {
            model.postError()
        }
    } catch (e: Exception) {
        model.postError(e.message)
    }
}
