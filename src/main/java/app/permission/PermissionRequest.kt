/*
 * Launches the permission activity for a set of permissions and suspends the calling coroutine
 * until the continuation held by PermissionCallback is resumed. Callers set permissions and the
 * optional text fields, then call request. The fields are copied into the launch Intent as extras,
 * so changes made after launch do not affect that request. Each launch also marks every requested
 * permission as already asked in private shared preferences.
 */
package app.permission

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import com.callenia.run2gather.R
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import common.ArrayUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import permission.TedPermissionContext
import permission.PermissionListChecker

class PermissionRequest {
    /**
     * Read once at construction and used for string resources, the package name and starting the
     * activity.
     */
    val context: Context = TedPermissionProvider.context
    var permissions: Array<String>? = null
    var denyMessage: CharSequence? = null
    var showSettingButton: Boolean = true
    var deniedCloseText: CharSequence =
        context.getString(R.string.tedpermission_close)
    val rationaleConfirmText: String =
        context.getString(R.string.tedpermission_confirm)
    var settingButtonText: CharSequence? = null
    val screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /**
     * Replaced on every request call, so it always wraps the most recent continuation.
     */
    var callback: PermissionCallback? = null

    suspend fun request(): PermissionListChecker {
        return suspendCoroutine { cont: Continuation<PermissionListChecker> ->
            callback = PermissionCallback(cont)

            // The exception is thrown inside the suspend block, so it reaches the caller of
            // request and no activity is started.
            if (ArrayUtils.isEmpty(permissions)) {
                throw IllegalArgumentException("You must setPermissions() on TedPermission")
            }

            val intent = Intent(context, TedPermissionActivity::class.java)
            intent.putExtra("permissions", permissions)
            intent.putExtra("rationale_title", null as CharSequence?)
            intent.putExtra("rationale_message", null as CharSequence?)
            intent.putExtra("deny_title", null as CharSequence?)
            intent.putExtra("deny_message", this.denyMessage)
            intent.putExtra("package_name", context.packageName)
            intent.putExtra("setting_button", showSettingButton)
            intent.putExtra("denied_dialog_close_text", deniedCloseText)
            intent.putExtra("rationale_confirm_text", rationaleConfirmText as CharSequence)
            intent.putExtra("setting_button_text", settingButtonText)
            intent.putExtra("screen_orientation", screenOrientation)
            // NEW_TASK lets the activity start even though the context may not be an Activity.
            // NO_USER_ACTION keeps the launch from counting as the user leaving the current
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)

            TedPermissionActivity.startActivity(context, intent, this.callback)

            val permissions2: Array<out String> = permissions!!

            // Mark each requested permission as no longer being a first request
            for (permission in permissions2) {
                // This is written right after launch, whatever the user answers. For example,
                // android.permission.CAMERA stores key IS_FIRST_REQUEST_android.permission.CAMERA
                // as false.
                TedPermissionContext.context.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("IS_FIRST_REQUEST_$permission", false)
                    .apply()
            }
        }
    }
}
