/*
 * Load-more hook for NewsListFragment. When the adapter binds its last row and the fragment is not
 * on its last page, it shows the progress and requests fragment.page with the same arguments as
 * the first load.
 */
package com.dravedor.sdk.obtero.ads;

public class NewsLoadMoreListener implements OfferAdapter.OnLastItemListener
{
    public final NewsListFragment fragment;

    public NewsLoadMoreListener(NewsListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemBound(int position)
    {
        // 마지막 페이지가 아니면 다음페이지 로드
        if (fragment.lastPage == false)
        {
            fragment.showProgress2();
            fragment.newsLoader.loadAds(fragment.getContext(), 8, fragment.page, 20, fragment, null);
        }
    }
}
