/*
 * Shows a single coupon. It inflates fragment_coupon_item with data binding, gives the layout its
 * own CouponItemViewModel and the activity-shared MainViewModel, and fills the item view model
 * from brand and coupon JSON strings in the fragment arguments. After decoding, it posts the
 * coupon name to MainViewModel and MyPageViewModel and routes price and count events through
 * OrderConfirmLambda. Each onStart also asks MainViewModel to reload the user's info.
 */
package app.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.api.EventObserver
import app.data.model.Coupon
import app.data.model.CouponBrand
import app.databinding.CouponItemBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.shop.CouponItemViewModel
import com.callenia.run2gather.ui.my.MyPageViewModel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class CouponItemFragment : Hilt_CouponItemFragment<CouponItemBinding>() {

	companion object {
		@JvmField
		val DEFAULT_INDEX = 0
	}

	/**
	 * Scoped to this fragment, so each item has its own instance; the two below are shared by
	 * every fragment of the host activity.
	 */
	val couponViewModel: CouponItemViewModel by viewModels()
	val mainViewModel: MainViewModel by activityViewModels()
	val myPageViewModel: MyPageViewModel by activityViewModels()

	override fun onStart() {
		super.onStart()
		val viewModel = mainViewModel
		// Runs in the view model's scope, so the request is not cancelled when this fragment
		// stops.
		viewModel.viewModelScope.launch {
			viewModel.requestMyInfo()
		}
	}

	override fun createBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): ViewBinding {
		return DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_coupon_item,
			container,
			false
		)
	}

	override fun bindViews(holder: CouponItemBinding) {
		with(holder) {
			couponViewModel = this@CouponItemFragment.couponViewModel
			mainViewModel = this@CouponItemFragment.mainViewModel
			// Lets LiveData expressions in the layout update, and stop updating, with the view's
			// lifecycle.
			lifecycleOwner = viewLifecycleOwner
			// Brand and coupon arrive as JSON strings in the arguments
			arguments?.let { args ->
				args.getString("brand")?.also { serializedData ->
					getCouponItemViewModel().brandSource.value =
						Json.decodeFromString(
							CouponBrand.serializer(),
							serializedData
						)
				}
				// Malformed JSON makes decodeFromString throw out of bindViews.
				args.getString("coupon")?.also { serializedData ->
					val viewModel = getCouponItemViewModel()
					val coupon = Json.decodeFromString(
						Coupon.serializer(),
						serializedData
					)
					viewModel.couponSource.value = coupon
					// The flag is only ever raised here, so a coupon without a thumbnail leaves
					// its earlier value in place.
					if (coupon.productThumbNail != null) {
						viewModel.hasProductThumbNail.value = true
					}
				}
			}
			// Posts whatever coupon holds at this point, which is null when it has no value.
			this@CouponItemFragment.mainViewModel.postMessage(getCouponItemViewModel().coupon.value?.name)
			myPageViewModel.postMessage(getCouponItemViewModel().coupon.value?.name)
			// Index 0 marks price events and 1 marks count events for OrderConfirmLambda.
			getCouponItemViewModel().price.observe(
				viewLifecycleOwner, EventObserver { OrderConfirmLambda(this@CouponItemFragment, 0)(it)
				}
			)

			getCouponItemViewModel().count.observe(
				viewLifecycleOwner, EventObserver { OrderConfirmLambda(this@CouponItemFragment, 1)(it)
				}
			)
		}
	}

	fun getCouponItemViewModel(): CouponItemViewModel {
		return couponViewModel
	}

	/** The item's view model, under the name the order step reads. */
	val couponItemViewModel: CouponItemViewModel
		@JvmName("couponItemViewModel") get() = couponViewModel
}
