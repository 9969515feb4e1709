package utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Permission checks shared by the screens that ask for permissions. */
object PermissionUtils {

    /** True when every one of the permissions is granted; an empty list counts as granted. */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
