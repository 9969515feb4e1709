package app.permission

import com.gun0912.tedpermission.PermissionListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The listener PermissionRequest hands to TedPermission: the request resumes once the user has
 * answered, granted or not; the caller then checks the permissions it needs.
 */
class PermissionCallback(private val continuation: Continuation<Unit>) : PermissionListener {

    override fun onPermissionGranted() {
        continuation.resume(Unit)
    }

    override fun onPermissionDenied(deniedPermissions: List<String>?) {
        continuation.resume(Unit)
    }
}
