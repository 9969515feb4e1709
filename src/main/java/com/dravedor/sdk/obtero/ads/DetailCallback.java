package com.dravedor.sdk.obtero.ads;

/**
 * Receives the content link that KeyResponseHandler parses for a tapped news item: its url, the
 * key the reward postback sends back, and the reading time in milliseconds. A news item's host
 * (InquirySubmitter.NewsContentHost) opens the content screen with them.
 */
public interface DetailCallback {

    void onError(String message);

    void onOpen(String url, String key, int time);

    default void onSuccess(String url, String key, int time) {
        onOpen(url, key, time);
    }
}
