package app.mypage

import app.di.PermissionConstants
import app.permission.PermissionRequest

suspend fun conditionalInvoke(onGranted: () -> Unit, onDenied: (() -> Unit)?) {
        PermissionRequest().apply {
            showSettingButton = false
            // Passes a copy rather than the shared constants array itself.
            permissions = PermissionConstants.storagePermissions.copyOf()
        }.request().apply {
            // onDenied is optional; when it is null, a denial does nothing.
            if (allGranted) onGranted() else onDenied?.invoke()
        }
    }

/**
 * The launch block MyPageActivity.ensurePermissions starts: it asks for the storage permissions
 * and runs onGranted or onDenied; the last argument is the unused continuation slot.
 */
class ConditionalInvokeCoroutine(onGranted: () -> Unit, onDenied: (() -> Unit)?, completion: Any?) :
    app.home.SuspendBlock({ conditionalInvoke(onGranted, onDenied) })
