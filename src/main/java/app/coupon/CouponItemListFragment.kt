/*
 * Builds the coupon list screen. It binds the list view model and a MultiViewAdapter to a
 * two-column grid and sets the shared title and bottom-menu state. It then copies the tab and
 * optional brand from the arguments into the view model. Pull-to-refresh, and on the my-coupon tab
 * reaching the list end, both call refresh(false), while the first load at the end of bindViews
 * calls refresh(true). newInstance writes the "caller" and "brand" keys that bindViews reads back.
 */
package app.coupon

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.EventObserver
import app.attend.request.MultiViewAdapter
import app.data.model.CouponBrand
import app.databinding.CouponListBinding
import app.fragment.SpacingItemDecoration
import logging.LoggerFactory
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.shop.CouponItemListViewModel
import com.callenia.run2gather.ui.my.MyPageViewModel
import kotlinx.serialization.json.Json

/**
 * A fragment representing a list of Items.
 */
class CouponItemListFragment : HiltFragmentBaseGamma<CouponListBinding>() {

    /**
     * Fragment-scoped, so each list screen has its own instance; getViewModel() hands this same
     * object out.
     */
    val couponItemListViewModel: CouponItemListViewModel by viewModels()

    /**
     * Activity-scoped, so the title, back button and bottom-menu flag set here are shared with the
     * activity's other screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val myPageViewModel: MyPageViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CouponListBinding =
        CouponListBinding.inflate(inflater, container, false)

    override fun bindViews(binding: CouponListBinding) {
        binding.couponViewModel = couponItemListViewModel
        binding.couponAdapter = MultiViewAdapter(couponItemListViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        val couponList = binding.couponList
        // Two coupons per row; the spacing value is passed as-is to SpacingItemDecoration.
        val spanCount = 2
        val spacing = 10
        couponList.layoutManager = GridLayoutManager(couponList.context, spanCount)
        couponList.addItemDecoration(SpacingItemDecoration(spacing))

        mainViewModel.bottomMenuVisible = true
        mainViewModel.setBackVisible(false)
        // Both activity view models get the gifticon title first; a brand argument below replaces
        // the main title with the brand name.
        mainViewModel.setTitle(getString(R.string.my_page_gifticon_title))
        myPageViewModel.setTitle(getString(R.string.my_page_gifticon_title))

        arguments?.let {
            // API 33 and up use the typed getSerializable; older versions use the untyped form and
            // cast the result to CouponTab.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("caller", CouponTab::class.java)?.let { caller ->
                    couponItemListViewModel.tabStateSource.value = caller
                }
            } else {
                it.getSerializable("caller")?.let { serialable ->
                    couponItemListViewModel.tabStateSource.value = serialable as CouponTab
                }
            }
            // The "brand" key is present only when newInstance got a non-null brand, and it is
            // decoded with the same serializer that encoded it. Setting loadingSource supplies the
            // brand that the shop-list request reads.
            it.getString("brand")?.let { value ->
                val brand = Json.decodeFromString(CouponBrand.serializer(), value)
                couponItemListViewModel.loadingSource.value = brand
                mainViewModel.setTitle(brand.brandName)
            }
        }

        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener {
            couponItemListViewModel.refresh(false)
        }
        // The screen starts with the pull-to-refresh spinner hidden.
        refreshLayout.isRefreshing = false

        // This reads tabState after the arguments block has set tabStateSource, so the scroll
        // paging is attached only for the my-coupon tab.
        if (couponItemListViewModel.tabState.value == CouponTab.MY_COUPON) {
            LoggerFactory.tag(logTag).info()
            // Loads the next page of the user's coupons once the list end is reached
            binding.couponList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once no more content lies below, that is, at
                    // the list end.
                    if (!recyclerView.canScrollVertically(1)) {
                        couponItemListViewModel.refresh(false)
                    }
                }
            })
        }

        // The empty, error and errors observers only write a log line.
        couponItemListViewModel.empty.observe(viewLifecycleOwner, EventObserver<Boolean> {
            LoggerFactory.tag(logTag).info()
        })
        couponItemListViewModel.error.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            LoggerFactory.tag(logTag).info()
        })
        couponItemListViewModel.errors.observe(viewLifecycleOwner, EventObserver<app.api.ErrorState> {
            LoggerFactory.tag(logTag).info()
        })
        couponItemListViewModel.results.observe(viewLifecycleOwner, EventObserver<Pair<Boolean, String>> {
        })
        // A tapped row opens the coupon: the shop's item screen, or my coupon's page.
        couponItemListViewModel.itemClickEvent.observe(viewLifecycleOwner, EventObserver(CouponFragmentActions(this, 1)))

        // The first load runs only after every observer is attached; true marks it as a fresh load
        // rather than a next page.
        couponItemListViewModel.refresh(true)
    }

    /** The list's view model, as the row actions read it. */
    fun getViewModel(): CouponItemListViewModel = couponItemListViewModel

    companion object {
        /** The coupon list of tab; a brand (shop tab) goes along as JSON and names the screen. */
        fun newInstance(tab: CouponTab, brand: CouponBrand?) = CouponItemListFragment().apply {
            // These keys must match the "caller" and "brand" strings that bindViews reads.
            arguments = android.os.Bundle().apply {
                putSerializable("caller", tab)
                brand?.let { putString("brand", Json.encodeToString(CouponBrand.serializer(), it)) }
            }
        }
    }
}
