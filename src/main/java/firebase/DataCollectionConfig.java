/*
 * Decides at construction whether data collection is enabled by default for one named instance. A
 * value stored in a shared-preferences file named from the given string wins. Otherwise the app
 * manifest's meta-data flag is read. If neither exists, or the package lookup fails, the value
 * stays true.
 */
package firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import appcontext.AppContextProvider;
import compat.LockHolder;

public final class DataCollectionConfig {
    public final Context applicationContext;
    public final boolean manifestOverrideEnabled;

    public DataCollectionConfig(Context context, String str) {
        boolean booleanValue = true;
        Object obj = LockHolder.lock;
        Context appContext = AppContextProvider.getAppContext(context);
        this.applicationContext = appContext;
        // The file name is the prefix plus String.valueOf(str), so a null str gives a name ending
        // in "null" rather than an exception.
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(String.valueOf(str)), 0);
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            booleanValue = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = this.applicationContext.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, and without it applicationInfo.metaData
                    // is not filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.applicationContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            booleanValue = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Falls back to enabled.
            }
        }
        this.manifestOverrideEnabled = booleanValue;
    }
}
