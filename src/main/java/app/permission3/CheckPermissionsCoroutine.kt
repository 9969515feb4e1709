package app.permission3

import app.di.PermissionConstants
import app.permission.PermissionRequest

suspend fun BasePermissionActivity.checkPermissions() {
    val multipleRequest = PermissionRequest().apply {
        showSettingButton = false
        permissions = arrayOf(*PermissionConstants.bluetoothPermissions)
    }
    if (multipleRequest.request().isAllGranted) return
    // Called after the request returns, when a permission was refused.
    onPermissionDenied()
}
