/*
 * Handles a button on a permission dialog for the given activity and permission list, choosing by
 * action. Action 0 asks the system for those permissions with request code 10. Any other action
 * hands the list to the activity's l method.
 */
package permission;

import android.content.DialogInterface;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import compat.PermissionRequester;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final List items;
    public final TedPermissionActivity activity;

    public PermissionDialogClickListener(TedPermissionActivity tedPermissionActivity, ArrayList arrayList, int action) {
        this.action = action;
        this.activity = tedPermissionActivity;
        this.items = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        List list = this.items;
        TedPermissionActivity tedPermissionActivity = this.activity;
        switch (this.action) {
            case 0:
                tedPermissionActivity.getClass();
                // Copying into a String array throws ArrayStoreException if any list element is
                // not a String.
                PermissionRequester.requestPermissions(tedPermissionActivity, (String[]) list.toArray(new String[list.size()]), 10);
                return;
            default:
                ArrayDeque arrayDeque = TedPermissionActivity.F;
                tedPermissionActivity.l(list);
                return;
        }
    }
}
