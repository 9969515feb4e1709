/*
 * Routes results of the panel join request to PanelJoinActivity, one instance per mode, so one
 * class serves as the success, error and loading callback. Mode 0 expects a PanelJoinResponse and
 * enqueues a completion dialog per popup, mode 1 expects an ErrorState and shows its message, and
 * any other mode expects a Pair of Boolean and tag that toggles loading. Each payload is cast
 * unchecked, so a mode paired with the wrong payload throws ClassCastException.
 */
package app.panel.ui

import app.api.ErrorState
import app.data.model.PanelJoinResponse
import app.dialog.CompleteDialog
import app.dialog.DialogType
import app.callback.CompleteDialogCallback as PopupAction
import logging.LoggerFactory
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.panel.PanelJoinActivity

class PanelJoinCallback(
    private val activity: PanelJoinActivity,
    private val mode: Int,
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val response = p1 as PanelJoinResponse
                LoggerFactory.tag(activity.logTag).debug(response.toString())
                // A null popup list skips both the dialogs and dismissAll.
                response.popup?.let { popups ->
                    (popups as List<app.data.model.PanelPopup>).forEach {
                        LoggerFactory.tag(activity.logTag).debug(it.toString())
                        activity.dialogManager.enqueue(CompleteDialog(
                            type = if (it.type == "PJ") {
                                DialogType.PANEL_JOIN
                            } else {
                                DialogType.PANEL_EVENT
                            },
                            points = it.reward,
                            text = if (it.type == "PJ") {
                                activity.getString(R.string.panel_popup_complete_join)
                            } else {
                                activity.getString(R.string.panel_popup_complete_join_event)
                            },
                            false,
                            listener = PopupAction(1),
                        ))
                    }
                    // Runs once after the loop with true, even when the list is empty.
                    activity.dialogManager.dismissAll(true)
                }
            }
            1 -> {
                val response = p1 as ErrorState
                // Only the ErrorState message reaches the dialog.
                activity.showErrorDialog(response.message, null)
            }
            else -> {
                val response = p1 as Pair<*, *>
                (response.first as Boolean).run {
                    val fragmentTag = response.second as String
                    if (this) {
                        activity.showLoading(fragmentTag)
                    } else {
                        activity.hideLoading(fragmentTag, false)
                    }
                }
            }
        }
    }
}
