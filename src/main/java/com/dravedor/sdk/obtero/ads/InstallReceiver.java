/*
 * Broadcast receiver for package-added events. When the added package's name equals
 * AdbcConfig.targetPackage, it sets AdbcConfig.packageInstalled. Other actions and other packages
 * leave the flag unchanged.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String packageName;
        try {
            if (!TextUtils.isEmpty(action) && Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                if (intent.getData() != null) {
                    // The data URI has the form package:<name>, so removing that prefix leaves the
                    // bare package name. For example, package:com.a.b becomes com.a.b.
                    packageName = intent.getData().toString().replaceAll("package:", "");
                    // TextUtils.equals also accepts null on either side, so a null targetPackage
                    // just fails to match.
                    if (TextUtils.equals(AdbcConfig.targetPackage, packageName)) {
                        AdbcConfig.packageInstalled = true;
                    }
                }
            }
        } catch (Exception e) {
            return;
        }
    }
}
