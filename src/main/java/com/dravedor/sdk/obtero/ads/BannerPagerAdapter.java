/*
 * Supplies banner pages to a ViewPager. Each page is inflated from a layout, gets its image from a
 * background AdImageDownloader, and opens the ad detail through AdListFragment when tapped. The
 * page count follows the items list, which callers assign directly; while it is null the pager
 * shows no pages. instantiateItem returns the inflated view itself as the page key, so
 * isViewFromObject and destroyItem can compare and remove that same object.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public class BannerPagerAdapter extends PagerAdapter {
    public final Context context;

    public ArrayList<SliderItem> items;

    public BannerPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key is the view returned by instantiateItem, so this cast relies on the page
        // layout's root being a LinearLayout.
        return view == ((LinearLayout)o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.adbc_gr_slider_pager_item, container, false);
        view.setBackgroundResource(R.drawable.adbc_gr_slider_background);

        AppCompatImageView imageView = view.findViewById(R.id.image);

        try {
            final SliderItem item = items.get(position);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item's clickListener must be a BannerClickListener, since the banner and
                    // owning fragment are read from it; a null banner passes a null detail DTO.
                    BannerClickListener listener = (BannerClickListener) item.clickListener;
                    BannerItem banner = listener.banner;
                    AdListFragment.openAdDetail(listener.fragment, banner != null ? banner.getDto() : null);
                }
            });

            AdImageDownloader task = new AdImageDownloader(context, item.imageUrl);
            task.listener = new AdImageDownloader.DownloadListener() {
                @Override
                public void onImageLoaded(boolean isSuccess, String path) {
                    // Called when the download ends: on success the downloaded file path is shown,
                    // otherwise the placeholder drawable.
                    if(isSuccess)
                        imageView.setImageURI(Uri.parse(path));
                    else
                        imageView.setImageResource(R.drawable.adbc_gr_img_banner_placeholder);
                }
            };
            // Runs on the shared thread pool so several banner downloads can proceed at once
            // instead of queuing one after another.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {

        }

        // The view is added even if binding above threw, so the pager still receives a page for
        // this position.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((LinearLayout) object));
    }

}
