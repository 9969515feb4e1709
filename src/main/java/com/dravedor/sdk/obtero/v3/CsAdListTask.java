package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonMapper;

/**
 * A page of the user's inquiries, added to the store's csCache.
 */
public class CsAdListTask extends ListResponseHandler<CsItem> {
    public CsAdListTask(AdDataStore store, JsonMapper mapper, ApiCallback<CsItem> callback, int limit) {
        super(store.csCache, mapper, CsItem.class, callback, limit);
    }
}
