/*
 * Backs my info's list with two lists and a mode that picks which one is shown and counted. Rows
 * are vertical LinearLayouts holding an icon and four text views, reused across both modes, so
 * each bind sets or hides every view it may have changed. In mode 0 a row's icon loads through an
 * AdImageDownloader kept on the holder, cancelled when the holder is bound again. In mode 1 a row
 * starts folded and its toggle listener opens and closes the answer through updateExpandState.
 * Binding the last row calls the load-more listener.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * My info's list (MyInfoSheet): mode 0 the ads the user joined (icon, name, join day, status,
 * reward), mode 1 the user's inquiries (question and date, with the answer folded under a
 * show/close toggle). Binding the last row asks for the next page. Rows are built in code, as the
 * v3 my-info list's are.
 */
public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.AdViewHolder> {

    /**
     * Called from onBindViewHolder when the last row is bound.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    public final Context context;
    /**
     * 0 shows items (joined ads); any other value shows pagedItems (inquiries).
     */
    public int mode = 0;
    public ArrayList<RewardItem> items = new ArrayList<>();
    public ArrayList<NewsItem> pagedItems = new ArrayList<>();
    public LoadMoreListener loadMoreListener;

    public InfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Inner class, so it can reach the adapter instance.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView iconView;
        public final TextView titleView;
        public final TextView infoView;
        public final TextView toggleView;
        /** The folded part (the answer); its tag holds whether it is open. */
        public final TextView expandStateView;
        /** The icon download running for this row, if any. */
        public AdImageDownloader iconLoader;

        public AdViewHolder(LinearLayout row) {
            super(row);
            iconView = new AppCompatImageView(row.getContext());
            // 48 dp in pixels; at a density of 2.0 this is 96 px.
            int size = (int) (48 * row.getResources().getDisplayMetrics().density);
            row.addView(iconView, new LinearLayout.LayoutParams(size, size));
            titleView = addText(row);
            infoView = addText(row);
            toggleView = addText(row);
            // The four text views follow the icon in this order: title, info, toggle, folded
            // answer.
            expandStateView = addText(row);
        }

        public final TextView addText(LinearLayout row) {
            TextView view = new TextView(row.getContext());
            row.addView(view);
            return view;
        }
    }

    /**
     * Opens or folds an inquiry's answer: the toggle shows the label and arrow for the next tap.
     */
    public static void updateExpandState(InfoAdapter adapter, AdViewHolder holder, boolean opened, String label, int arrowRes, int visibility) {
        // The open state rides in the folded view's tag, so it stays with the reused holder.
        holder.expandStateView.setTag(opened);
        holder.toggleView.setText(label);
        holder.toggleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRes, 0);
        holder.expandStateView.setVisibility(visibility);
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AdViewHolder(row);
    }

    @Override
    public void onBindViewHolder(AdViewHolder holder, int position) {
        if (mode == 0) {
            RewardItem item = items.get(position);
            holder.iconView.setVisibility(View.VISIBLE);
            // A recycled holder may still be downloading a previous row's icon; cancelling it
            // keeps that image from landing on this row.
            if (holder.iconLoader != null) {
                holder.iconLoader.cancel(true);
                holder.iconLoader = null;
            }
            // An empty or null address shows the no-image placeholder with no download.
            if (TextUtils.isEmpty(item.getIconImg())) {
                holder.iconView.setImageResource(R.drawable.adbc_gr_icon_no_image_grid);
            } else {
                // Clears the old image while the new one downloads.
                holder.iconView.setImageDrawable(null);
                AdImageDownloader loader = new AdImageDownloader(context, item.getIconImg());
                holder.iconLoader = loader;
                loader.listener = new ThumbnailLoadCallback(this, holder);
                loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            holder.titleView.setText(item.getName());
            // A null price type appends nothing rather than the text "null".
            holder.infoView.setText(item.getJoinDay() + " · " + item.getStatus() + " · "
                    + AdbcUtils.formatPrice(item.getPrice()) + (item.getPriceType() == null ? "" : item.getPriceType()));
            // Hidden because a holder last used in mode 1 may still show them.
            holder.toggleView.setVisibility(View.GONE);
            holder.expandStateView.setVisibility(View.GONE);
        } else {
            NewsItem item = pagedItems.get(position);
            holder.iconView.setVisibility(View.GONE);
            holder.titleView.setText(item.getContent());
            holder.infoView.setText(item.getRegdate());
            holder.expandStateView.setText(item.getAnswer());
            holder.toggleView.setVisibility(View.VISIBLE);
            // Each bind starts the row folded, whatever state the reused holder had.
            updateExpandState(this, holder, false, context.getString(R.string.adbc_gr_common_show),
                    R.drawable.adbc_gr_ic_baseline_arrow_drop_down_24, View.GONE);
            holder.toggleView.setOnClickListener(new ToggleClickListener(this, holder));
        }

        // Fires on every bind of the last row, including rebinding, so the listener can get
        // repeated calls for the same page.
        if (position == getItemCount() - 1 && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they follow the row's place, not its item.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mode == 0) {
            return items == null ? 0 : items.size();
        }
        return pagedItems == null ? 0 : pagedItems.size();
    }
}
