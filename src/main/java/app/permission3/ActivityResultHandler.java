/*
 * Hands an activity result back to a BasePermissionActivity, and kind picks the reaction. Kind 0
 * restarts the permission flow whatever the result was. Any other kind reports success or failure
 * to the owner, based on the result code.
 */
package app.permission3;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final BasePermissionActivity owner;

    public ActivityResultHandler(BasePermissionActivity basePermissionActivity, int i) {
        this.kind = i;
        this.owner = basePermissionActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        BasePermissionActivity basePermissionActivity = this.owner;
        switch (i) {
            case 0:
                // The result is cast but never read, because coming back from the launched screen
                // is enough to restart the flow.
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(basePermissionActivity, "this$0");
                basePermissionActivity.startPermissionFlow();
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(basePermissionActivity, "this$0");
                int i2 = result2.getResultCode();
                // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Any other code, such as a
                // custom one, returns without calling the owner at all.
                if (i2 != -1) {
                    if (i2 == 0) {
                        basePermissionActivity.onPermissionResult(false);
                        return;
                    }
                    return;
                }
                basePermissionActivity.onPermissionResult(true);
                return;
        }
    }
}
