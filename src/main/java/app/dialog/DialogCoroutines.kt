package app.dialog

import app.data.model.Popup
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A dialog's suspend task in the form the Java callers hand to CoroutineLauncher.launch: a block
 * taking the coroutine scope and the continuation. The last constructor argument of each task is
 * unused.
 */
abstract class DialogCoroutine : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** LoadingDialog's dismissal, 300 ms later (dismissAfterDelay). */
class DialogDelayCoroutine(private val dialog: LoadingDialog, unused: Any?) : DialogCoroutine() {
    override suspend fun run() = dialog.dismissAfterDelay()
}

/** The badge dialog's confirm request (dismissAfterFetch). */
class DismissAfterFetchContinuation(private val fragment: BadgeDialogFragment, unused: Any?) : DialogCoroutine() {
    override suspend fun run() = dismissAfterFetch(fragment)
}

/** The complete dialog's popup request (loadDataCoroutine). */
class LoadDataCoroutine(private val dialog: CompleteDialog, private val request: Popup, unused: Any?) : DialogCoroutine() {
    override suspend fun run() {
        val block = loadDataCoroutine(dialog, request)
        kotlinx.coroutines.coroutineScope { block() }
    }
}
