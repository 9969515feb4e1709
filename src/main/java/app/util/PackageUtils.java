/*
 * Looks up the PackageInfo for the caller's own package, asking for no optional fields.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;


public abstract class PackageUtils {
    public static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // PackageInfoFlags exists only from API 33, so older devices must not reach this call.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }
}
