/*
 * Suspends while requesting the contacts permissions with the settings button hidden, then calls
 * onRequestFuc if all are granted, otherwise onReject when given.
 */
package app.friend

import app.di.PermissionConstants
import app.permission.PermissionRequest

suspend fun permissionCheckCoroutine(onRequestFuc: () -> Unit, onReject: (() -> Unit)? = null) {
    PermissionConstants.phonePermissions
    val result = PermissionRequest().apply {
        showSettingButton = false
        permissions = arrayOf(*PermissionConstants.contactsPermissions)
    }.request()

    if (result.allGranted) {
        onRequestFuc()
    } else {
        onReject?.invoke()
    }
}
