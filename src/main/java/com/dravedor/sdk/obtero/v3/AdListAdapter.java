/*
 * Shows ad items in a RecyclerView, either as compact mini rows or in a layout that switches
 * between a large feed card and a list row, and narrows the shown items by category. allItems
 * holds the full set while items holds what is displayed; the filter copies from allItems into
 * items, and removal keeps both lists in step. Binding the last row can trigger loading the next
 * page through the fragment reached from loadMoreListener. Clicks are reported as positions into
 * items.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.AdItem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.sdk.obtero.v3.ui.view.TextViewAdType;
import com.dravedor.sdk.obtero.v3.ui.view.TextViewDesc;
import com.dravedor.sdk.obtero.v3.ui.view.TextViewPoint;
import com.dravedor.sdk.obtero.v3.ui.view.TextViewTitle;

import java.util.ArrayList;
import java.util.Iterator;

public class AdListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadMoreListener {
    }

    public AdFilter adFilter = new AdFilter();

    public class AdFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence category) {

            FilterResults filterResults = new FilterResults();
            ArrayList<AdItem> tempList = new ArrayList<>();

            // Category "0" selects everything as a shallow copy, so items and allItems stay
            // separate lists; any other value keeps only items whose subType equals it exactly,
            // e.g. "2" keeps subType "2" but drops "20".
            if (TextUtils.equals("0", category)) {
                tempList = (ArrayList<AdItem>) allItems.clone();

            } else {
                for (AdItem item : allItems) {
                    if (TextUtils.equals(item.getSubType(), category)) {
                        tempList.add(item);
                    }
                }
            }

            filterResults.values = tempList;
            filterResults.count = tempList.size();
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The filtered list replaces items outright, so positions later passed to the click
            // listener index into the filtered list, not allItems.
            items = (ArrayList<AdItem>) filterResults.values;
            notifyDataSetChanged();
        }
    }


    @Override
    public Filter getFilter() {
        return adFilter;
    }


    public final Context context;
    public ArrayList<AdItem> items;

    public ArrayList<AdItem> allItems;
    public OnItemClickListener itemClickListener;
    public OnLoadMoreListener loadMoreListener;

    public boolean firstItemAsFeed = false;
    public boolean showSalePrice = false;
    /**
     * Layout mode read by both onCreateViewHolder and onBindViewHolder: 3 gives mini rows, 2 shows
     * every item with a feed image as a feed card, and 1 gives the card only to the first row. Set
     * it before holders exist, because binding casts the holder to the class this value chose at
     * creation.
     */
    public int viewType = 1;

    public AdListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeAdById(String adId) {
        try {
            Iterator<AdItem> iter = this.items.iterator();
            while (iter.hasNext()) {
                if (TextUtils.equals(iter.next().getAdId(), adId)) iter.remove();
            }
            if (this.allItems != null) {
                Iterator<AdItem> allIter = this.allItems.iterator();
                while (allIter.hasNext()) {
                    if (TextUtils.equals(allIter.next().getAdId(), adId)) allIter.remove();
                }
            }
            this.notifyDataSetChanged();
        } catch (Exception ignore) {
        }
    }


    public class MiniAdViewHolder extends RecyclerView.ViewHolder {

        public TextViewTitle titleView;
        public TextViewDesc descView;
        public TextViewPoint priceView;
        public TextViewAdType adTypeView;
        public AppCompatImageView imageView;

        public MiniAdViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descView = itemView.findViewById(R.id.desc);
            priceView = itemView.findViewById(R.id.price);
            adTypeView = itemView.findViewById(R.id.ad_type);
            imageView = itemView.findViewById(R.id.img);

            itemView.setOnClickListener(
                    new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // getAdapterPosition returns NO_POSITION while the row is being
                            // removed or the data is changing, so such clicks are dropped instead
                            // of passing an invalid index.
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onItemClick(position);
                            }
                        }
                    }
            );
        }
    }

    /**
     * One inflated layout holds both a feed card and a list row; the inherited fields point at the
     * card's views, the sub_ fields at the row's, and binding shows exactly one of the two wraps.
     */
    public class FeedViewHolder extends MiniAdViewHolder {
        public CardView feedWrap, listWrap;
        public AppCompatImageView imageView2;
        public TextViewTitle titleView2;
        public TextViewDesc descView2;
        public TextViewPoint priceView2;
        public TextViewAdType adTypeView2;

        public FeedViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            titleView2 = itemView.findViewById(R.id.sub_title);
            descView2 = itemView.findViewById(R.id.sub_desc);
            priceView2 = itemView.findViewById(R.id.sub_price);
            adTypeView2 = itemView.findViewById(R.id.sub_ad_type);
            imageView2 = itemView.findViewById(R.id.sub_img);
            feedWrap = itemView.findViewById(R.id.feed_wrap);
            listWrap = itemView.findViewById(R.id.list_wrap);
        }
    }

    @Override
    public long getItemId(final int position) {
        // The ad id string is parsed as the stable id, so ad ids need to be numeric strings that
        // fit in an int.
        return Integer.parseInt(items.get(position).getAdId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RecyclerView.ViewHolder vh;

        // The adapter's field, not the viewType parameter, chooses the layout, so every holder
        // matches the adapter's current mode.
        if (this.viewType == 3) {
            View view = inflater.inflate(R.layout.gr_v3_item_ad_mini_list, parent, false);
            vh = new MiniAdViewHolder(view, itemClickListener);
        } else {
            View view = inflater.inflate(R.layout.gr_v3_item_ad_feed, parent, false);
            vh = new FeedViewHolder(view, itemClickListener);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int itemPosition = position;
        AdItem item = items.get(itemPosition);

        // The price is written into the item's own description, so it stays on the item after
        // recycling; a price below 1, such as 0, leaves the description alone, while 15000 becomes
        // the formatted price followed by 원.
        if (showSalePrice) {
            double sp = item.getSalePrice();
            if (sp >= 1) {
                item.setDesc(AppInfo.formatPrice(sp) + "원");
            }
        }

        boolean hasFeed = false;
        TextViewTitle titleView;
        TextViewDesc descView;
        TextViewPoint priceView;
        TextViewAdType adTypeView;
        AppCompatImageView imgView;
        if (viewType == 3) {
            MiniAdViewHolder vh = (MiniAdViewHolder) holder;
            // Clearing the image first keeps a recycled row from holding the previous item's
            // picture.
            vh.imageView.setImageURI(null);
            titleView = vh.titleView;
            descView = vh.descView;
            priceView = vh.priceView;
            adTypeView = vh.adTypeView;
            imgView = vh.imageView;
        } else {
            FeedViewHolder vh = (FeedViewHolder) holder;
            vh.imageView.setImageURI(null);
            vh.imageView2.setImageURI(null);
            boolean hasImg = !TextUtils.isEmpty(item.getFeedImg());
            // Traced: viewType 2 with a feed image always uses the card; viewType 1 uses it only
            // at position 0 when a feed image exists and firstItemAsFeed is false, so position 1
            // with an image still gets the list row.
            if ((viewType == 2 && hasImg) || (viewType == 1 && itemPosition == 0 && hasImg && !firstItemAsFeed)) {
                hasFeed = true;
                vh.feedWrap.setVisibility(View.VISIBLE);
                vh.listWrap.setVisibility(View.GONE);
                titleView = vh.titleView;
                descView = vh.descView;
                priceView = vh.priceView;
                adTypeView = vh.adTypeView;
                imgView = vh.imageView;
            } else {
                vh.feedWrap.setVisibility(View.GONE);
                vh.listWrap.setVisibility(View.VISIBLE);
                titleView = vh.titleView2;
                descView = vh.descView2;
                priceView = vh.priceView2;
                adTypeView = vh.adTypeView2;
                imgView = vh.imageView2;
            }
        }
        AppInfo.bindItem(context, item, hasFeed, titleView, descView, priceView, adTypeView, imgView);
        // Reaching the last row is the paging trigger: loadMoreListener must be a PagingCallback,
        // and while its fragment's lastPage is false each bind of the last row asks the fragment
        // to load again.
        if ((itemPosition == this.items.size() - 1) && loadMoreListener != null) {
            PagingCallback cbk = (PagingCallback) loadMoreListener;
            if (!cbk.fragment.lastPage) {
                MainFragment.loadItems(cbk.fragment);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
