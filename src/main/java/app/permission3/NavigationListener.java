/*
 * Selection callback for the activity's dialogs. Kind 0 finishes the ads, with reason
 * "showBackAlert", only when the chosen Alignment is the second enum constant. Any other kind
 * ignores the choice: it clears isVideoReady and schedules DispatchTask kind 0 to run once after
 * 300 ms.
 */
package app.permission3;

import app.dialog.Alignment;
import app.dialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import app.base.Timers;

public final class NavigationListener implements SelectionCallback {
    public final int kind;
    public final BaseAdActivity activity;

    public NavigationListener(BaseAdActivity baseAdActivity, int kind) {
        this.kind = kind;
        this.activity = baseAdActivity;
    }

    @Override
    public final void onSelect(Alignment alignment) {
        BaseAdActivity baseAdActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(alignment, "nav");
                // Compares by identity against the second declared constant, so reordering
                // Alignment's constants changes which choice finishes the ads.
                if (alignment == Alignment.values()[1]) {
                    baseAdActivity.finishAds("showBackAlert");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(alignment, "nav");
                baseAdActivity.isVideoReady = false;
                Timers.scheduleOnce(new DispatchTask(baseAdActivity, 0), 300L);
                return;
        }
    }
}
