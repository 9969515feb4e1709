/*
 * Response type whose JSON "data" array is read into a list of RewardItem entries, with a plain
 * getter and setter.
 */
package com.dravedor.sdk.obtero.ads;

import java.util.ArrayList;

public class OfferListResponse extends ApiResponse {

    @JsonField("data")
    public ArrayList<RewardItem> list;

    public OfferListResponse() {
    }


    public ArrayList<RewardItem> getList() {
        return list;
    }

    public void setList(ArrayList<RewardItem> list) {
        this.list = list;
    }

}
