package com.dravedor.sdk.obtero.ads;

public class StatusContract {

    /**
     * Marker type only. ApiStatusHandler casts it to StatusCallbackImpl before use.
     */
    public interface StatusCallback {
    }
}
