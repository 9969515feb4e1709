package com.dravedor.sdk.obtero.v3;

import android.widget.RadioGroup;

/**
 * A filter button checked filters the loaded ads by its tag ("0" keeps them all).
 */
public class FilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MainFragment fragment;

    public FilterCheckedListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FilterButton button = group.findViewById(checkedId);
        if (button != null) {
            fragment.adapter.adFilter.filter((String) button.getTag());
        }
    }
}
