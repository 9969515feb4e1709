package com.dravedor.sdk.obtero.v3;

import android.view.View;
import android.widget.AdapterView;

/**
 * A new sort choice reloads the tab shown from its first page in that order.
 */
public class SortSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MainFragment fragment;

    public SortSelectedListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.sortOrder = fragment.sortOptions.get(position).code;
        fragment.page = 1;
        MainFragment.loadItems(fragment);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
