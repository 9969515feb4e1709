/*
 * Handles the buttons of the campaign detail screen, with type choosing between closing the
 * activity, starting participation and checking participation. Before it calls participate, the
 * participate path installs JoinStatusCallback objects as the check and message listeners on the
 * activity's cp field. Both campaign paths need cp and camp already set on the activity, or an
 * UninitializedPropertyAccessException is thrown. JoinStatusCallback switches the join view
 * between type 1 and type 2 instances of this listener as the campaign state changes.
 */
package app.request;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.DetailActivity;

import app.participation.AdCacheManager;
import model.Campaign;

public final class DetailClickListener implements View.OnClickListener {
    // 0: close, 1: participate, otherwise: check participation
    public final int type;
    public final DetailActivity activity;

    public DetailClickListener(DetailActivity detailActivity, int i) {
        this.type = i;
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        DetailActivity detailActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // Closing only finishes the activity and touches neither cp nor camp.
                detailActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                AdCacheManager adCacheManager = detailActivity.cp;
                if (adCacheManager != null) {
                    // Two separate JoinStatusCallback objects fill the two listener slots, both
                    // bound to the same activity, and they are assigned before participate so they
                    // are in place when it reports back.
                    adCacheManager.checkListener = new JoinStatusCallback(detailActivity);
                    adCacheManager.messageCallback = new JoinStatusCallback(detailActivity);
                    Campaign campaign = detailActivity.camp;
                    if (campaign != null) {
                        adCacheManager.participate(campaign);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("camp");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cp");
                    throw null;
                }
            // The check path passes the activity itself with the campaign and leaves the listeners
            // that were installed earlier unchanged.
            default:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                AdCacheManager adCacheManager2 = detailActivity.cp;
                if (adCacheManager2 != null) {
                    Campaign campaign2 = detailActivity.camp;
                    if (campaign2 != null) {
                        adCacheManager2.checkParticipation(campaign2, detailActivity);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("camp");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cp");
                    throw null;
                }
        }
    }
}
