package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.AdItem;
import com.dravedor.sdk.obtero.ads.JsonMapper;

/**
 * A page of a category tab's ads, added to MainFragment's ItemStore.
 */
public class AdListResponseHandler extends ListResponseHandler<AdItem> {
    public AdListResponseHandler(ItemStore store, JsonMapper mapper, MainFragment fragment, int perPage) {
        super(store.items, mapper, AdItem.class, fragment, perPage);
    }
}
