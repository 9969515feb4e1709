package app.friend

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * permissionCheckCoroutine in the form the friend list's Java callbacks hand to BuildersKt.launch:
 * asks for the contacts permission, then runs [onGranted] or [onDenied]. The third constructor
 * argument is unused.
 */
class ContactPermissionRequest(
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    unused: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { permissionCheckCoroutine(onGranted, onDenied) }.startCoroutineUninterceptedOrReturn(continuation)
}
