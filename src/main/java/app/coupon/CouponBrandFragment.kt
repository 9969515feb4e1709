/*
 * Shows the coupon brands of one category in a paged view. bindViews gives the binding this
 * fragment's view model and lifecycle, and copies the optional title and categoryId arguments into
 * the activity-shared MainViewModel and brandsSource. It shows the back button, hides the bottom
 * menu and subscribes four brand view model streams to CouponBrandCallback. It then starts the
 * first load, with no explicit sort.
 */
package app.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.permission3.BaseFragment
import app.api.EventObserver
import app.databinding.FragmentCouponBrandBinding
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.shop.CouponBrandViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponBrandFragment : HiltBaseFragment<FragmentCouponBrandBinding>() {

    /**
     * Public because CouponBrandCallback reads its loading value and passes it to the adapter.
     */
    val brandViewModel: CouponBrandViewModel by viewModels()
    /**
     * Activity-scoped, so title, back button and bottom menu changes affect the shared host
     * screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        const val DEFAULT_TAB: Int = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCouponBrandBinding {
        val couponBrandBinding = FragmentCouponBrandBinding.inflate(inflater, container, false)
        return couponBrandBinding
    }

    override fun bindViews(binding: FragmentCouponBrandBinding) {
        binding.viewModel = this.brandViewModel
        val mainViewModel = this.mainViewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        val arguments = this.arguments
        if (arguments != null) {
            val string = arguments.getString("title")
            if (string != null) {
                mainViewModel.setTitle(string)
            }
            // getInt returns 0 when the key is absent, so a missing categoryId is stored as 0.
            val int1 = arguments.getInt("categoryId")
            this.brandViewModel.brandsSource.value = int1
        }
        mainViewModel.showBackButton(true)
        mainViewModel.showBottomMenu(false)
        // The indices 0 to 3 here select the matching branches in CouponBrandCallback.
        this.brandViewModel.error.observe(this.viewLifecycleOwner, EventObserver(CouponBrandCallback(0, this)))
        this.brandViewModel.selectedBrand.observe(this.viewLifecycleOwner, EventObserver(CouponBrandCallback(1, this)))
        this.brandViewModel.errors.observe(this.viewLifecycleOwner, EventObserver(CouponBrandCallback(2, this)))
        this.brandViewModel.results.observe(this.viewLifecycleOwner, EventObserver(CouponBrandCallback(3, this)))
        // Passing null makes the loader use the view model's current sort and leave the stored
        // sort unchanged.
        this.brandViewModel.loadBrandCoupons(null)
    }
}
