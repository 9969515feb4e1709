/*
 * Copies the provider's context into a static field once, when this class is first initialized.
 */
package permission;

import android.content.Context;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

public abstract class TedPermissionContext {
    public static final Context context = TedPermissionProvider.context;
}
