package com.dravedor.sdk.obtero.ads;

/**
 * Holds the fragment. It is passed only with the first page load in AdListFragment.
 */
public class AdListLoadCallback implements AdListLoader.TotalRewardTarget {
    public final AdListFragment fragment;

    public AdListLoadCallback(AdListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The total the user has earned shows at the top of the offer list.
     */
    @Override
    public void onTotalReward(String totalReward) {
        fragment.totalMoneyView.setText(totalReward);
    }
}
