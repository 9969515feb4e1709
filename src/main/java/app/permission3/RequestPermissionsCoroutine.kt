package app.permission3

import app.di.PermissionConstants
import app.permission.PermissionRequest
import app.util.hasPermissions

/**
 * The check after the request uses the compat list, which can differ from the list requested.
 */
suspend fun BasePermissionActivity.requestPermissions() {
    val multipleRequest = PermissionRequest().apply {
        showSettingButton = false
        permissions = arrayOf(*PermissionConstants.phonePermissions)
    }
    multipleRequest.request()
    // Throws if no current activity is set.
    val context = app.currentActivity!!
    onPermissionsChecked(context.hasPermissions(*PermissionConstants.phonePermissionsCompat))
}
