package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.api.EventObserver
import app.databinding.HomeAdBinding
import com.callenia.run2gather.ui.dialog.HomeAdViewModel
import logging.LoggerFactory

/**
 * 홈 화면 팝업 광고 다이얼로그.
 */
class HomeAdDialog : BaseHiltFragment<HomeAdBinding>() {

    private val fragmentViewModel: HomeAdViewModel by viewModels()

    /**
     * Same ViewModel type but scoped to the activity, so it can hold the banner list the activity
     * set. The fragment-scoped one above handles ad events.
     * A tapped ad goes on through this one (its interstitial) to the home tab, which opens its link.
     */
    internal val activityViewModel: HomeAdViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter here keeps the pager from holding it after the view is gone.
        binding?.viewPager?.adapter = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeAdBinding {
        return HomeAdBinding.inflate(inflater, container, false)
    }

    override fun initViews(binding: HomeAdBinding) {
        LoggerFactory.tag(logTag).d()
        binding.viewModel = fragmentViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // 광고 이벤트 구독
        fragmentViewModel.interstitialAlias.observe(viewLifecycleOwner, EventObserver(AdPickCallback(this, 0)))
        fragmentViewModel.rewardAdAlias.observe(viewLifecycleOwner, EventObserver(AdPickCallback(this, 1)))
        this.binding!!.run {
            // 광고 viewPager (목록은 액티비티 ViewModel에서 가져옴)
            activityViewModel.bannerAlias.value?.let {
                viewPager.adapter = SurveyListAdapter(it, fragmentViewModel)
                circleIndicator.apply { setViewPager(viewPager); createIndicators(it.size, 0) }
            }
        }
    }

    companion object {
        const val initialPage = 0
    }
}
