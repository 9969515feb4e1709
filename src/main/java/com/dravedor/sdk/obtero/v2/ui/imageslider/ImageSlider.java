package com.dravedor.sdk.obtero.v2.ui.imageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.dravedor.sdk.obtero.ads.AdbcUtils;
import com.dravedor.sdk.obtero.ads.BannerPagerAdapter;
import com.dravedor.sdk.obtero.ads.DepthPageTransformer;
import com.dravedor.sdk.obtero.ads.SliderItem;
import com.dravedor.sdk.obtero.ads.SliderTimerTask;

import java.util.ArrayList;
import java.util.Timer;

/**
 * The offer list's top banner slider: a pager of SliderItems (BannerPagerAdapter) that moves on to
 * the next slide every few seconds and wraps to the first after the last. The timer runs while the
 * view is attached.
 */
public class ImageSlider extends FrameLayout {

    /**
     * What a slide hands a tap to; BannerPagerAdapter reads it from the slide's SliderItem.
     */
    public interface ImageSliderListener {
    }

    public interface ItemClickListener extends ImageSliderListener {
        void OnItemClick(int position);
    }

    /**
     * Time between slides.
     */
    public static final long SLIDE_PERIOD_MS = 3000;

    public final ViewPager pager;
    public final BannerPagerAdapter adapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Timer timer;

    /**
     * Moves to the next slide; posted to the main thread by SliderTimerTask.
     */
    public final Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
        }
    };

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        adapter = new BannerPagerAdapter(context);
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * With side preview the neighbouring slides show at the edges, smaller than the centred one.
     */
    public void setSidePreview(boolean sidePreview) {
        if (sidePreview) {
            int padding = AdbcUtils.dpToPx(getContext(), 24f);
            pager.setClipToPadding(false);
            pager.setPadding(padding, 0, padding, 0);
            pager.setPageMargin(AdbcUtils.dpToPx(getContext(), 8f));
            pager.setPageTransformer(false, new DepthPageTransformer(padding, getResources().getDisplayMetrics().widthPixels, 0.7f, 0f));
        } else {
            pager.setClipToPadding(true);
            pager.setPadding(0, 0, 0, 0);
            pager.setPageTransformer(false, null);
        }
    }

    public void setImages(ArrayList<SliderItem> items) {
        adapter.items = items;
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        startSliding();
    }

    public final void startSliding() {
        stopSliding();
        if (adapter.getCount() > 1 && isAttachedToWindow()) {
            timer = new Timer();
            timer.schedule(new SliderTimerTask(this), SLIDE_PERIOD_MS, SLIDE_PERIOD_MS);
        }
    }

    public final void stopSliding() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSliding();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSliding();
        super.onDetachedFromWindow();
    }
}
