package com.dravedor.sdk.obtero.ads;

public class StatusContract {

    /**
     * Hears a status-only reply through ApiStatusHandler: whether it succeeded, or the message of a
     * reply that could not be read.
     */
    public interface StatusCallback {
        void onResult(boolean success);

        void onFailure(String message);
    }
}
