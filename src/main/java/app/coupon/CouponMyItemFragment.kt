/*
 * Shows one coupon of the user. bindViews decodes the JSON "coupon" argument into myCouponsSource
 * and gives the binding myCoupons' value as read at that point. Each onStart launches
 * requestMyCoupon in the view model's coroutine scope.
 */
package app.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.data.model.Coupon
import app.databinding.CouponItemBinding
import androidx.databinding.DataBindingUtil
import app.databinding.ImageOverlayBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.shop.CouponMyItemViewModel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * A fragment showing a single coupon of the user.
 */
class CouponMyItemFragment : HiltFragmentBaseDelta<ImageOverlayBinding>() {
    private val couponViewModel: CouponMyItemViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ImageOverlayBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_my_item, container, false)

    override fun onStart() {
        super.onStart()
        val value = couponViewModel
        // The request runs in viewModelScope, so it is tied to the view model's lifetime, not the
        // view's. It runs on every start, not just the first.
        value.viewModelScope.launch {
            value.requestMyCoupon()
        }
    }

    override fun bindViews(binding: ImageOverlayBinding) {
        arguments?.getString("coupon")?.let { value ->
            couponViewModel.myCouponsSource.value = Json.decodeFromString(Coupon.serializer(), value)
        }
        // viewState is assigned once here; it is not observed for later changes.
        binding.viewState = couponViewModel.myCoupons.value
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
