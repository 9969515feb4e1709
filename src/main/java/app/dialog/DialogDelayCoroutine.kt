package app.dialog

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The dismissal happens 300 ms later. If the coroutine is cancelled during the delay, the
 * dismissal is skipped.
 */
suspend fun LoadingDialog.dismissAfterDelay() {
    delay(300L)
    LoadingDialog.callSuperDismiss(this)
}

/**
 * The dismissal above in the form LoadingDialog hands to CoroutineLauncher.launch: a block taking
 * the coroutine scope and the continuation. The second constructor argument is unused.
 */
class DialogDelayCoroutine(private val dialog: LoadingDialog, unused: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { dialog.dismissAfterDelay() }.startCoroutineUninterceptedOrReturn(continuation)
}
