/*
 * Asks for the phone permissions as a suspend call, then reports through onPermissionCheckResult
 * whether the current activity now holds the compat set. RequestPermissionsCoroutine wraps that
 * call as a (scope, continuation) function, so a launcher can start it with a continuation.
 */
package app.permission3

import app.di.PermissionConstants
import app.permission.PermissionRequest
import app.util.hasPermissions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun BasePermissionActivity.requestPermissions() {
    val multipleRequest = PermissionRequest().apply {
        showSettingButton = false
        permissions = arrayOf(*PermissionConstants.phonePermissions)
    }
    // The request's own result is ignored. The grant is checked again below against
    // phonePermissionsCompat.
    multipleRequest.request()
    // This throws if no current activity is recorded.
    val context = app.currentActivity!!
    onPermissionCheckResult(context.hasPermissions(*PermissionConstants.phonePermissionsCompat))
}

/** The block startPermissionFlow hands CoroutineLauncher.launch; [completion] is unused. */
class RequestPermissionsCoroutine(
    private val activity: BasePermissionActivity,
    completion: Continuation<*>? = null
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Runs the block on the caller's thread with no dispatcher. It returns COROUTINE_SUSPENDED if
     * the request suspends; otherwise it returns the block's result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { activity.requestPermissions() }.startCoroutineUninterceptedOrReturn(completion)
}
