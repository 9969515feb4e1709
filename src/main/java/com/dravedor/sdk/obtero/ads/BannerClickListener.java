/*
 * Opens the detail sheet for one slide banner when it is tapped. The index is ignored because each
 * slider item gets its own listener, bound to that banner's source AdItem2.
 */
package com.dravedor.sdk.obtero.ads;

import com.dravedor.sdk.obtero.v2.ui.imageslider.ImageSlider;

/**
 * image slider에 등록하는 클릭리스너 구현 클래스
 */

public class BannerClickListener implements ImageSlider.ItemClickListener {
    public final AdListFragment fragment;
    public final BannerItem banner;

    public BannerClickListener(AdListFragment fragment, BannerItem banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public void OnItemClick(int i) {
        AdListFragment.openAdDetail(fragment, banner.getDto());
    }
}
