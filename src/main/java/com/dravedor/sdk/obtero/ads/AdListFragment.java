/*
 * Runs the offer list screen: a slide banner and a fixed banner on top, and below them a tabbed,
 * paged offer list that can switch between list and grid layouts. onCreateView wires both radio
 * groups and starts a banner request whose reply reaches BannerLoadCallback. It then loads page 1
 * of the current tab through AdListLoader, which answers in onItemsLoaded or onError. The page,
 * adType, viewMode and isLastPage fields are shared by the tab handler, the adapter's last-item
 * listener and the load callback, which advances page after each non-final page. Tapping an offer
 * opens AdDetailSheet with request code 8840, and an OK result removes that offer from the list.
 */
package com.dravedor.sdk.obtero.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravedor.sdk.obtero.v2.activity.NewsActivity;
import com.dravedor.sdk.obtero.v2.ui.imageslider.ImageSlider;
import com.dravedor.sdk.obtero.v2.ui.view.TextMediumView;
import com.dravedor.sdk.obtero.v2.ui.view.TextRegularView;

import java.util.ArrayList;

import org.json.JSONObject;

public class AdListFragment extends BaseFragment implements
        RadioGroup.OnCheckedChangeListener,
        AdListLoader.AdListCallback {

    /**
     * Read from the "referrer" argument and passed on to NewsActivity and to every AdDetailSheet;
     * it stays null when there are no arguments.
     */
    public String referrer;

    public RadioGroup tabGroup;
    public RecyclerView recyclerView;
    public OfferAdapter adapter;
    public AdListLoader adLoader;
    public ImageSlider imageSlider;
    /**
     * Set by onItemsLoaded. While it is false, binding the last row requests the next page.
     */
    public boolean isLastPage = false;
    /**
     * Category sent to the loader: the tab ids map to 0 through 6, and 8 marks the news tab.
     */
    public int adType = 0;
    /**
     * 0 means grid and 1 means list, the default; this value is copied into adapter.viewType.
     */
    public int viewMode = 1;
    /**
     * Next page to request, counted from 1. A tab change resets it to 1, and onItemsLoaded moves
     * it forward.
     */
    public int page = 1;
    public AdItem2 fixedBanner;
    public AdPagerAdapter bannerAdapter;
    public LinearLayout emptyLayout;
    public TextMediumView totalMoneyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {
            referrer = bundle.getString("referrer");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.adbc_gr_fragment_main, container, false);

        tabGroup = root.findViewById(R.id.tabs);
        // Both radio groups report to onCheckedChanged, which tells them apart by the group's id.
        tabGroup.setOnCheckedChangeListener(this);

        RadioGroup viewGroup = root.findViewById(R.id.viewMode);
        viewGroup.setOnCheckedChangeListener(this);

        String appVersion = String.format(getString(R.string.adbc_gr_common_version_info), "2.5");
        TextRegularView appVersionTextView = root.findViewById(R.id.app_version);
        appVersionTextView.setText(appVersion);

        totalMoneyView = root.findViewById(R.id.tot_money);

        recyclerView = root.findViewById(R.id.list);
        imageSlider = root.findViewById(R.id.imageSlider);
        emptyLayout = root.findViewById(R.id.layout_empty);

        root.findViewById(R.id.btn_private)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PrivacyPolicySheet sheet = new PrivacyPolicySheet();
                        sheet.show(getParentFragmentManager(), sheet.getTag());
                    }
                });

        adLoader = new AdListLoader();

        Context context = getContext();
        // Holds this fragment and later fills imageSlider and bannerAdapter from the banner reply.
        BannerLoadCallback bannerCallback = new BannerLoadCallback(this);

        // 배너 정보 요청
        AdIdRequest request = new AdIdRequest();

        request.setDeviceId(AdbcUtils.getAndroidId(context));
        request.setUserId(AdbcConfig.userId);
        request.setAdid(AdbcConfig.extraKey);
        request.setIdfa("");
        request.setAppCode(AdbcConfig.appCode);

        // A failure while building or sending the banner request is only logged, so the offer list
        // below still loads without banners.
        try {
            JsonMapper mapper = new JsonMapper();

            String url = AesUtil.decrypt("RoiZsXuF2f18iaEiiSliKz8gENL90n6FztiOSDWOpwbXpVKONQRwJFVFKemmIrRC", "YOUR_16_BYTE_KEY");
            JSONObject params = mapper.toJson(request);
            BannerResponseCallback responseCallback = new BannerResponseCallback(adLoader, mapper, bannerCallback);

            new HttpRequestTask(url, params, responseCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            Log.e("AdListFragment", "Banner request failed", e);
        }

        // Hidden again in onItemsLoaded or onError.
        showProgress2();

        // First page of 20 rows for the current tab. Only this call passes an AdListLoadCallback,
        // which writes the total reward into totalMoneyView; every later load passes null.
        adLoader.loadAds(getContext(), adType, page, 20, this, new AdListLoadCallback(this));

        setupAdapter();

        bannerAdapter = new AdPagerAdapter(getContext());
        bannerAdapter.fragment = this;

        ViewPager pager = root.findViewById(R.id.fixed_banner);
        pager.setAdapter(bannerAdapter);

        // 애니메이션 이펙트 삭제
        androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // With change animations off, rows rebound through setItems are redrawn in place without a
        // cross-fade.
        if (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The starting layout matches viewMode 1: a vertical list with spacing and vertical
        // dividers.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));

        recyclerView.setAdapter(adapter);

        return root;
    }

    /**
     * For the tab group, the checked id picks adType, page goes back to 1 and that page is loaded
     * behind the host activity's progress indicator. For the view mode group, the adapter, layout
     * manager and decorations are rebuilt, and the rows the loader already holds are shown again.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (radioGroup.getId() == R.id.tabs) {
            if (i == R.id.tab_all) {
                adType = 0;
            } else if (i == R.id.tab_down) {
                adType = 1;
            } else if (i == R.id.tab_open) {
                adType = 2;
            } else if (i == R.id.tab_join) {
                adType = 3;
            } else if (i == R.id.tab_pruc) {
                adType = 4;
            } else if (i == R.id.tab_subs) {
                adType = 5;
            } else if (i == R.id.tab_click) {
                adType = 6;
            } else if (i == R.id.tab_news) {
                // The news tab is not a list category: it empties the list and opens NewsActivity
                // with the referrer.
                adType = 8;

                adapter.setItems(new ArrayList<AdItem>());

                Intent intent = new Intent(getContext(), NewsActivity.class);
                intent.putExtra("referrer", referrer);
                startActivity(intent);

                // Checking the All tab fires this handler again, which loads adType 0. The return
                // skips loading anything for 8.
                tabGroup.findViewById(R.id.tab_all).performClick();

                return;
            }

            // Every other tab restarts paging. The host activity must be an OfferwallBaseActivity,
            // or the cast below throws.
            page = 1;

            ((OfferwallBaseActivity) getActivity()).showProgress();
            adLoader.loadAds(getContext(), adType, page, 20, this, null);
        } else if (radioGroup.getId() == R.id.viewMode) {
            if (i == R.id.mode_grid) {
                viewMode = 0;
            } else if (i == R.id.mode_list) {
                viewMode = 1;
            }

            adapter.viewType = viewMode;

            // The adapter is detached before the decorations are removed, so the new layout starts
            // with no decorations.
            recyclerView.setAdapter(null);

            int decorationCount = recyclerView.getItemDecorationCount();

            // Each removal at index 0 shifts the rest down, so repeating it decorationCount times
            // empties the list; with 2 decorations, both passes remove index 0.
            for (int j = 0; j < decorationCount; j++) {
                recyclerView.removeItemDecorationAt(0);
            }

            adapter = null;

            // A new adapter picks up the new viewType, and setupAdapter attaches the click and
            // last-item listeners again.
            setupAdapter();

            // Grid mode shows 2 columns; list mode is a vertical list.
            recyclerView.setLayoutManager(
                    viewMode == 0
                            ? new GridLayoutManager(getContext(), 2)
                            : new LinearLayoutManager(getContext(), 1, false));

            if (viewMode == 1) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
                recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
            } else {
                recyclerView.addItemDecoration(new GridItemDecoration(getContext()));
            }

            recyclerView.setAdapter(adapter);

            // While adType is 8 the list stays empty. Otherwise the loader's current ads are shown
            // again, so switching layouts does not fetch anything.
            if (adType == 8) {
                adapter.setItems(new ArrayList<AdItem>());
            } else {
                adapter.setItems(adLoader.ads);
            }
        }
    }

    /**
     * An empty result shows the empty layout. A non-empty, non-final page moves page forward, so
     * the next last-row bind asks for the following page; for example, page 1 with isLastPage
     * false makes page 2.
     */
    @Override
    public void onItemsLoaded(boolean isLastPage, ArrayList<AdItem> ads) {
        hideProgress2();

        this.isLastPage = isLastPage;

        adapter.setItems(ads);

        if (ads.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);

            if (!isLastPage) {
                page++;
            }
        }
    }

    /**
     * page and isLastPage are left unchanged, so the next last-row bind asks for the same page
     * again.
     */
    @Override
    public void onError(String errorMessage) {
        hideProgress2();

        showErrorDialog2(errorMessage);
    }

    /**
     * Copies the banner's AdItem2 fields into an AdItem for AdDetailSheet. No target fragment is
     * set here, unlike the adapter's click handler. Any exception, including one from a null item,
     * ends in a toast.
     */
    public static void openAdDetail(AdListFragment fragment, AdItem2 item) {
        try {
            AdItem ad = new AdItem();

            ad.setAdId(item.getAdId());
            ad.setIconImg(item.getIconImg());
            ad.setName(item.getName());
            ad.setPrice(item.getPrice());
            ad.setPriceType(item.getPriceType());
            ad.setSummary(item.getSummary());
            ad.setType(item.getType());
            ad.setLink(item.getLink());
            ad.setDesc(item.getDesc());
            ad.setPackageName(item.getPackageName());

            AdDetailSheet sheet = new AdDetailSheet();
            sheet.ad = ad;
            sheet.referrer = fragment.referrer;
            sheet.show(fragment.getParentFragmentManager(), sheet.getTag());
        } catch (Exception e) {
            // A non-null item that failed gets the generic ad error message; a null item gets the
            // no-detail-data message.
            if (item != null) {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.adbc_gr_ad_error), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.adbc_gr_ad_no_detail_data), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 8840 is the request code the adapter's click handler registers. An OK result carries the
        // "adid" of the offer to drop from the list.
        if (requestCode == 8840 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();

            String adid = bundle.getString("adid");

            adapter.removeItemByAdId(adid);
        }
    }

    /**
     * Builds a new OfferAdapter for the current viewMode with stable ids, a click handler that
     * opens the detail sheet and a last-item handler that loads the next page. The caller attaches
     * the adapter to recyclerView.
     */
    public final void setupAdapter() {
        adapter = new OfferAdapter(getContext());
        adapter.viewType = viewMode;

        adapter.setHasStableIds(true);

        adapter.host = new OfferAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AdItem item) {
                // In grid mode the grid image, when present, replaces the icon on a copy of the
                // item, so the shared list item keeps its own icon.
                if (viewMode == 0 && !TextUtils.isEmpty(item.getGridImg())) {
                    AdItem copy = new AdItem();
                    copy.setAdId(item.getAdId());
                    copy.setIconImg(item.getGridImg());
                    copy.setName(item.getName());
                    copy.setPrice(item.getPrice());
                    copy.setPriceType(item.getPriceType());
                    copy.setSummary(item.getSummary());
                    copy.setType(item.getType());
                    copy.setLink(item.getLink());
                    copy.setDesc(item.getDesc());
                    copy.setPackageName(item.getPackageName());
                    item = copy;
                }

                AdDetailSheet sheet = new AdDetailSheet();
                sheet.ad = item;
                sheet.referrer = referrer;
                // Registers this fragment with request code 8840, the code onActivityResult
                // checks.
                sheet.setTargetFragment(AdListFragment.this, 8840);
                sheet.show(getParentFragmentManager(), sheet.getTag());
            }
        };

        adapter.endListener = new OfferAdapter.OnLastItemListener() {
            @Override
            public void onLastItemBound(int position) {
                // Once isLastPage is true, binding the last row no longer requests anything.
                if (!isLastPage) {
                    ((OfferwallBaseActivity) getActivity()).showProgress();
                    adLoader.loadAds(getContext(), adType, page, 20, AdListFragment.this, null);
                }
            }
        };
    }
}
