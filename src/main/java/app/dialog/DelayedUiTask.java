/*
 * Runs on a java.util.Timer thread and hands work for a RankingFilterDialog to the UI thread by
 * posting a RankingUpdateTask through the dialog's activity.
 */
package app.dialog;

import android.app.Activity;

import java.util.TimerTask;

// Timer task for delayed UI updates
public final class DelayedUiTask extends TimerTask {
    public final int kind;

    public final RankingFilterDialog owner;

    public DelayedUiTask(RankingFilterDialog dialog, int type) {
        this.kind = type;
        this.owner = dialog;
    }

    @Override
    public final void run() {
        RankingFilterDialog dialog = this.owner;
        // Kind 0 posts update kind 0, and every other kind posts update kind 1. When the dialog
        // has no activity, nothing is posted and the update is dropped.
        switch (this.kind) {
            case 0:
                Activity activity = dialog.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new RankingUpdateTask(dialog, 0));
                }

                break;

            default:
                Activity activity2 = dialog.getActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new RankingUpdateTask(dialog, 1));
                }

                break;
        }
    }
}
