package app.permission3

import app.di.PermissionConstants
import app.permission.PermissionRequest

/**
 * 권한 상태를 확인·요청한 뒤, 결과와 관계없이 후속 처리를 호출한다.
 */
suspend fun BasePermissionActivity.PermissionStateCheck() {
    // The copy gives the request its own array, separate from the shared constant.
    PermissionRequest().apply {
        showSettingButton = false
        permissions = PermissionConstants.notificationPermissions.copyOf()
    }.request()

    // Runs whether or not the permission was granted.
    onPermissionStateChecked()
}
