/*
 * Fills InquiryFragment's ad spinner with the names of the loaded reward rows and keeps the rows
 * in adList. JoinDaySelectListener then looks rows up by spinner position. An empty result still
 * yields one fixed title. An error only hides the progress indicator.
 */
package com.dravedor.sdk.obtero.ads;

import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * 광고 목록 요청 후 콜백 수신 클래스
 */

public class CategoryLoadCallback implements AdDataLoader.ResultCallback {
    public final InquiryFragment fragment;

    public CategoryLoadCallback(InquiryFragment inquiryFragment) {
        this.fragment = inquiryFragment;
    }

    @Override
    public void onLoaded(boolean isLastPage, ArrayList<RewardItem> items) {
        // Progress is hidden before the isAdded check, so it is cleared even after the fragment is
        // gone.
        fragment.hideProgress2();
        // The sheet may have been closed while the list loaded.
        if (!fragment.isAdded()) {
            return;
        }

        // When this is called from AdDataLoader, adList becomes that loader's own items list, not
        // a copy.
        fragment.adList = items;

        // 설정된 광고를 스피너에 적용
        String[] titles;

        // With no rows the spinner still has one entry; JoinDaySelectListener then finds adList
        // empty and clears the date.
        if (items.size() == 0) {
            titles = new String[1];
            titles[0] = "기타";
        } else {
            int size = items.size();
            titles = new String[size];

            for (int i = 0; i < size; i++) {
                titles[i] = items.get(i).getName();
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), R.layout.adbc_gr_item_spinner, titles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        fragment.adSpinner.setAdapter(adapter);
    }

    /**
     * An error leaves the spinner and adList as they were.
     */
    @Override
    public void onError(String errMessage) {
        fragment.hideProgress2();
    }
}
