package app.home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launch block that CoroutineLauncher.launch and the scopes' launchJob take (a suspend
 * CoroutineScope.() -> Unit seen as its Function2), running one suspend call. The request classes
 * that callers construct (HomeDataLoader, PostAttendCoroutine, ...) extend it to run the top-level
 * suspend fun of their file.
 */
open class SuspendBlock(private val body: suspend () -> Unit) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(completion)
}
