package appinfo

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * The version code of the installed app, which the splash compares with the version the server
 * announces. The application hands over its context in onCreate.
 */
object AppVersion {

    @JvmStatic
    var appContext: Context? = null

    /** 0 while no context is set or the package cannot be read, so no update is ever asked then. */
    @JvmStatic
    fun getVersionCode(): Int {
        val context = appContext ?: return 0
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            PackageInfoCompat.getLongVersionCode(info).toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }
}
