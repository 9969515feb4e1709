/*
 * Holds a reward-list response: the total reward string from the "tot_reward" key and the ad items
 * from "data", alongside whatever ApiResponse carries.
 */
package com.dravedor.sdk.obtero.ads;

import java.util.ArrayList;

public class Badge extends ApiResponse{

    @JsonKey("tot_reward")
    public String totReward;

    @JsonKey("data")
    public ArrayList<AdItem> list;

    public ArrayList<AdItem> getList() {
        return list;
    }

    public void setList(ArrayList<AdItem> list) {
        this.list = list;
    }

    public String getTotReward() {
        return totReward;
    }

    public void setTotReward(String totReward) {
        this.totReward = totReward;
    }

}
