/*
 * Shows a paged list of ads for the tab selected in a category TabLayout, with an optional sort
 * spinner and a row of filter radio buttons for each category. Selecting a tab resets page to 1,
 * sets filterPending and calls loadItems. loadItems runs an HttpTask on the thread pool, and its
 * response handler reports back through onItemsLoaded or onError. onItemsLoaded rebuilds the
 * filter buttons once per tab change, fills the adapter, applies the checked filter again and
 * moves page forward. itemStore and adapter are created in setupViews before the tabs are added,
 * because adding the first tab already starts a load.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.AdItem;
import com.dravedor.sdk.obtero.ads.JsonMapper;

import com.dravedor.sdk.obtero.ads.CryptoUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements ApiCallback<AdItem> {

    public RecyclerView recyclerView;

    public AdListAdapter adapter;
    /**
     * Set on every tab change so that the next onItemsLoaded rebuilds the filter buttons for the
     * new category, then set back to false.
     */
    public boolean filterPending = false;
    public boolean lastPage = false;
    /**
     * Either 2 or 1, taken from the "gr_v3_view_mode" preference and copied to adapter.viewType.
     */
    public int viewMode = 2;

    /**
     * The default 3 matches the code of the first sort option, so the initial request and the
     * spinner's first entry agree.
     */
    public int sortOrder = 3;
    /**
     * Page numbers start at 1. It goes back to 1 on a tab change and rises only after a non-empty
     * page that is not the last one.
     */
    public int page = 1;

    public ItemStore itemStore;
    public ListState listState;

    public TabLayout tabLayout;
    public RadioGroup filterGroup;
    public String referrer;

    public LinearLayout emptyView;

    public List<SortOption> sortOptions;
    public ArrayList<CategoryTab> categories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Fetch arguments from bundle
        if (getArguments() != null) {
            referrer = getArguments().getString("referrer");
        }
        categories = ThemeConfig.getInstance(getContext()).getCateOrder();
        // The preference defaults to true, so a user who never chose a mode gets viewMode 2.
        viewMode = (getContext().getSharedPreferences("adbc_reward", Context.MODE_PRIVATE).getBoolean("gr_v3_view_mode", true))? 2: 1;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gr_v3_fragment_main, container, false);
        setupViews(view);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 8840 with RESULT_OK, the returned "adid" extra is removed from the list. For
        // 8845, the "id" extra is removed only when "isSaved" is true and the id is not empty.
        if(requestCode == 8840 && resultCode == Activity.RESULT_OK){
            String id = data.getStringExtra("adid");
            adapter.removeAdById(id);
        }else if(requestCode == 8845 && resultCode == Activity.RESULT_OK){
            boolean isSaved = data.getBooleanExtra("isSaved", false);
            String id = data.getStringExtra("id");
            if(isSaved && !TextUtils.isEmpty(id)){
                adapter.removeAdById(id);
            }
        }
    }

    /**
     * Runs the adapter filter again so the list redraws in the new mode. It uses the tag of the
     * checked filter button, or "0" when the group has no buttons, which is also the tag given to
     * the added "#전체" button.
     */
    public void setViewMode(int mode){
        viewMode = mode;
        adapter.viewType = viewMode;
        if(filterGroup.getChildCount() > 0){
            int selectedId = filterGroup.getCheckedRadioButtonId();
            String code = (String)((FilterButton)filterGroup.findViewById(selectedId)).getTag();
            adapter.adFilter.filter(code);
        }else{
            adapter.adFilter.filter("0");
        }
    }

    public void setupViews(View v){
        View topLine = v.findViewById(R.id.top);
        topLine.setBackgroundColor(Color.parseColor(ThemeConfig.getInstance(getContext()).getColor()));
        View tabLine = v.findViewById(R.id.top_box);
        tabLine.setBackgroundColor(Color.parseColor(ThemeConfig.getInstance(getContext()).getColor()));

        recyclerView = v.findViewById(R.id.list);
        emptyView = v.findViewById(R.id.layout_empty);


        itemStore = new ItemStore();
        listState = new ListState();

        //set adapter
        adapter = new AdListAdapter(getContext());
        adapter.viewType = this.viewMode;
        // Stable ids let RecyclerView match rows by id across updates.
        adapter.setHasStableIds(true);
        adapter.itemClickListener = new ItemClickListener(this);
        adapter.loadMoreListener = new PagingCallback(this);


        // With change animations off, an updated row is rebound in place without the default
        // cross-fade.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        recyclerView.setAdapter(adapter);

        // The spinner appears only when the theme sort setting is exactly "Y". Its options carry
        // sort codes 3, 1 and 2 in that order.
        if(TextUtils.equals("Y", ThemeConfig.getInstance(getContext()).getSort())) {
            sortOptions = new ArrayList<>();
            SortOption oderByRecom = new SortOption(3, R.drawable.gr_v3_sort_recom, "추천순");
            SortOption orderByHighest = new SortOption(1, R.drawable.gr_v3_sort_upp, "적립금 많은 순");
            SortOption orderByLowest = new SortOption(2, R.drawable.gr_v3_sort_downn, "적립금 적은 순");

            sortOptions.add(oderByRecom);
            sortOptions.add(orderByHighest);
            sortOptions.add(orderByLowest);
            Spinner sortSpinner = v.findViewById(R.id.sort);
            sortSpinner.setVisibility(View.VISIBLE);
            SortAdapter sortAdapter = new SortAdapter(getContext(), sortOptions);
            sortSpinner.setGravity(Gravity.RIGHT);
            sortSpinner.setAdapter(sortAdapter);
            sortSpinner.setSelection(0, false);
            sortSpinner.setOnItemSelectedListener(new SortSelectedListener(this));
        }


        filterGroup = v.findViewById(R.id.tabs);

        tabLayout = v.findViewById(R.id.cate_tab);
        tabLayout.setBackgroundColor(Color.parseColor(ThemeConfig.getInstance(getContext()).getColor()));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(ThemeConfig.getInstance(getContext()).getFontColor()));

        // The listener is registered before the tab loop on purpose: addTab with setSelected true
        // selects the first tab, which calls onTabSelected and so loadItems while the view is
        // still being set up.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String cate = (String)tab.getTag();

                TextView textView = tab.getCustomView().findViewById(R.id.txt);
                textView.setTextColor(Color.parseColor(ThemeConfig.getInstance(getContext()).getFontColor()));

                // Both flags are cleared first so that a NEWS or SHOP setting does not carry over
                // to the next category.
                adapter.firstItemAsFeed = false;
                adapter.showSalePrice = false;

                if(TextUtils.equals(cate, "NEWS")) {
                    adapter.firstItemAsFeed = true;
                }else if(TextUtils.equals(cate, "SHOP")){
                    adapter.showSalePrice = true;
                }

                // Page and filterPending are set before loadItems, so the request starts from page
                // 1 and its result rebuilds the filters.
                filterPending = true;
                page = 1;
                loadItems(MainFragment.this);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.txt);
                textView.setTextColor(Color.parseColor(ThemeConfig.getInstance(getContext()).getOpacityFontColor()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });


        // Only the first tab is added as selected (getTabCount() is 0 at that moment), and that
        // selection starts the first load.
        for(int i=0; i<categories.size(); i++){
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.gr_v3_item_tab, null);
            TextView txt = tab.findViewById(R.id.txt);
            txt.setTextColor(Color.parseColor(ThemeConfig.getInstance(getContext()).getOpacityFontColor()));
            txt.setText(categories.get(i).getName());


            TabLayout.Tab t = tabLayout.newTab();
            t.setTag(categories.get(i).getCode());
            t.setCustomView(tab);
            tabLayout.addTab(t, tabLayout.getTabCount() == 0);
        }

    }

    /**
     * Reads the category from the selected tab's tag and on page 1 empties itemStore.items,
     * creating the list if it is null. It then builds an AdListRequest with device and user ids,
     * sort order, page, perPage limit and category, and posts it as JSON. An exception from
     * decrypt or toJson is sent to onError.
     */
    public static void loadItems(MainFragment fragment){
        TabLayout.Tab tab = fragment.tabLayout.getTabAt(fragment.tabLayout.getSelectedTabPosition());
        String category = (String)tab.getTag();

        fragment.showLoading();

        ItemStore itemStore = fragment.itemStore;
        Context context = fragment.getContext();
        int sortOrder = fragment.sortOrder;
        int page = fragment.page;
        int perPage = ThemeConfig.getInstance(fragment.getContext()).perPage;
        // Loading the first page starts from an empty list
        if (page == 1) {
            ArrayList<AdItem> items = itemStore.items;
            if (items != null) {
                items.clear();
            } else {
                itemStore.items = new ArrayList<>();
            }
        }
        AdListRequest request = new AdListRequest();
        request.setDeviceId(AppInfo.getDeviceId(context));
        request.setUserId(AppInfo.userId);
        request.setAdid(AppInfo.adid);
        // The idfa field is always sent empty.
        request.setIdfa("");
        request.setAppCode(AppInfo.appCode);
        request.setSort(sortOrder);
        request.setPage(page);
        request.setLimit(perPage);
        request.setCate(category);
        try {
            JsonMapper mapper = new JsonMapper();
            // The request URL is the result of CryptoUtil.decrypt. THREAD_POOL_EXECUTOR lets this
            // task run beside other AsyncTasks instead of queuing on the default serial executor.
            new HttpTask(CryptoUtil.decrypt("RoiJdKyL1l52kgVmwMrjFnm7c7iXMmZm9JkA/DRBHXXV7VwRjLHzZGU+d1fVIyVo", "AES_KEY_PLACEHOLDER"),
                    mapper.toJson(request), new AdListResponseHandler(itemStore, mapper, fragment, perPage))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (Exception e) {
            fragment.onError(e.getMessage());
        }
    }


    @Override
    public void onItemsLoaded(boolean last, ArrayList<AdItem> items) {
        hideLoading();

        if(filterPending){
            TabLayout tabLayout = this.tabLayout;
            TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
            String category = (String)tab.getTag();
            // The category list is read again from ThemeConfig here instead of using the
            // categories field.
            ArrayList<CategoryTab> tabs = ThemeConfig.getInstance(getContext()).getCateOrder();
            for(int i=0; i<tabs.size(); i++){
                if(TextUtils.equals(tabs.get(i).getCode(),category)){
                    ArrayList<FilterItem> filters = tabs.get(i).getFilterList();
                    filterGroup.removeAllViews();
                    if(filters.size() > 0){
                        // The listener is taken off while rebuilding: adding an already checked
                        // button to a RadioGroup sets the checked id and would fire
                        // FilterCheckedListener. It is attached again after the loop.
                        filterGroup.setOnCheckedChangeListener(null);
                        filterGroup.setVisibility(View.VISIBLE);
                        // When the server's first filter is not "#전체", a checked catch-all button
                        // with id 99 and tag "0" goes in front. Server buttons use ids 100+j, so
                        // every id in the group differs.
                        if(!TextUtils.equals("#전체",filters.get(0).getName())){
                            FilterButton filterAll = new FilterButton(getContext());
                            filterAll.setId(99);
                            filterAll.setTag("0");
                            filterAll.setText("#전체");
                            filterAll.setChecked(true);

                            // Uses the bundled NanumSquare font when
                            // OfferwallBuilder.getObteroFontStyle() is true and the default
                            // typeface otherwise; the style is bold in both cases.
                            Typeface obteroTypeFace = OfferwallBuilder.getObteroFontStyle()? Typeface.createFromAsset(getContext().getAssets(), "NanumSquareOTF-EB.otf"): Typeface.DEFAULT;
                            filterAll.setTypeface(obteroTypeFace, Typeface.BOLD);


                            filterGroup.addView(filterAll);
                        }

                        for(int j=0; j<filters.size(); j++){
                            FilterItem filterItem = filters.get(j);
                            FilterButton filterButton = new FilterButton(getContext());
                            filterButton.setId(100+j);
                            filterButton.setTag(filterItem.getCode());
                            filterButton.setText(filterItem.getName());
                            // When the server list already starts with "#전체", that button is
                            // checked instead of adding one.
                            if(j == 0 && TextUtils.equals("#전체", filterItem.getName())){
                                filterButton.setChecked(true);
                            }
                            // Each server button gets a 10dp left margin; the added catch-all
                            // button has none.
                            int leftMargin = AppInfo.dpToPx(getContext(),10.0F);
                            RadioGroup.LayoutParams params= new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(leftMargin,0,0,0);
                            filterButton.setLayoutParams(params);

                            filterGroup.addView(filterButton);
                        }
                        filterGroup.setOnCheckedChangeListener(new FilterCheckedListener(this));
                    }else{
                        filterGroup.setVisibility(View.GONE);
                    }
                }
            }
            filterPending = false;
        }

        this.lastPage = last;
        // The adapter list is replaced by exactly the items passed in, not appended to.
        adapter.items.clear();
        adapter.items.addAll(items);
        // ArrayList.clone makes a shallow copy, so allItems keeps its own list while the filter
        // changes adapter.items.
        adapter.allItems = (ArrayList<AdItem>)adapter.items.clone();

        if(filterGroup.getChildCount() > 0){
            int selectedId = filterGroup.getCheckedRadioButtonId();
            String code = (String)((FilterButton)filterGroup.findViewById(selectedId)).getTag();
            adapter.adFilter.filter(code);
        }else{
            adapter.adFilter.filter("0");
        }

        // page moves forward only after a non-empty response that is not last. Example: page 1
        // returns 20 items with last false, so page becomes 2 for the next load; an empty reply
        // shows emptyView and leaves page unchanged.
        if(items.size() != 0){
            emptyView.setVisibility(View.GONE);
            if(!last){
                page++;
            }
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String message) {
        // Hides the loading indicator first so it does not stay on screen behind the error dialog.
        hideLoading();
        adManager.showErrorDialog(message);
    }
}
