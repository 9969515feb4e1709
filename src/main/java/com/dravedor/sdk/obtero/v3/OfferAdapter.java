/*
 * Fills one RecyclerView from one of two lists, chosen by tabIndex. Each row is built in code from
 * four stacked TextViews. Joined-ad rows show text only. Inquiry rows add a toggle that shows or
 * hides the answer, and each bind resets them to closed. After tabIndex or either list changes,
 * the caller must notify the adapter so that counts and rows match.
 */
package com.dravedor.sdk.obtero.v3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * My info's list: tab 0 the ads the user joined (name, join day, status, reward), tab 1 the
 * user's inquiries (question and date, with the answer folded under a show/close toggle).
 */
public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ExpandableHolder> {

    public interface OnExpandListener {
    }

    public final Context context;
    /**
     * The value 0 shows joinedItems; any other value shows csItems. Both getItemCount and
     * onBindViewHolder branch on it, so the two must agree.
     */
    public int tabIndex = 0;
    public ArrayList<JoinedItem> joinedItems = new ArrayList<>();
    public ArrayList<CsItem> csItems = new ArrayList<>();
    public OnExpandListener expandListener;

    public OfferAdapter(Context context) {
        this.context = context;
    }

    /**
     * The views are added in this order: title, info, toggle, folded answer. The constructor fixes
     * that order, and binding relies on the field names, not the positions.
     */
    public class ExpandableHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView infoView;
        public final TextView toggleView;
        /** The folded part (the answer); its tag holds whether it is open. */
        public final TextView expandTarget;

        public ExpandableHolder(LinearLayout row) {
            super(row);
            titleView = addText(row);
            infoView = addText(row);
            toggleView = addText(row);
            expandTarget = addText(row);
        }

        public final TextView addText(LinearLayout row) {
            TextView view = new TextView(row.getContext());
            row.addView(view);
            return view;
        }
    }

    /**
     * Applies one open or closed state in a single call. The tag stores the state, the toggle gets
     * the label and an arrow at its end, and the answer gets the visibility. The adapter argument
     * is not used here.
     */
    public static void setExpanded(OfferAdapter adapter, ExpandableHolder holder, boolean expanded, String label, int arrowRes, int visibility) {
        holder.expandTarget.setTag(expanded);
        holder.toggleView.setText(label);
        holder.toggleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRes, 0);
        holder.expandTarget.setVisibility(visibility);
    }

    @Override
    public ExpandableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ExpandableHolder(row);
    }

    @Override
    public void onBindViewHolder(ExpandableHolder holder, int position) {
        if (tabIndex == 0) {
            JoinedItem item = joinedItems.get(position);
            holder.titleView.setText(item.getName());
            // The info line is built as join day, status and formatted price joined by " · ". The
            // price type is appended directly after the price, and a null price type adds nothing
            // rather than the text "null".
            holder.infoView.setText(item.getJoinDay() + " · " + item.getStatus() + " · "
                    + AppInfo.formatPrice(item.getPrice()) + (item.getPriceType() == null ? "" : item.getPriceType()));
            // A holder may be recycled from an inquiry row, so the toggle and answer are hidden
            // again here.
            holder.toggleView.setVisibility(View.GONE);
            holder.expandTarget.setVisibility(View.GONE);
        } else {
            CsItem item = csItems.get(position);
            holder.titleView.setText(item.getContent());
            holder.infoView.setText(item.getDate());
            holder.expandTarget.setText(item.getAnswer());
            holder.toggleView.setVisibility(View.VISIBLE);
            // Every bind starts closed with the "show" label. A recycled holder therefore never
            // carries another row's open answer, and a fresh click listener is tied to this
            // holder.
            setExpanded(this, holder, false, context.getString(R.string.adbc_gr_common_show), R.drawable.gr_v3_ic_arrow_drop_down, View.GONE);
            holder.toggleView.setOnClickListener(new ExpandClickListener(this, holder));
        }
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id identifies a row slot, not a particular item.
        return position;
    }

    @Override
    public int getItemCount() {
        // Each count follows the current tab's list, and a null list counts as 0 rows.
        if (tabIndex == 0) {
            return joinedItems == null ? 0 : joinedItems.size();
        }
        return csItems == null ? 0 : csItems.size();
    }
}
