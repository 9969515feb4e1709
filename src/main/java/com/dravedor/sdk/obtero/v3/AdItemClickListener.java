package com.dravedor.sdk.obtero.v3;

/**
 * A tap on a row of the mini banner's list opens that ad's link.
 */
public class AdItemClickListener implements AdListAdapter.OnItemClickListener {
    public final MiniBannerAdView view;

    public AdItemClickListener(MiniBannerAdView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(int position) {
        view.openLink(view.adapter.items.get(position).getLink());
    }
}
