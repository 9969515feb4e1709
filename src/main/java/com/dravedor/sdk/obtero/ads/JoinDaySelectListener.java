/*
 * Copies the join day of the reward row at the selected spinner position into dateInput, or clears
 * dateInput when adList is null or empty. Positions match list indexes because
 * CategoryLoadCallback builds its titles in list order.
 */
package com.dravedor.sdk.obtero.ads;

import android.view.View;
import android.widget.AdapterView;

/**
 * 스피너 중 일부를 선택했을 때의 리스너(입사 시기)
 */

public class JoinDaySelectListener implements AdapterView.OnItemSelectedListener {
    public final InquiryFragment fragment;

    public JoinDaySelectListener(InquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // 입사 시기 적용
        if (fragment.adList == null || fragment.adList.size() == 0) {
            fragment.dateInput.setText("");
        } else {
            RewardItem item = fragment.adList.get(i);
            fragment.dateInput.setText(item.getJoinDay());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }
}
