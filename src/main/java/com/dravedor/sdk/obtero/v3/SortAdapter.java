/*
 * Supplies the sort spinner's closed view and drop-down rows. Both are inflated by ArrayAdapter
 * from gr_v3_item_spinner and then relabelled by bind.
 */
package com.dravedor.sdk.obtero.v3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The sort spinner's rows: each option's label with its icon before it.
 */
public class SortAdapter extends ArrayAdapter<SortOption> {

    public SortAdapter(Context context, List<SortOption> options) {
        // ArrayAdapter inflates this layout for both the closed spinner and its drop-down rows.
        super(context, R.layout.gr_v3_item_spinner, options);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, super.getDropDownView(position, convertView, parent));
    }

    public final View bind(int position, View view) {
        SortOption option = getItem(position);
        // The label and start icon are set only when the inflated row is a TextView and the option
        // exists. Otherwise the row is returned as inflated.
        if (view instanceof TextView && option != null) {
            ((TextView) view).setText(option.label);
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(option.iconRes, 0, 0, 0);
        }
        return view;
    }
}
