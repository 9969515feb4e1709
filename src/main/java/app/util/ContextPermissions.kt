package app.util

import android.content.Context
import utils.PermissionUtils

/** True only when every one of the permissions is granted to this context. */
fun Context.hasPermissions(vararg permissions: String): Boolean =
    PermissionUtils.hasPermissions(this, *permissions)
