/*
 * Handles a dialog button for a permission activity, choosing by action. Action 0 opens this app's
 * system details settings screen with request code 2000. Action 1 calls the activity's k with
 * false. Any other value opens the overlay-permission settings screen for the activity's y_3
 * package with request code 31.
 */
package permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;

public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final TedPermissionActivity activity;

    public PermissionSettingsClickListener(TedPermissionActivity tedPermissionActivity, int action) {
        this.action = action;
        this.activity = tedPermissionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TedPermissionActivity tedPermissionActivity = this.activity;
        switch (this.action) {
            case 0:
                Context context = TedPermissionContext.context;
                // The package name comes from TedPermissionContext.context, not from the activity,
                // so that context must be non-null by the time of this click or getPackageName
                // throws.
                tedPermissionActivity.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + TedPermissionContext.context.getPackageName())), 2000);
                return;
            case 1:
                ArrayDeque arrayDeque = TedPermissionActivity.F;
                tedPermissionActivity.k(false);
                return;
            default:
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.fromParts("package", tedPermissionActivity.y_3, null));
                tedPermissionActivity.startActivityForResult(intent, 31);
                return;
        }
    }
}
