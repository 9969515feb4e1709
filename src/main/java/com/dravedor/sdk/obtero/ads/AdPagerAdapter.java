/*
 * Builds the pages of an offer banner pager. Page 0 is a fixed news banner image, and every other
 * page binds the offer at the same index of items and loads its icon asynchronously. A click on
 * page 0 opens NewsActivity through fragment, and a click on any other page goes to listener with
 * its position and offer. items must be set before the pager shows pages, and fragment must be set
 * before the banner is clicked.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dravedor.sdk.obtero.v2.activity.NewsActivity;
import com.dravedor.sdk.obtero.v2.ui.view.TextBoldView;
import com.dravedor.sdk.obtero.v2.ui.view.TextMediumView;
import com.dravedor.sdk.obtero.v2.ui.view.TextRegularView;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public class AdPagerAdapter extends PagerAdapter {

    public final Context context;
    /**
     * The page count follows this list's size, but index 0 is never bound because position 0 shows
     * the banner; a list of 4 gives the banner plus the offers at indexes 1 to 3.
     */
    public ArrayList<AdItem2> items;
    public PagerClickListener listener;

    /**
     * The offer list this pager sits in: its first page, the news banner, opens the news screen
     * with the list's referrer.
     */
    public AdListFragment fragment;

    public AdPagerAdapter(Context c) {
        this.context = c;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // Page roots are cast to LinearLayout here and in destroyItem, so both inflated layouts
        // must have a LinearLayout root.
        return v == (LinearLayout) obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;

        if (position == 0) {
            view = inflater.inflate(R.layout.adbc_gr_fixedbanner_pager_item, container, false);

            AppCompatImageView img = view.findViewById(R.id.img);
            img.setImageResource(R.drawable.adbc_gr_banner_news22);


        } else {
            view = inflater.inflate(R.layout.adbc_gr_item_ad_list, container, false);
            AdItem2 item = items.get(position);

            try {


                TextBoldView title = view.findViewById(R.id.title);
                TextRegularView desc = view.findViewById(R.id.desc);
                TextMediumView price = view.findViewById(R.id.price);
                TextRegularView priceType = view.findViewById(R.id.price_type);
                TextRegularView adType = view.findViewById(R.id.ad_type);
                AppCompatImageView img = view.findViewById(R.id.img);

                // Clips the icon to its view's outline, so the shape of the background's outline
                // shows on the image.
                img.setClipToOutline(true);

                AdImageDownloader thumbLoader = new AdImageDownloader(context, item.getIconImg());
                thumbLoader.listener = new ImageViewLoadCallback(this, img);
                // The download runs on the shared thread pool, and ImageViewLoadCallback sets the
                // file or a placeholder when it ends.
                thumbLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                title.setText(item.getName());
                desc.setText(item.getDesc());
                // parseInt throws NumberFormatException for a non-numeric type. The catch below
                // swallows it, which leaves the price fields unset.
                adType.setText(AdbcUtils.getButtonLabel(false, Integer.parseInt(item.getType())));
                price.setText(AdbcUtils.formatPrice(item.getPrice()));
                priceType.setText(item.getPriceType());


            } catch (Exception e) {
                // an item that fails to bind is shown as it is
            }


        }

        // The position is stored as the tag so the shared click logic can tell which page was
        // tapped.
        view.setTag(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While listener is null, clicks do nothing on any page, the banner included.
                if (listener != null) {
                    int clickedPosition = (Integer) v.getTag();
                    PagerClickListener handler = listener;
                    if (clickedPosition == 0) {
                        AdListFragment fragment = AdPagerAdapter.this.fragment;
                        Intent intent = new Intent(fragment.getContext(), NewsActivity.class);
                        intent.putExtra("referrer", fragment.referrer);
                        fragment.startActivity(intent);
                    } else {
                        AdItem2 banner = items.get(clickedPosition);
                        handler.onPagerItemClicked(clickedPosition, banner);
                    }
                }
            }
        });

        // The page is added to container before it is returned, as PagerAdapter requires of
        // instantiateItem.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((LinearLayout) object);
    }

    public interface PagerClickListener {
        void onPagerItemClicked(int pos, AdItem2 item);
    }
}
