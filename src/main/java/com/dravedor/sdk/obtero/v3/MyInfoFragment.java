/*
 * Shows the user's history in two tabs, joined ads (tabIndex 0) and CS items (tabIndex 1), in one
 * RecyclerView backed by an OfferAdapter. onCreateView wires the buttons, builds the list and
 * loads the joined tab; a tab click resets page to 1, tears down the adapter and its decorations,
 * rebuilds them and loads that tab. Each load sends a page request built by the shared AdDataStore
 * through a background HttpTask, and the callback puts the list into both the fragment and the
 * adapter before onPageLoaded updates hasMore and the empty view.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonMapper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.sdk.obtero.v3.ui.view.BoldButton;
import com.dravedor.sdk.obtero.v3.ui.view.NSTextViewR;

import java.util.ArrayList;

public class MyInfoFragment extends BaseFragment implements View.OnClickListener {

    public int tabIndex = 0;
    public int page = 1;
    public boolean hasMore;

    public AdDataStore adDataStore;
    public OfferAdapter adapter;
    public ArrayList<CsItem> csItems;
    public ArrayList<JoinedItem> joinedItems;

    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public BoldButton joinedButton, csButton;
    public NSTextViewR csInfoText;

    public final void styleTabs(BoldButton fB, BoldButton sB) {
        Drawable bg;
        // The theme's button colour is compared case-insensitively, e.g. "#FFFFFF" lowercases to a
        // match and picks the white drawable; any other colour tints the rounded drawable instead.
        if (TextUtils.equals("#ffffff", ThemeConfig.get(getContext()).getBtnColor().toLowerCase())) {
            bg = getContext().getDrawable(R.drawable.gr_v3_rounded_button_w);
        } else {
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other users of the same drawable resource.
            bg = getContext().getDrawable(R.drawable.gr_v3_bg_rounded_button_g).mutate();
            bg.setTint(Color.parseColor(ThemeConfig.get(getContext()).getBtnColor()));
        }
        fB.setBackgroundDrawable(bg);
        fB.setTextColor(Color.parseColor(ThemeConfig.get(getContext()).getFontColor()));

        // The second button is always the unselected tab: gray background and white text whatever
        // the theme.
        Drawable sbg = getContext().getDrawable(R.drawable.gr_v3_bg_rounded_button_g).mutate();
        sbg.setTint(getContext().getResources().getColor(R.color.gr_v3_gray));
        sB.setBackgroundDrawable(sbg);
        sB.setTextColor(Color.WHITE);
    }

    public final void loadCsList() {
        showLoading();
        AdDataStore store = adDataStore;
        Context context = getContext();
        // page is copied before the request starts, so the request uses the value at the moment of
        // the call.
        int page = this.page;
        int limit = ThemeConfig.get(getContext()).pageSize;
        ApiCallback<CsItem> csCallback = new ApiCallback<CsItem>() {
            @Override
            public void onItemsLoaded(boolean hasMore, ArrayList<CsItem> csItems) {
                MyInfoFragment.this.hideLoading();
                // The loaded page replaces the previous list instead of being appended to it.
                MyInfoFragment.this.csItems = csItems;
                adapter.csItems = csItems;
                adapter.notifyDataSetChanged();
                MyInfoFragment.onPageLoaded(MyInfoFragment.this, hasMore, csItems.size());
            }

            @Override
            public void onError(@Nullable String msg) {
                MyInfoFragment.this.hideLoading();
            }
        };

        // 첫 페이지면 캐시를 비움
        if (page == 1) {
            // The cache is still null on the first load of a new store, so it is created instead
            // of cleared.
            if (store.csCache != null) {
                store.csCache.clear();
            } else {
                store.csCache = new ArrayList<>();
            }
        }

        AdRequest request = store.buildRequest(context, page, limit);
        try {
            JsonMapper e = new JsonMapper();
            // Anything thrown while decrypting, serializing the request or starting the task goes
            // to the callback's onError, which only hides the loading indicator.
            new HttpTask(CipherUtils.decrypt("RoiZsXuF2f18iaEiiSliKyKaHtztaLKZy/TmslIlelCE3DfHQ31pkH4jQf2xvoKh", "passlen1wo6limrd"),
                    e.toJson(request),
                    new CsAdListTask(store, e, csCallback, limit))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            csCallback.onError(e.getMessage());
        }
    }

    public final void loadJoinedList() {
        showLoading();
        AdDataStore store = adDataStore;
        Context context = getContext();
        int page = this.page;
        int limit = ThemeConfig.get(getContext()).pageSize;
        ApiCallback<JoinedItem> joinedCallback = new ApiCallback<JoinedItem>() {
            @Override
            public void onItemsLoaded(boolean hasMore, ArrayList<JoinedItem> joinedItems) {
                MyInfoFragment.this.hideLoading();
                MyInfoFragment.this.joinedItems = joinedItems;
                adapter.joinedItems = joinedItems;
                adapter.notifyDataSetChanged();
                MyInfoFragment.onPageLoaded(MyInfoFragment.this, hasMore, joinedItems.size());
            }

            @Override
            public void onError(@Nullable String msg) {
                MyInfoFragment.this.hideLoading();

            }
        };

        // 첫 페이지면 캐시를 비움
        if (page == 1) {
            if (store.joinedCache != null) {
                store.joinedCache.clear();
            } else {
                store.joinedCache = new ArrayList<>();
            }
        }

        AdRequest request = store.buildRequest(context, page, limit);
        try {
            JsonMapper e = new JsonMapper();
            new HttpTask(CipherUtils.decrypt("RoiZsXuF2f18iaEiiSliK8F1VTaiu/WnoJAYsGYDvd2FpLAxlHeYnl9oVsSHzA1f", "passlen1wo6limrd"),
                    e.toJson(request),
                    new JoinedAdListTask(store, e, joinedCallback, limit))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            joinedCallback.onError(e.getMessage());
        }
    }

    public final void setupRecycler() {
        adapter = new OfferAdapter(getContext());
        adapter.tabIndex = tabIndex;
        adapter.setHasStableIds(true);
        adapter.expandListener = new OfferAdapter.OnExpandListener() {};
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        // The 1 here is DividerItemDecoration's vertical orientation, matching the vertical
        // LinearLayoutManager.
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Both tab branches rebuild the adapter before loading, so the new OfferAdapter starts
        // with the right tabIndex and no rows from the other tab.
        if (viewId == R.id.joined) {
            csInfoText.setVisibility(View.GONE);
            tabIndex = 0;
            hasMore = false;
            page = 1;
            resetAdapter();
            setupRecycler();
            styleTabs(joinedButton, csButton);
            loadJoinedList();
        }

        if (viewId == R.id.cs) {
            csInfoText.setVisibility(View.VISIBLE);
            tabIndex = 1;
            hasMore = false;
            page = 1;
            resetAdapter();
            setupRecycler();
            styleTabs(csButton, joinedButton);
            loadCsList();
        }

        if (viewId == R.id.close) {
            getActivity().onBackPressed();
        }
    }

    public static void onPageLoaded(MyInfoFragment fragment, boolean hasMore, int itemCount) {
        fragment.hasMore = hasMore;
        // An empty page shows the empty layout; any non-empty page hides it again.
        if (itemCount == 0) {
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyLayout.setVisibility(View.GONE);
            if (!hasMore) {
                fragment.page++;
            }
        }
    }

    public final void resetAdapter() {
        recyclerView.setAdapter(null);
        // The count is read once and index 0 is removed each time because every removal shifts the
        // rest down; without this each setupRecycler call would stack another spacing and divider
        // decoration.
        int count = recyclerView.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            recyclerView.removeItemDecorationAt(0);
        }
        adapter = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The store is created once per fragment instance, so its caches outlive tab switches and
        // are emptied only by first-page loads.
        adDataStore = new AdDataStore();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.gr_v3_fragment_myinfo, viewGroup, false);
        ImageView closeImage = root.findViewById(R.id.close);
        closeImage.setColorFilter(Color.parseColor(ThemeConfig.get(getContext()).getBtnColor()));
        closeImage.setOnClickListener(this);
        csInfoText = root.findViewById(R.id.cs_info);

        emptyLayout = root.findViewById(R.id.layout_empty);
        recyclerView = root.findViewById(R.id.list);
        joinedButton = root.findViewById(R.id.joined);
        joinedButton.setOnClickListener(this);
        csButton = root.findViewById(R.id.cs);
        csButton.setOnClickListener(this);
        styleTabs(joinedButton, csButton);
        setupRecycler();
        // The joined tab is the initial tab, matching tabIndex's starting value of 0 and the
        // button styling order above.
        loadJoinedList();
        return root;
    }
}
