/*
 * Fragment listing news items from AdListLoader in pages of 20. The first page is requested while
 * the view is created. NewsLoadMoreListener requests the next page when the last row is bound, and
 * both deliver into onItemsLoaded. Taps go to NewsItemClickListener, which opens
 * NewsContentActivity for a result; onActivityResult removes the item if that activity reports it
 * saved. lastPage and page are the paging state the load-more listener reads, and pendingNewsId
 * ties a click to its later result.
 */
package com.dravedor.sdk.obtero.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

public class NewsListFragment extends BaseFragment implements AdListLoader.AdListCallback
{
    public RecyclerView recyclerView;

    public AdListLoader newsLoader;
    /**
     * Held here but used by NewsItemClickListener, which passes it to KeyResponseHandler.
     */
    public InquirySubmitter newsDetailLoader;

    public OfferAdapter newsAdapter;
    public LinearLayout emptyView;
    /**
     * Updated by each onItemsLoaded. While true, NewsLoadMoreListener stops requesting.
     */
    public boolean lastPage = false;
    public int page = 1;

    /**
     * Ad id of the item whose content screen is open. NewsItemClickListener sets it before
     * launching, and onActivityResult reads it.
     */
    public String pendingNewsId;
    public String referrer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if( args != null ) {
            // Missing arguments leave referrer null.
            referrer = args.getString("referrer");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.adbc_gr_fragment_news_list, container, false);
        recyclerView = view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.layout_empty);

        // 로더 및 어답터준비
        newsLoader = new AdListLoader();
        newsDetailLoader = new InquirySubmitter();

        showProgress2();

        // Requests the first page of 20 with this fragment as the callback. NewsLoadMoreListener
        // reuses the same arguments with the current page.
        newsLoader.loadAds(getContext(), 8, page, 20, this, null);
        // 첫항목을 로딩하고, 로드더보기 & 클릭이벤트종 등록

        // 어답터생성 및 설정준비
        newsAdapter = new OfferAdapter(getContext());
        newsAdapter.viewType = 2;
        newsAdapter.setHasStableIds(true);
        // 어답터설정 + 이벤트 등록
        newsAdapter.host = new NewsItemClickListener(this);
        newsAdapter.endListener = new NewsLoadMoreListener(this);

        // supportsChangeAnimations
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Only a SimpleItemAnimator has this switch. With change animations off, updated rows are
        // redrawn in place without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator)
        {
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }

        // 레이아웃매니저준비
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // 리스트데코레이터준비
        recyclerView.addItemDecoration(new SpaceItemDecoration(18));
        recyclerView.setAdapter(newsAdapter);

        return view;
    }



    @Override
    public void onItemsLoaded(boolean lastPage, ArrayList<AdItem> offerItems)
    {
        hideProgress2();

        this.lastPage = lastPage;
        newsAdapter.setItems(offerItems);
        // Example: a page of 20 with lastPage false hides the empty view and moves page from 1 to
        // 2. An empty page shows the empty view and keeps page.
        if (offerItems.size() == 0)
        {
            emptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyView.setVisibility(View.GONE);
            if (!lastPage)
                page++;
        }
    }

    @Override
    public void onError(String msg)
    {
        hideProgress2();
        // Paging state is left untouched, so the next bind of the last row retries the same page.
        showErrorDialog2(msg);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if( requestCode == 8845 && resultCode == Activity.RESULT_OK )
        {
            // isSaved defaults to false when the activity did not set it, so in that case the item
            // stays.
            boolean saveRecord = data.getBooleanExtra("isSaved", false);
            if (saveRecord && !TextUtils.isEmpty(pendingNewsId))
            {
                newsAdapter.removeItemByAdId(pendingNewsId);
            }
        }
        else
        {
            // Any other request code, or a non-OK result, drops the pending id.
            pendingNewsId = null;
        }
    }

}
