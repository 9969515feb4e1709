/*
 * Reacts to the category spinner in InquiryFragment. Position 0 loads page 1 with up to 40 reward
 * rows and enables the ad spinner. Any other position empties adList and locks the ad spinner on a
 * single fixed title.
 */
package com.dravedor.sdk.obtero.ads;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

public class CategorySelectListener implements AdapterView.OnItemSelectedListener {
    public final InquiryFragment fragment;

    public CategorySelectListener(InquiryFragment inquiryFragment) {
        this.fragment = inquiryFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
            fragment.showProgress2();

            // CategoryLoadCallback fills adList and the ad spinner when the reply arrives.
            fragment.adLoader.fetchPage(fragment.getContext(), 1, 40, new CategoryLoadCallback(fragment));

            fragment.adSpinner.setEnabled(true);
        } else {
            // If adList came from AdDataLoader, it is that loader's items list, so clearing it
            // here also empties the loader's rows.
            fragment.adList.clear();

            String titles[] = new String[1];

            titles[0] = "기타";

            ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), R.layout.adbc_gr_item_spinner, titles);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            fragment.adSpinner.setAdapter(adapter);
            fragment.adSpinner.setEnabled(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }
}
