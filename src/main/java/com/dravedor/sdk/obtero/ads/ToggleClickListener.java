/*
 * Toggles a list row between expanded and collapsed through InfoAdapter.updateExpandState, using
 * the Boolean tag on expandStateView as the current state.
 */
package com.dravedor.sdk.obtero.ads;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {

    public final InfoAdapter owner;
    public final InfoAdapter.AdViewHolder holder;

    public ToggleClickListener(InfoAdapter owner, InfoAdapter.AdViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        boolean isOpened;

        // A missing tag counts as closed, and a tag of any other type throws ClassCastException.
        if (holder.expandStateView.getTag() != null && (boolean) holder.expandStateView.getTag()) {
            isOpened = true;
        }
        else {
            isOpened = false;
        }

        // An open row collapses with the "show" label, a down arrow and GONE; a closed row expands
        // with the "close" label, an up arrow and VISIBLE.
        if (isOpened)
            InfoAdapter.updateExpandState(
                    owner,
                    holder,
                    false,
                    owner.context.getString(R.string.adbc_gr_common_show),
                    R.drawable.adbc_gr_ic_baseline_arrow_drop_down_24,
                    View.GONE
            );
        else
            InfoAdapter.updateExpandState(
                    owner,
                    holder,
                    true,
                    owner.context.getString(R.string.adbc_gr_common_close),
                    R.drawable.adbc_gr_ic_baseline_arrow_drop_up_24,
                    View.VISIBLE
            );
    }
}
