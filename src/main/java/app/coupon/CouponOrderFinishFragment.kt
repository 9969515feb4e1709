/*
 * Shows the order-complete screen. bindViews attaches both view models to the binding, sets the
 * title, and decodes the coupon that CouponOrderCallback put under the "coupon" argument. It also
 * computes the points left after purchase and subscribes three order view model streams to
 * CouponOrderFinishCallback indices 0 to 2. A missing argument leaves orderSource unchanged.
 */
package app.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.permission3.BaseFragment
import app.api.EventObserver
import app.data.model.Coupon
import app.databinding.FragmentCouponOrderFinishBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.shop.CouponOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class CouponOrderFinishFragment : BaseHiltFragment<FragmentCouponOrderFinishBinding>() {
    val orderViewModel: CouponOrderViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCouponOrderFinishBinding {
        val couponOrderFinishBinding = FragmentCouponOrderFinishBinding.inflate(inflater, container, false)
        return couponOrderFinishBinding
    }

    override fun bindViews(binding: FragmentCouponOrderFinishBinding) {
        binding.couponViewModel = this.orderViewModel
        binding.mainViewModel = this.mainViewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        this.mainViewModel.setTitle(this.getString(R.string.coupon_order_finish))
        val arguments = this.arguments
        if (arguments != null) {
            val string = arguments.getString("coupon")
            if (string != null) {
                // A malformed JSON string makes decodeFromString throw, and nothing here catches
                // it.
                this.orderViewModel.orderSource.value = Json.decodeFromString(Coupon.serializer(), string)
            }
        }
        // The summary is computed once at bind time, and later point changes do not update it.
        val mainState = this.mainViewModel.state.value
        if (mainState != null) {
            val point = mainState.point
            val orderViewModel = this.orderViewModel
            val value = orderViewModel.address.value
            if (value != null) {
                // Points left equals point minus salePrice, so 5000 and 3000 give 2000, while 1000
                // and 3000 give -2000. The step is skipped when either the main state or the
                // coupon is null.
                orderViewModel.summary.value = point - value.salePrice
            }
        }
        // Indices 0 to 2 select the status, my-coupon and error branches of
        // CouponOrderFinishCallback.
        this.orderViewModel.statusSource.observe(this.viewLifecycleOwner, EventObserver(CouponOrderFinishCallback(0, this)))
        this.orderViewModel.myCouponEvent.observe(this.viewLifecycleOwner, EventObserver(CouponOrderFinishCallback(1, this)))
        this.orderViewModel.errors.observe(this.viewLifecycleOwner, EventObserver(CouponOrderFinishCallback(2, this)))
    }
}
