package com.dravedor.sdk.obtero.v3;

/**
 * AdListAdapter's load-more hook: binding the last row loads the fragment's next page.
 */
public class PagingCallback implements AdListAdapter.OnLoadMoreListener {
    public final MainFragment fragment;

    public PagingCallback(MainFragment fragment) {
        this.fragment = fragment;
    }
}
