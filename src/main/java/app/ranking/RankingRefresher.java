/*
 * Reloads a ranking list fragment's data after logging the call. With true it asks the fragment's
 * list view model to refresh directly on the calling thread; with false it posts a task for the
 * fragment onto the activity's UI thread.
 */
package app.ranking;

import com.callenia.run2gather.ui.ranking.RankingListViewModel;

import logger.Logger2;
import logging.LoggerFactory;

public final class RankingRefresher {

    public final RankingListFragment fragment;

    public RankingRefresher(RankingListFragment rankingListFragment) {
        this.fragment = rankingListFragment;
    }

    public final void refresh(boolean z) {
        final Logger2 logger = LoggerFactory.tag(fragment.tag);
        Object[] objectArray = new Object[]{};
        logger.getClass();
        Logger2.log(objectArray);

        if (z) {
            int n = RankingListFragment.DEFAULT_INDEX;
            this.fragment.getListViewModel().refresh(true);

            return;
        }
        // requireActivity throws if the fragment is no longer attached to an activity.
        this.fragment.requireActivity().runOnUiThread(new androidx.activity.PostedTask(this.fragment, 19));
    }

}
