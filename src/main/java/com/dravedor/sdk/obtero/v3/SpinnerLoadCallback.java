/*
 * Callback that fills the inquiry screen's spinner with the names of the loaded RewardItem
 * entries. On success and on error it hides the fragment's loading indicator. On success it also
 * stores the list in the fragment's adItems and sets a new adapter on adSpinner.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.RewardItem;

import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Spinner 등록용 ResponseListener
 * 
 */
public class SpinnerLoadCallback implements ApiCallback<RewardItem> {

    /** spinner를 등록해야할 activity */
    public final CsInquiryFragment activity;

    /**
     * 생성자
     * 
     * @param app
     */
    public SpinnerLoadCallback(CsInquiryFragment app) {
        activity = app;
    }

    @Override
    public void onItemsLoaded(boolean tag, ArrayList<RewardItem> list) {
        // Loading is hidden first, so an exception later in this method still leaves the indicator
        // hidden.
        activity.hideLoading();
        String[] simpleItem = {};
        activity.adItems = list;
        // An empty list still gives the spinner one fixed placeholder entry, while adItems stays
        // empty. So spinner position 0 has no matching item.
        if (list.size() == 0) {
            simpleItem = new String[1];
            simpleItem[0] = "기타";
        }
        else {
            // Spinner position i shows list.get(i).getName(), so a selected position indexes
            // straight into adItems.
            simpleItem = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                simpleItem[i] = list.get(i).getName();
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity.getContext(), R.layout.gr_v3_item_spinner, simpleItem);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The adapter is replaced on each load rather than updated in place.
        activity.adSpinner.setAdapter(adapter);
    }

    @Override
    public void onError(String message) {
        // On error, only the loading indicator is hidden. The spinner keeps whatever adapter it
        // had before.
        activity.hideLoading();
    }
}
