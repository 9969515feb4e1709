/*
 * Bottom sheet with two tabs. Participation history (mode 0) is loaded page by page through
 * AdDataLoader.fetchPage. Inquiry history (mode 1) is loaded by posting a 30-day HistoryQuery,
 * whose reply ListResponseCallback appends to the repository's newsItems. Tab clicks reset paging,
 * rebuild the adapter and start the first load, and the adapter's load-more hook fetches further
 * pages until endReached. Both load paths end in onPageLoaded, which stores endReached, toggles
 * the empty view and advances page. page and endReached belong to whichever tab is active, so
 * every tab switch resets them.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.sdk.obtero.v2.ui.view.RegularButton;
import com.dravedor.sdk.obtero.v2.ui.view.TextRegularView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MyInfoSheet extends BaseBottomSheetDialog implements View.OnClickListener
{
    public RecyclerView recyclerView;
    public RegularButton joinedButton;
    public RegularButton csButton;
    public TextRegularView csInfoView;
    public LinearLayout emptyView;

    /**
     * Created in onCreate, which runs before onCreateView, so it exists when the first load
     * starts. It also owns newsItems, the cumulative inquiry list.
     */
    public AdDataLoader repository;
    public ArrayList<RewardItem> items;
    public ArrayList<NewsItem> pagedItems;

    /**
     * @brief 현재 탭 ( 0: 참여 내역, 1: 1:1 문의 내역 )
     */
    public int mode = 0;
    /**
     * Next page to request, starting at 1. onPageLoaded increments it only after a non-empty page
     * that is not the last.
     */
    public int page = 1;
    public InfoAdapter adapter;
    /**
     * Set by onPageLoaded. While true, the load-more hook does nothing. Every tab switch clears
     * it.
     */
    public boolean endReached;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.adbc_gr_item_myinfo_bottom_sheet, container, false);
        // Assigned before loadInfo runs, because loadInfo's first step is showContent.
        contentView = view.findViewById(R.id.progressbar_wrap);

        view.findViewById(R.id.close).setOnClickListener(this);

        csInfoView = view.findViewById(R.id.cs_info);

        emptyView = view.findViewById(R.id.layout_empty);
        recyclerView = view.findViewById(R.id.list);

        joinedButton = view.findViewById(R.id.joined);
        joinedButton.setOnClickListener(this);
        csButton = view.findViewById(R.id.cs);
        csButton.setOnClickListener(this);

        // setupList must run before loadInfo, because the load callback writes into adapter.
        setupList();
        loadInfo();

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        repository = new AdDataLoader();
    }

    public final void setupList()
    {
        Context ctx = getContext();
        adapter = new InfoAdapter(ctx);
        // Copies the current mode, so mode must be set before this runs. onClick sets mode before
        // calling setupList.
        adapter.mode = mode;
        adapter.setHasStableIds(true);
        adapter.loadMoreListener = new InfoAdapter.LoadMoreListener()
        {
            @Override
            public void onLoadMore()
            {
                // Stops requests past the last page. The active tab decides which loader fetches
                // the next page.
                if (endReached == false)
                {
                    if (MyInfoSheet.this.mode == 0)
                    {
                        loadInfo();
                    }
                    else
                    {
                        fetchPage();
                    }
                }
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
        // Two decorations are added here. clearList removes them, so a rebuild after a tab switch
        // does not stack a second set. The 1 is the vertical orientation constant.
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.joined)
        {
            csInfoView.setVisibility(View.INVISIBLE);
            mode = 0;
            // Paging is reset before the new adapter is built. The new tab's first request then
            // asks for page 1, and the previous tab's end flag cannot block load-more.
            endReached = false;
            page = 1;
            clearList();
            setupList();

            highlightTab(joinedButton, csButton);

            loadInfo();
        }
        else if (id == R.id.cs)
        {
            csInfoView.setVisibility(View.VISIBLE);
            mode = 1;
            endReached = false;
            page = 1;
            clearList();
            setupList();

            highlightTab(csButton, joinedButton);

            fetchPage();
        }
        else if (id == R.id.close)
        {
            dismiss();
        }
    }

    /**
     * 탭 하이라이트
     */
    public final void highlightTab(RegularButton highlight, RegularButton dim)
    {
        highlight.setBackgroundResource(R.drawable.adbc_gr_rounded_button_o);
        highlight.setTextColor(ContextCompat.getColor(getContext(), R.color.adbc_gr_white));

        dim.setBackgroundResource(R.drawable.adbc_gr_rounded_button_w);
        dim.setTextColor(ContextCompat.getColor(getContext(), R.color.adbc_gr_text));
    }

    public final void clearList()
    {
        recyclerView.setAdapter(null);
        int decorationCount = recyclerView.getItemDecorationCount();
        for (int i = 0; i < decorationCount; i++)
        {
            // Always removes index 0, because each removal shifts the remaining decorations down.
            // Removing at i would skip every other one.
            recyclerView.removeItemDecorationAt(0);
        }
        adapter = null;
    }

    /**
     * @brief 참여 내역 목록 로딩
     */
    public final void loadInfo()
    {
        showContent();
        // Requests 20 items of the current page. The list handed back replaces adapter.items as a
        // whole.
        repository.fetchPage(getContext(), page, 20, new AdDataLoader.ResultCallback()
        {
            @Override
            public void onLoaded(boolean endReached, ArrayList<RewardItem> items)
            {
                hideContent();
                MyInfoSheet.this.items = items;
                adapter.items = MyInfoSheet.this.items;
                adapter.notifyDataSetChanged();
                MyInfoSheet.onPageLoaded(MyInfoSheet.this, endReached, items.size());
            }

            @Override
            public void onError(String msg)
            {
                // On error only the progress is hidden. page and endReached keep their values, so
                // the next load-more retries the same page.
                hideContent();
            }
        });
    }

    /**
     * @brief 1대1문의 목록 로딩
     */
    public final void fetchPage()
    {
        showContent();
        Context context = getContext();

        AdDataLoader.LoadListener listener = new AdDataLoader.LoadListener()
        {
            @Override
            public void onDataLoad(boolean isLast, ArrayList<NewsItem> items)
            {
                hideContent();

                MyInfoSheet.this.pagedItems = items;
                adapter.pagedItems = MyInfoSheet.this.pagedItems;
                adapter.notifyDataSetChanged();
                // items is the repository's cumulative newsItems, so size counts every page loaded
                // so far. For example, after a full first page it is 20 and page moves to 2.
                MyInfoSheet.onPageLoaded(MyInfoSheet.this, isLast, items.size());
            }

            @Override
            public void onError(String message)
            {
                hideContent();
            }
        };

        // 첫 페이지면 이전 목록을 비운다
        if (page == 1)
        {
            if (repository.newsItems != null)
            {
                repository.newsItems.clear();
            }
            else
            {
                // Created here when absent, because ListResponseCallback appends to it with
                // addAll.
                repository.newsItems = new ArrayList<>();
            }
        }

        // 최근 30일간의 내역을 조회
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -30);
        // Both bounds go through the repository's formatter, so the query uses its date format.
        String startDate = repository.formatDate(calendar.getTime());
        String endDate = repository.formatDate(new Date());

        HistoryQuery query = new HistoryQuery();
        query.setDeviceId(AdbcUtils.getAndroidId(context));
        query.setUserId(AdbcSession.userId);
        query.setAdid(AdbcSession.extraKey);
        query.setIdfa("");
        query.setAppCode(AdbcSession.appCode);
        query.setSdate(startDate);
        query.setEdate(endDate);
        query.setPage(page);
        // Must match the pageSize 20 given to ListResponseCallback, which treats fewer results
        // than that as the last page.
        query.setLimit(20);
        try
        {
            JsonMapper parser = new JsonMapper();
            // The endpoint is decrypted at call time, and the task runs on the thread-pool
            // executor rather than the serial default. Any exception from decrypting, serializing
            // or starting the task reaches listener.onError, which only hides the progress.
            new HttpRequestTask(CryptoUtil.decrypt("RoiZsXuF2f18iaEiiSliKyKaHtztaLKZy/TmslIlelCIhAjVE+xA2qSSqpY6FRO9", "DECRYPTION_KEY_PLACEHOLDER"),
                    parser.toJson(query), new ListResponseCallback(repository, parser, listener, 20)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        catch (Exception e)
        {
            listener.onError(e.getMessage());
        }
    }

    /**
     * Shared finish step for both tabs. Example: endReached false and size 20 hides the empty view
     * and moves page from 1 to 2. Size 0 shows the empty view and leaves page unchanged, whatever
     * endReached is.
     */
    public static void onPageLoaded(MyInfoSheet sheet, boolean endReached, int size)
    {
        sheet.endReached = endReached;
        if (size == 0)
        {
            sheet.emptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            sheet.emptyView.setVisibility(View.GONE);
            if (!endReached)
                sheet.page++;
        }
    }
}
