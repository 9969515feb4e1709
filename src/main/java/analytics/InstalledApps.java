/*
 * Builds the list of installed applications as AppInstalled package-name and label pairs, after
 * dropping packages whose names begin with one of four vendor or platform prefixes. It asks the
 * PackageManager twice: once for the installed list, then once per kept app for its label.
 */
package analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.internal.Intrinsics;

import app.data.model.AppInstalled;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import text.StringUtils;

public abstract class InstalledApps {
   static {
      new SimpleDateFormat("M-d-yyyy HH:mm:ss");
   }

   /**
    * Returns null rather than an empty list when the PackageManager gives no apps, so callers must
    * check for null. When some apps remain after filtering, the result keeps the PackageManager's
    * order.
    */
   public static final ArrayList listUserApps(Context context) {
      ArrayList apps = new ArrayList();
      List installedApps = context.getPackageManager().getInstalledApplications(0);
      int count;
      if (installedApps != null) {
         count = installedApps.size();
      } else {
         count = 0;
      }

      // A null list and an empty list both end up at the return null below.
      if (installedApps != null && count != 0) {
         Iterable iterable = (Iterable)installedApps;
         Collection userApps = (Collection)(new ArrayList());
         Iterator iterator = iterable.iterator();

         // Keep only apps that are not system/vendor packages.
         while(iterator.hasNext()) {
            Object item = iterator.next();
            ApplicationInfo info = (ApplicationInfo)item;
            // Acts as a boolean flag. It becomes 1 only after all four prefix checks have failed.
            int keep = 0;
            String packageName = info.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");
            // The prefixes are tested one after another, and the first match leaves keep at 0.
            if (!StringUtils.startsWith(packageName, "com.android", false)) {
               packageName = info.packageName;
               Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");
               if (!StringUtils.startsWith(packageName, "com.google", false)) {
                  packageName = info.packageName;
                  Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");
                  if (!StringUtils.startsWith(packageName, "com.samsung", false)) {
                     packageName = info.packageName;
                     Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");
                     // This is a plain prefix test, so a name such as "com.security.vault" is
                     // dropped along with "com.sec.*" packages. The same holds for "com.googlex"
                     // under the "com.google" test.
                     if (!StringUtils.startsWith(packageName, "com.sec", false)) {
                        keep = 1;
                     }
                  }
               }
            }

            if (keep != 0) {
               userApps.add(item);
            }
         }

         for(ApplicationInfo app : (List<ApplicationInfo>)userApps) {
            String appPackage = app.packageName;
            Intrinsics.checkNotNullExpressionValue(appPackage, "it.packageName");
            // Asks the PackageManager again for each kept app to get its display label.
            String label = String.valueOf(context.getPackageManager().getApplicationLabel(app).toString());
            apps.add(new AppInstalled(appPackage, label));
         }

         return apps;
      }

      return null;
   }
}
