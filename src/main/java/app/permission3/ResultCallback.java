/*
 * Activity-result handler for AdFragment that starts PermissionDialogFlow in the fragment's
 * lifecycle scope. Kind 0 launches it only when campaignFilter is set and hasPermissions reports
 * the audio permissions as held. Any other kind launches it whenever campaignFilter is set.
 * Neither kind reads the result data.
 */
package app.permission3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.di.PermissionConstants;
import coroutines.CoroutineLauncher;
import app.system.BaseService;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final AdFragment fragment;

    public ResultCallback(AdFragment adFragment, int kind) {
        this.kind = kind;
        this.fragment = adFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        AdFragment adFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adFragment, "this$0");
                if (adFragment.campaignFilter != null) {
                    String[] permissions = PermissionConstants.audioPermissions;
                    // The permission list is passed as a fresh copy of the shared array. The
                    // repeated null check means campaignFilter must still be non-null after the
                    // permission check before the flow launches.
                    if (BaseService.hasPermissions(adFragment.campaignFilter, Arrays.copyOf(permissions, permissions.length)) && adFragment.campaignFilter != null) {
                        // The lifecycle scope ties the flow to the fragment, so it is cancelled
                        // when the fragment's lifecycle is destroyed.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(adFragment), null, 0, new PermissionDialogFlow(adFragment, null), 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(adFragment, "this$0");
                if (adFragment.campaignFilter != null) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(adFragment), null, 0, new PermissionDialogFlow(adFragment, null), 3);
                    return;
                }
                return;
        }
    }
}
