/*
 * Builds the shop screen: binds the coupon and main view models to the layout, fills a four-column
 * grid and routes one-shot events from CouponViewModel to navigation, dialogs, tracking or one of
 * two offerwalls. All wiring happens in bindViews against viewLifecycleOwner, so observers are
 * dropped with the view and attached again when it is recreated. The category list is requested
 * once per view creation. onStart asks MainViewModel for fresh member info and marks the shop tab
 * each time the fragment starts. An inline adaptive banner is sized from the window and placed in
 * adLayout, and onDestroyView destroys it.
 */
package app.coupon

import app.fragment.SpacingItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.offerwall.ObteroOffer
import app.offerwall.PointChartNas
import app.offerwall.TrackerManager
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.shop.CouponViewModel
import app.api.ErrorState
import app.api.EventObserver
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.data.model.CouponCategory
import analytics.AppUtils
import app.main.tasks.Run2GatherNavEnum
import kotlinx.coroutines.launch
import app.databinding.ShopFragmentBinding
import logging.LoggerFactory
import app.attend.request.MultiViewAdapter
import java.util.Calendar
import app.data.model.MyInfo

class CouponFragment : HiltFragmentBaseAlpha<ShopFragmentBinding>() {

    /**
     * Shared with the hosting activity, so title, back button, bottom nav and tab selection act on
     * the activity's chrome, while couponViewModel is scoped to this fragment alone.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val couponViewModel: CouponViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ShopFragmentBinding.inflate(inflater, container, false)

    override fun bindViews(binding: ShopFragmentBinding) = binding.run {
        // Report the shop screen to the tracker
        appContext?.let {
            // The tracker singleton is created on the first shop visit and keeps the context it
            // was first given; later visits reuse it.
            if (TrackerManager.instance == null) {
                val manager = TrackerManager()
                TrackerManager.context = it
                TrackerManager.instance = manager
            }
            (TrackerManager.instance as TrackerManager).screen("shop")
        }
        mCouponViewModel = couponViewModel
        mMainViewModel = this@CouponFragment.mainViewModel
        // The adapter reads from couponViewModel itself, so the observers below only tell it to
        // redraw rather than hand it data.
        mHandler = MultiViewAdapter(couponViewModel)

        lifecycleOwner = viewLifecycleOwner

        rvCoupon.apply {
            // Four spans per row; the gap between items comes from the decoration built with 15.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(SpacingItemDecoration(15))
        }
        this@CouponFragment.mainViewModel.setTitle(getString(R.string.text_nav_shop))
        this@CouponFragment.mainViewModel.showBackButton(false)
        this@CouponFragment.mainViewModel.showBottomNav(true)
        swipeRefresh.apply {
            // The spinner is cleared as soon as refresh() is called, not when data arrives; new
            // data shows up later through the brands observer.
            setOnRefreshListener {
                couponViewModel.refresh()
                isRefreshing = false
            }
            isRefreshing = false
        }

        // Add observers
        couponViewModel.brands.observe(viewLifecycleOwner) {
            mHandler?.notifyDataSetChanged()
        }
        // Only a true payload redraws; requestCategory posts true right after it fills the brand
        // source, so this redraw follows the new brand list.
        couponViewModel.banners.observe(viewLifecycleOwner, EventObserver { loaded: Boolean ->
            if (loaded) mHandler?.notifyDataSetChanged()
        })
        // Opens CouponBrandFragment for the chosen category; categoryId and title travel under
        // exactly these bundle keys, so the brand screen must read the same keys.
        couponViewModel.featured.observe(viewLifecycleOwner, EventObserver { featured: CouponCategory ->
            val title = featured.title
            val fragment = CouponBrandFragment()
            LoggerFactory.tag(fragment.logTag).debug()
            val bundle = Bundle()
            bundle.putInt("categoryId", featured.categoryId)
            bundle.putString("title", title)
            fragment.arguments = bundle
            switchTo(fragment)
        })
        couponViewModel.error.observe(viewLifecycleOwner, EventObserver { error: ErrorState ->
            showErrorDialog(error.message)
        })
        // The pair is (success, name): on success the name is reported as a screen, on failure as
        // an event with false.
        couponViewModel.results.observe(viewLifecycleOwner, EventObserver { (s, type): Pair<Boolean, String> ->
            if (s) reportScreen(type)
            else reportEvent(type, false)
        })
        // Category 1 and 2 each open an offerwall and any other value does nothing; a null user or
        // loginInfo drops the event without notice, as when it arrives before member info has
        // loaded.
        couponViewModel.category.observe(viewLifecycleOwner, EventObserver { category: Int ->
            val user = couponViewModel.user.value ?: return@EventObserver Unit
            val userId = user.loginInfo ?: return@EventObserver Unit
            if (category == 1) {
                // Open the Obtero offerwall
                activity?.let {
                    ObteroOffer.getInstance(it, userId.offerWallId).startOfferwall()
                }

            } else if (category == 2) {
                // Open the point chart offerwall
                activity?.let {
                    // The first four characters of birth are taken as the year, for example
                    // "1995…" gives 1995 (MyInfo.birthYear). Age is the current year minus that.
                    val birthYear = MyInfo.birthYear(couponViewModel.user.value)
                    // Age counts calendar years only, so before this year's birthday it is one
                    // higher than the exact age.
                    val age = Calendar.getInstance().get(Calendar.YEAR) - birthYear
                    // A user with no gender falls back to "1".
                    val gender = couponViewModel.user.value?.gender ?: "1"
                    val offerWallId = userId.offerWallId
                    // The offerwall is configured when first created, and again when the one kept
                    // was made for another activity, member or age. A change of gender alone is not applied.
                    PointChartNas.forgetUnlessFor(it, offerWallId.toString(), age)
                    // The static fields are written before the instance is stored, so the instance
                    // startOfferwall runs on sees this member's id and age.
                    if (PointChartNas.instance == null) {
                        val chart = PointChartNas()
                        PointChartNas.context = it
                        PointChartNas.userId = offerWallId.toString()
                        PointChartNas.age = age
                        PointChartNas.gender = gender
                        PointChartNas.instance = chart
                    }
                    (PointChartNas.instance as PointChartNas).startOfferwall()
                }
            }
        })
        // Launched in the view model's scope, so the request outlives the view; its result reaches
        // the screen through the brands and banners observers above.
        couponViewModel.viewModelScope.launch { couponViewModel.requestCategory() }


        // Initialize and configure the ad mob banner ads
        activity?.let {
            val adView = AdView(it)
            val displayMetrics = resources.displayMetrics
            // Side margins of the list and the bottom margin of items, each doubled, are taken off
            // the window width so the banner fits the list's content width.
            val adMargin =
                resources.getDimensionPixelSize(R.dimen.home_list_decoration_margin) * 2 +
                        resources.getDimensionPixelSize(R.dimen.home_list_item_margin_bottom) * 2
            val widthPixels =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
                    // From Android R on, the current window bounds are used, which follow
                    // multi-window sizing; older versions fall back to display metrics.
                    requireActivity().windowManager.currentWindowMetrics.bounds.width() - adMargin
                else displayMetrics.widthPixels - adMargin
            // AdSize works in dp, so pixels are divided by density; for example 1080 px minus a 60
            // px margin at density 3.0 gives 340 dp.
            val adWidth = (widthPixels / displayMetrics.density).toInt()

            val heightPixels =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
                    requireActivity().windowManager.currentWindowMetrics.bounds.height()
                else displayMetrics.heightPixels
            val adHeight = (heightPixels / displayMetrics.density).toInt()
            // The height limit is a quarter of the window height in dp; for example 2340 px at
            // density 3.0 is 780 dp, so the banner may be at most 195 dp tall.
            adView.adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, adHeight / 4)

            // Add the ad banner view
            adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            // Removes any banner left from an earlier view so only one AdView sits in adLayout;
            // onDestroyView relies on it being child 0.
            if (adLayout.childCount > 0) adLayout.removeAllViews()
            if (adView.parent != null) (adView.parent as ViewGroup).removeView(adView)
            adLayout.addView(adView)

            // Load the ads
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

        // The member id is logged only if user info is already loaded; otherwise null is sent.
        AppUtils.logEvent("run2gather_screen_coupon", couponViewModel.user.value?.loginInfo?.memberId)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the back stack, so member info is requested
        // again each time.
        mainViewModel.viewModelScope.launch { mainViewModel.requestMyInfo() }
        mainViewModel.selectNav(Run2GatherNavEnum.NAV_SHOP)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // destroy releases the banner; any Exception it throws is swallowed so view teardown
        // carries on.
        try {
            (binding.adLayout.getChildAt(0) as? AdView)?.destroy()
        } catch (ignore: Exception) {}
    }
}
