/*
 * Turns a banner reply into views on AdListFragment. Slide banners are converted to BannerItem and
 * then to SliderItem entries for the fragment's imageSlider. The fixed banner is handed to
 * bannerAdapter. Each slide and the pager get click listeners that both end in
 * AdListFragment.openAdDetail.
 */
package com.dravedor.sdk.obtero.ads;

import com.dravedor.sdk.obtero.v2.ui.imageslider.ImageSlider;

import java.util.ArrayList;

/**
 * 배너 정보 요청 후 callback
 * ImageSlider 적용을 위한 정보 형변환도 진행
 */

public class BannerLoadCallback implements AdListLoader.BannerCallback {
    public final AdListFragment fragment;

    public BannerLoadCallback(AdListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannersLoaded(ArrayList<AdItem2> slideBanners, AdItem2 fixedBanner) {
        //슬라이드 배너 설정
        ArrayList<BannerItem> bannerItems = new ArrayList<>();

        //데이터 구조 변경
        for (AdItem2 item : slideBanners) {
            // slideBanners must not be null, since this loop runs outside the try below.
            BannerItem bannerItem = new BannerItem();

            bannerItem.setBannerId(item.getAdId());
            bannerItem.setIconImg(item.getIconImg());
            bannerItem.setLink(item.getLink());
            bannerItem.setDto(item);

            bannerItems.add(bannerItem);
        }

        fragment.imageSlider.setSidePreview(true);

        //ImageSlider 세팅
        try {
            // A failure while setting up the slider is only printed, so the fixed banner below is
            // still set.
            ImageSlider slider = fragment.imageSlider;

            ArrayList<SliderItem> sliderItems = new ArrayList<>();

            for (int i = 0; i < bannerItems.size(); i++) {
                BannerItem item = bannerItems.get(i);

                String image = item.getIconImg();
                String target = item.getLink();

                sliderItems.add(new SliderItem(image, target, new BannerClickListener(fragment, item)));
            }

            slider.setImages(sliderItems);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 고정 배너 설정
        AdItem2 banner = new AdItem2();

        ArrayList<AdItem2> list = new ArrayList<>();

        // The pager receives a two-entry list that repeats the same fixed banner; both entries are
        // null if the reply had none.
        list.add(fixedBanner);
        list.add(fixedBanner);

        fragment.fixedBanner = fixedBanner;
        fragment.bannerAdapter.items = list;
        fragment.bannerAdapter.notifyDataSetChanged();
        fragment.bannerAdapter.listener = new AdPagerAdapter.PagerClickListener() {
            @Override
            public void onPagerItemClicked(int pos, AdItem2 item) {
                AdListFragment.openAdDetail(fragment, item);
            }
        };
    }
}
