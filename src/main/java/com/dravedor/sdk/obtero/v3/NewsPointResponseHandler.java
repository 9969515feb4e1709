/*
 * Handles the server's reply to a news-points request. If HttpTask.okAnswer accepts the body, the
 * repository is marked saved and the callback's onSaved closes the screen. If the body is rejected
 * or unreadable, its message goes to onError and the screen stays open.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonMapper;

/**
 * The reply to a news-points request: recorded in the repository, then onSaved or onError.
 */
public class NewsPointResponseHandler implements HttpTask.ResponseHandler {
    public final NewsRepository repository;
    public final JsonMapper mapper;
    public final NewsPointCallback callback;

    public NewsPointResponseHandler(NewsRepository repository, JsonMapper mapper, NewsPointCallback callback) {
        this.repository = repository;
        this.mapper = mapper;
        this.callback = callback;
    }

    @Override
    public void onResponse(String body) {
        try {
            HttpTask.okAnswer(body);
        } catch (Exception e) {
            callback.onError(e.getMessage());
            return;
        }
        // This is set before onSaved, because onSaved finishes the activity.
        repository.saved = true;
        callback.onSaved();
    }
}
