/*
 * Requests the audio permissions without a settings button and reports whether every one was
 * granted to onPermissionRecordResult.
 */
package app.permission3

import app.di.PermissionConstants
import app.permission.PermissionRequest

/**
 * 녹음 권한 상태를 확인·요청하고 결과를 전달한다.
 */
suspend fun app.main.tasks.MainBaseActivity.PermissionRationaleCheck() {
    val result = PermissionRequest().apply {
        showSettingButton = false
        permissions = PermissionConstants.audioPermissions.copyOf()
    }.request()

    onPermissionRecordResult(result.isAllGranted)
}
