package com.dravedor.sdk.obtero.ads;

import android.view.View;

/**
 * Each listener is bound to one item and its adapter; both references are final.
 */
public class AdClickListener extends com.dravedor.sdk.obtero.v3.SafeClickListener {

    public final AdItem item;
    public final OfferAdapter adapter;

    public AdClickListener(OfferAdapter adapter, AdItem item) {
        this.adapter = adapter;
        this.item = item;

    }

    /**
     * A tap on the row hands its item to the adapter's click listener (the list's detail opener).
     */
    @Override
    public void onSafeClick(View v) {
        if (adapter.host != null) {
            adapter.host.onItemClick(item);
        }
    }

}
