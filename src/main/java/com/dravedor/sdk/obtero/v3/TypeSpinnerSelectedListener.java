package com.dravedor.sdk.obtero.v3;

import android.view.View;
import android.widget.AdapterView;

/**
 * Inquiry type 0 ("광고적립 문의", about an ad's reward) shows the ad spinner, loading the joined
 * ads for it the first time; the other type hides it.
 */
public class TypeSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CsInquiryFragment fragment;

    public TypeSpinnerSelectedListener(CsInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.adSpinner.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        if (position == 0) {
            AdSpinnerTouchListener.loadAds(fragment);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
