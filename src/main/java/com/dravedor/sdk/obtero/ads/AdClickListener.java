package com.dravedor.sdk.obtero.ads;

/**
 * Each listener is bound to one item and its adapter; both references are final.
 */
public class AdClickListener extends ClickDebounceListener {

    public final AdItem item;
    public final OfferAdapter adapter;

    public AdClickListener(OfferAdapter adapter, AdItem item) {
        this.adapter = adapter;
        this.item = item;

    }

}
