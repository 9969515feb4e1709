/*
 * Toggles one expandable row of an OfferAdapter: the expanded state lives in the expandTarget
 * view's tag, with a missing tag counting as collapsed, and each click calls
 * OfferAdapter.setExpanded to flip it with the matching label, arrow icon and visibility.
 */
package com.dravedor.sdk.obtero.v3;

import android.view.View;

public class ExpandClickListener implements View.OnClickListener {

    public final OfferAdapter adapter;
    public final OfferAdapter.ExpandableHolder holder;

    public ExpandClickListener(OfferAdapter adapter, OfferAdapter.ExpandableHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        boolean isExpanded = holder.expandTarget.getTag() != null && (boolean) holder.expandTarget.getTag();
        if (isExpanded) {
            OfferAdapter.setExpanded(adapter, holder, false, adapter.context.getString(R.string.adbc_gr_common_show), R.drawable.gr_v3_ic_arrow_drop_down, View.GONE);
        } else {
            OfferAdapter.setExpanded(adapter, holder, true, adapter.context.getString(R.string.adbc_gr_common_close), R.drawable.gr_v3_ic_arrow_drop_up, View.VISIBLE);
        }
    }
}
