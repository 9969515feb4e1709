package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonMapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A list page's reply: the items under "data" go to the cache and the callback, with "last" set
 * when fewer than a full page came back; an error reply or a failure goes to onError.
 */
public class ListResponseHandler<T> implements HttpTask.ResponseHandler {

    public final ArrayList<T> cache;
    public final JsonMapper mapper;
    public final Class<T> type;
    public final ApiCallback<T> callback;
    public final int limit;

    public ListResponseHandler(ArrayList<T> cache, JsonMapper mapper, Class<T> type, ApiCallback<T> callback, int limit) {
        this.cache = cache;
        this.mapper = mapper;
        this.type = type;
        this.callback = callback;
        this.limit = limit;
    }

    @Override
    public void onResponse(String body) {
        try {
            JSONObject answer = HttpTask.okAnswer(body);
            JSONArray data = answer.optJSONArray("data");
            int count = data == null ? 0 : data.length();
            for (int i = 0; i < count; i++) {
                cache.add(mapper.fromJson(data.getJSONObject(i), type));
            }
            callback.onItemsLoaded(count < limit, cache);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
