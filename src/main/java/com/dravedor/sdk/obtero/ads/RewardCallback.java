package com.dravedor.sdk.obtero.ads;

/**
 * Only stores the AdIdCallback it receives; the field is final.
 */
public class RewardCallback implements Callbacks.ResultCallback {

    public final AdIdTask.AdIdCallback rewardBuilder;

    /**
     * The same callback as init's InitCallback, whose listener RewardResponseHandler answers.
     */
    public final AdbcReward.InitCallback initCallback;

    public RewardCallback(AdIdTask.AdIdCallback builder) {
        this.rewardBuilder = builder;
        this.initCallback = (AdbcReward.InitCallback) builder;
    }


}
