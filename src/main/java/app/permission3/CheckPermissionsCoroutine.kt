package app.permission3

import app.di.PermissionConstants
import app.permission.PermissionRequest

suspend fun BasePermissionActivity.checkPermissions() {
    val multipleRequest = PermissionRequest().apply {
        showSettingButton = false
        permissions = arrayOf(*PermissionConstants.bluetoothPermissions)
    }
    multipleRequest.request()
    // Called after the request returns, whatever the result.
    onPermissionDenied()
}
