package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonMapper;

/**
 * A page of the ads the user joined, added to the store's joinedCache.
 */
public class JoinedAdListTask extends ListResponseHandler<JoinedItem> {
    public JoinedAdListTask(AdDataStore store, JsonMapper mapper, ApiCallback<JoinedItem> callback, int limit) {
        super(store.joinedCache, mapper, JoinedItem.class, callback, limit);
    }
}
