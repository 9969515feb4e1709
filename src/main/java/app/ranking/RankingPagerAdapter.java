/*
 * Supplies one RankingListFragment per category string to a fragment-backed pager. The page count
 * equals the length of the categories array, and each page's position is passed to its fragment as
 * the categoryId argument. Only the array's length is used here, not the strings themselves.
 */
package app.ranking;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentAdapterBase;

import kotlin.jvm.internal.Intrinsics;

import logger.Logger2;
import logging.LoggerFactory;

public final class RankingPagerAdapter extends FragmentAdapterBase {

    public final String[] categories;

    public RankingPagerAdapter(Fragment fragment, String[] strArray) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.categories = strArray;
    }

    @Override
    public int getItemCount() {
        // A null categories array makes this throw, since the constructor does not check it.
        return this.categories.length;
    }

    @Override
    public Fragment createFragment(int n) {
        final RankingListFragment rankingListFragment = new RankingListFragment();
        final Logger2 logger = LoggerFactory.tag(rankingListFragment.tag);
        final Object[] objectArray = new Object[0];
        logger.getClass();
        Logger2.trace(objectArray);
        final Bundle bundle = new Bundle();
        // The position, not a category string, becomes categoryId, so page 0 receives categoryId
        // 0.
        bundle.putInt("categoryId", n);
        rankingListFragment.setArguments(bundle);
        return rankingListFragment;
    }
}
