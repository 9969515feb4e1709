package androidx.activity;

import app.ads2.AdVideoFragment;
import app.permission3.BaseAdActivity;

/**
 * One Runnable whose role decides what target is and what runs on the UI thread. A target of the
 * wrong class for its role fails with ClassCastException.
 */
public final class PostedTask implements Runnable {
    public final Object target;
    public final int role;

    public PostedTask(Object target, int role) {
        this.target = target;
        this.role = role;
    }

    @Override
    public final void run() {
        switch (role) {
            case 12:
                // The advertising id is stored: the video screen starts playing its ad.
                ((AdVideoFragment) target).startAdPlayback();
                return;
            case 13:
                // The advertising id is stored: the ad activity starts its first source.
                ((BaseAdActivity) target).playAdvertise("first ads");
                return;
            case 19:
                // A reload the ranking list posted to the UI thread: it runs there now.
                new app.ranking.RankingRefresher((app.ranking.RankingListFragment) target).refresh(true);
                return;
            default:
                // The roles of the other callers (19 RankingRefresher, 27 CallbackDispatcher) are
                // added by their owners; until then they run nothing.
                return;
        }
    }
}
