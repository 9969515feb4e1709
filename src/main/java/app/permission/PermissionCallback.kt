package app.permission

import com.gun0912.tedpermission.PermissionListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import permission.PermissionListChecker

/**
 * The listener PermissionRequest hands to TedPermission: the request resumes once the user has
 * answered, with the permissions that were refused (none when all were granted).
 */
class PermissionCallback(private val continuation: Continuation<PermissionListChecker>) : PermissionListener {

    override fun onPermissionGranted() {
        continuation.resume(PermissionListChecker(null))
    }

    override fun onPermissionDenied(deniedPermissions: List<String>?) {
        continuation.resume(PermissionListChecker(deniedPermissions))
    }
}
