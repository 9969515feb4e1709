/*
 * Requests the audio permissions with a settings button and localized deny texts. Whether every
 * one was granted goes to onRecordPermissionResult; the if/else only forwards that boolean.
 */
package app.permission3

import app.di.PermissionConstants
import app.permission.PermissionRequest
import com.callenia.run2gather.R

/**
 * 권한이 필요한 경우 해당 권한을 요청하고 결과를 처리하는 코루틴.
 */
suspend fun BasePermissionFragment<*>.PermissionDialogFlow() {
    val result = PermissionRequest().apply {
        showSettingButton = true
        settingButtonText = getString(R.string.action_setting)
        denyMessage = getString(R.string.permission_info)
        deniedCloseText = getString(R.string.action_close)
        permissions = PermissionConstants.audioPermissions.copyOf()
    }.request()

    if (result.isAllGranted) {
        onRecordPermissionResult(true)
    } else {
        onRecordPermissionResult(false)
    }
}
