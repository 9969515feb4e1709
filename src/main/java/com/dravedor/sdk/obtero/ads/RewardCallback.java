package com.dravedor.sdk.obtero.ads;

/**
 * Only stores the AdIdCallback it receives; the field is final.
 */
public class RewardCallback implements Callbacks.ResultCallback {

    public final AdIdTask.AdIdCallback rewardBuilder;

    public RewardCallback(AdIdTask.AdIdCallback builder) {
        this.rewardBuilder = builder;
    }


}
