package app.dialog

import kotlinx.coroutines.delay

/**
 * The dismissal happens 300 ms later. If the coroutine is cancelled during the delay, the
 * dismissal is skipped.
 */
suspend fun LoadingDialog.dismissAfterDelay() {
    delay(300L)
    LoadingDialog.callSuperDismiss(this)
}
