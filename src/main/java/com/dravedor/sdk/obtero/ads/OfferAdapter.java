/*
 * Binds AdItem entries to RecyclerView rows in one of three layouts chosen by the adapter-wide
 * viewType. Each bind picks an image URL for that layout and starts a background
 * AdImageDownloader, whose AdImageCallback fills the row image when it finishes. It then fills the
 * text fields and attaches an AdClickListener that passes taps to host. Binding the last row calls
 * endListener. setItems replaces the whole list, and removeItemByAdId drops matching entries, then
 * redraws everything.
 */
package com.dravedor.sdk.obtero.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.sdk.obtero.v2.ui.view.TextBoldView;
import com.dravedor.sdk.obtero.v2.ui.view.TextMediumView;
import com.dravedor.sdk.obtero.v2.ui.view.TextRegularView;

import java.util.ArrayList;
import java.util.Iterator;

public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: grid, 2: feed, anything else: list
    public int viewType = 0;
    public ArrayList<AdItem> items;
    public final Context context;
    public OnItemClickListener host;
    public OnLastItemListener endListener;

    public OfferAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<AdItem> data) {
        // The old size is captured before clear, because it reads 0 afterwards and the removal
        // notice needs the old count. A null data throws on addAll. The caller's list is copied
        // into this list, not shared.
        int size = items.size();
        items.clear();
        items.addAll(data);
        notifyItemRangeRemoved(0, size);
        notifyItemRangeInserted(0, data.size());
        // The full refresh follows the range notices, so every row is rebound even when positions
        // line up.
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeItemByAdId(String adId) {
        try {
            // Removes every entry whose id matches, not just the first. An iterator is used so
            // that removing during the loop is allowed. Any exception is swallowed, and then no
            // redraw happens.
            Iterator iter = items.iterator();
            while (iter.hasNext()) {
                String currWish = ((AdItem) iter.next()).getAdId();
                if (TextUtils.equals(currWish, adId)) {
                    iter.remove();
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        // The layout depends only on the viewType field, and the i argument is ignored. Holders
        // already created keep the layout they were inflated with.
        if (viewType == 0)
            view = layoutInflater.inflate(R.layout.adbc_gr_item_ad_grid, viewGroup, false);
        else if (viewType == 2)
            view = layoutInflater.inflate(R.layout.adbc_gr_item_ad_feed, viewGroup, false);
        else
            view = layoutInflater.inflate(R.layout.adbc_gr_item_ad_list, viewGroup, false);
        return new AdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdViewHolder viewHolder = (AdViewHolder) holder;
        position = viewHolder.getAdapterPosition();

        // Clears the recycled image first, so the previous row's picture isn't shown while the new
        // download runs.
        viewHolder.image.setImageURI(null);

        AdItem item = items.get(position);
        String url = item.getIconImg();
        // The layout-specific image is preferred, with the icon as fallback. For example, in grid
        // mode with an empty grid image, the icon URL is used.
        if (viewType == 0) {
            url = item.getGridImg();
        } else if (viewType == 2) {
            url = item.getFeedImg();
        }
        if (TextUtils.isEmpty(url)) {
            url = item.getIconImg();
        }
        viewHolder.image.setClipToOutline(true);

        // Each bind starts a new download on the shared thread pool. The callback writes into this
        // holder, even if the holder has since been rebound.
        AdImageDownloader task = new AdImageDownloader(context, url);
        task.listener = new AdImageCallback(this, viewHolder);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

        viewHolder.title.setText(item.getName());
        if (viewType != 2) {
            viewHolder.desc.setText(item.getDesc());
            // The item type must be a numeric string, or parseInt throws and the bind fails.
            String buttonType = AdbcUtils.getButtonLabel(false, Integer.parseInt(item.getType()));
            viewHolder.adType.setText(viewType == 2 ? "적립하기\n+" + item.getPrice() : buttonType);
            viewHolder.price.setText(AdbcUtils.formatPrice(item.getPrice()));
            viewHolder.priceType.setText(item.getPriceType());
        } else {
            viewHolder.desc.setText(item.getSummary());
            // Feed price is at least 1, rounded down. For example, 0.4 becomes 1 and 12.7 becomes
            // 12.
            double ceilValue = Math.max(item.getPrice(), 1);
            ceilValue = Math.floor(ceilValue);
            viewHolder.priceType.setText(AdbcUtils.formatPrice(ceilValue) + " " + item.getPriceType());
        }


        viewHolder.itemView.setOnClickListener(new AdClickListener(this, item));

        // Fires each time the final row is bound, which can happen again when it scrolls back into
        // view.
        if (position == items.size() - 1 && endListener != null) {
            endListener.onLastItemBound(position);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The ad id must parse as an int, or this throws.
        return Integer.parseInt(items.get(position).getAdId());
    }

    public interface OnLastItemListener {

        void onLastItemBound(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(AdItem item);
    }

    /**
     * Looks up the row views once per holder. All three layouts are searched for the same ids.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public TextBoldView title;
        public TextRegularView desc;
        public TextMediumView price;
        public TextRegularView priceType;
        public TextRegularView adType;
        public AppCompatImageView image;

        public AdViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            desc = view.findViewById(R.id.desc);
            price = view.findViewById(R.id.price);
            priceType = view.findViewById(R.id.price_type);
            adType = view.findViewById(R.id.ad_type);
            image = view.findViewById(R.id.img);
        }

    }
}
