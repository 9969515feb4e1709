/*
 * Builds the block CompleteDialog launches to report a mission popup: a request by id and code
 * that logs its result or, on any exception, its message.
 */
package app.dialog

import app.data.model.Popup
import kotlinx.coroutines.CoroutineScope
import app.logging.Logger

fun loadDataCoroutine(
    dialog: CompleteDialog,
    request: Popup
): suspend CoroutineScope.() -> Unit = {
    try {
        val result = dialog.repository.requestPopup(request.id, request.code!!)
        Logger.tag(dialog.requestTag).v("$result")
    } catch (e: Exception) {
        Logger.tag(dialog.requestTag).e("${e.message}")
    }
}
