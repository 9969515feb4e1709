/*
 * Response type whose JSON "data" array is read into a list of NewsItem entries, with a plain
 * getter and setter.
 */
package com.dravedor.sdk.obtero.ads;

import java.util.ArrayList;

public class AdListResponse extends ApiResponse {

    @JsonField("data")
    public ArrayList<NewsItem> list;

    public AdListResponse() {
    }


    public ArrayList<NewsItem> getList() {
        return list;
    }

    public void setList(ArrayList<NewsItem> list) {
        this.list = list;
    }

}
