package com.dravedor.sdk.obtero.ads;

/**
 * Holds the fragment. It is passed only with the first page load in AdListFragment.
 */
public class AdListLoadCallback implements AdListLoader.TotalRewardTarget {
    public final AdListFragment fragment;

    public AdListLoadCallback(AdListFragment fragment) {
        this.fragment = fragment;
    }
}
