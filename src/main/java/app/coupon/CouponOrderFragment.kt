/*
 * A dialog fragment that confirms a coupon order. bindViews attaches both view models, sets the
 * order title, and restores the brand and the coupon from the optional "brand" and "coupon" JSON
 * arguments. It computes the points left after purchase and subscribes five order view model
 * streams to CouponOrderCallback. Those callbacks confirm the order, close the dialog, move to the
 * finish screen, show errors and report analytics.
 */
package app.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.permission3.BaseFragment
import app.api.EventObserver
import app.data.model.Coupon
import app.data.model.CouponBrand
import app.databinding.CouponOrderBinding as FragmentCouponOrderBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.shop.CouponOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class CouponOrderFragment : BaseHiltDialogFragment<FragmentCouponOrderBinding>() {

    /**
     * Public because CouponOrderCallback reads address.value from it to build the dialog and the
     * finish arguments.
     */
    val orderViewModel: CouponOrderViewModel by viewModels()
    /**
     * Activity-scoped, so setTitle here changes the shared host title.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        const val DEFAULT_TAB: Int = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCouponOrderBinding {
        val couponOrderBinding = FragmentCouponOrderBinding.inflate(inflater, container, false)
        return couponOrderBinding
    }

    override fun bindViews(binding: FragmentCouponOrderBinding) {
        binding.couponViewModel = this.orderViewModel
        binding.mainViewModel = this.mainViewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        this.mainViewModel.setTitle(this.getString(R.string.action_order))
        val arguments = this.arguments
        if (arguments != null) {
            // Each argument is optional; an absent key leaves its source unchanged, and malformed
            // JSON throws from decodeFromString.
            val string = arguments.getString("brand")
            if (string != null) {
                this.orderViewModel.brandSource.value = Json.decodeFromString(CouponBrand.serializer(), string)
            }
            val string2 = arguments.getString("coupon")
            if (string2 != null) {
                this.orderViewModel.orderSource.value = Json.decodeFromString(Coupon.serializer(), string2)
            }
        }
        // Same calculation as the finish screen: a point balance of 5000 and a salePrice of 3000
        // give a summary of 2000. It is skipped when the main state or the coupon is null.
        val mainState = this.mainViewModel.state.value
        if (mainState != null) {
            val point = mainState.point
            val orderViewModel = this.orderViewModel
            val value = orderViewModel.address.value
            if (value != null) {
                orderViewModel.summary.value = point - value.salePrice
            }
        }
        // Indices 0 to 4 must match the branch order in CouponOrderCallback.
        this.orderViewModel.loadingSource.observe(this.viewLifecycleOwner, EventObserver(CouponOrderCallback(0, this)))
        this.orderViewModel.statusSource.observe(this.viewLifecycleOwner, EventObserver(CouponOrderCallback(1, this)))
        // The memo stream drives index 2, which serializes the current coupon and switches to
        // CouponOrderFinishFragment.
        this.orderViewModel.memo.observe(this.viewLifecycleOwner, EventObserver(CouponOrderCallback(2, this)))
        this.orderViewModel.errors.observe(this.viewLifecycleOwner, EventObserver(CouponOrderCallback(3, this)))
        this.orderViewModel.results.observe(this.viewLifecycleOwner, EventObserver(CouponOrderCallback(4, this)))
    }
}
