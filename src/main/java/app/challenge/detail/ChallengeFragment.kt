/*
 * Hosts the challenge list screen: a view pager of category pages with linked tabs, where page 2
 * counts as the finished tab. It shares MainViewModel and ChallengeViewModel with the activity,
 * sets the app bar and the nav tab, and picks the starting tab from ChallengeViewModel.moveTab.
 * The "status" argument is passed to selectIndex when moveTab is -1. It observes the shared
 * loading and item-click events, either showing the activity loader or switching to
 * ChallengeDetailFragment. onDetach passes -1, the value bindViews reads as no tab chosen, to
 * selectIndex.
 */
package app.challenge.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import analytics.AppUtils
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.challenge.ChallengeViewModel
import app.offerwall.TrackerManager
import app.api.EventObserver
import app.data.model.Challenge
import app.databinding.ViewPagerTabBinding
import logging.LoggerFactory as AppLogger
import navigation.MainTab
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 챌린지 목록 화면
 * */
class ChallengeFragment : HiltChallengeFragmentBase<ViewPagerTabBinding>() {
    /**
     * Scoped to the activity, so every fragment of that activity that asks for it this way gets
     * this same instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val challengeViewModel: ChallengeViewModel by activityViewModels()

    companion object {
        const val INITIAL_TAB = 0

        /** The logger tag of this screen. */
        const val TAG = "ChallengeFragment"

        /** The challenge tab; the tab to show comes from the shared challenge view model or the "status" argument. */
        @JvmStatic
        fun newInstance() = ChallengeFragment()
    }

    override fun onDetach() {
        super.onDetach()
        challengeViewModel.selectIndex(-1)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so coming back from a detail screen marks the challenge tab in the
        // main navigation again.
        mainViewModel.setNavTab(MainTab.NAV_CHALLENGE_LIST)
    }

    /**
     * Inflates the fragment_challenge layout without attaching it, because the fragment manager
     * adds the view to the container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<ViewPagerTabBinding>(inflater, R.layout.fragment_challenge, container, false)

    override fun bindViews(binding: ViewPagerTabBinding) {
        appContext?.let {
            // The tracker is created lazily as a process-wide instance, with its context set
            // before the instance is published; nothing is tracked while appContext is null.
            if (TrackerManager.instance == null) {
                val manager = TrackerManager()
                TrackerManager.context = it
                TrackerManager.instance = manager
            }
            (TrackerManager.instance as TrackerManager).track("challenge")
        }

        // Reading both properties makes their delegates fetch or create the view models now,
        // before any observer is added.
        challengeViewModel
        mainViewModel

        // Lets data binding expressions follow LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        mainViewModel.setTitle(getString(R.string.text_nav_challenge))
        mainViewModel.setBackVisible(false)
        mainViewModel.setMenuVisible(true)

        // 인덱스 지정될때
        arguments?.let {
            // Bundle.getInt gives 0 when "status" is missing; the value is used only when moveTab
            // holds exactly -1, and a null moveTab skips it.
            it.getInt("status").let {
                challengeViewModel.moveTab.value?.let { value ->
                    if(value == -1) {
                        challengeViewModel.selectIndex(it)
                    }
                }
            }
        }

        challengeViewModel.loading.observe(viewLifecycleOwner, EventObserver<Boolean> {
            if(it) {
                baseActivity?.showLoading(TAG)
            } else {
                baseActivity?.hideLoading(TAG, false)
            }
        })

        // A tapped row opens its challenge's detail; one of the finished tab opens as finished.
        challengeViewModel.itemClickEvent.observe(viewLifecycleOwner, EventObserver<Challenge> {
            // Reads the page shown at tap time; position 2 is the third tab, and every other
            // position opens the detail with INFO.
            val caller = if (this.binding.pager.currentItem == 2) JoinStatus.FINISH else JoinStatus.INFO
            switchTo(ChallengeDetailFragment.newInstance(caller, it))
        })

        // After logging, the start tab is taken from moveTab: -1 maps to the first tab, and any
        // other value is used as the position, so 1 selects the second tab.
        AppLogger.tag(TAG).debug(challengeViewModel.moveTab.value.toString())

        // 챌린지 종류에 따라 목록을 표시한다.
        val index = if (challengeViewModel.moveTab.value!! == -1) 0 else challengeViewModel.moveTab.value!!

        val tabTextAll = resources.getStringArray(R.array.challenge_list_category)
        // The adapter and the tab labels both use the challenge_list_category array, and each
        // label is looked up by pager position, so the adapter must not report more pages than the
        // array has entries.
        this.binding.pager.adapter = CategoryAdapter(this, tabTextAll)
        val tabTexts = resources.getStringArray(R.array.challenge_list_category)
        TabLayoutMediator(this.binding.tabLayout, this.binding.pager) { tab, position ->
            tab.text = tabTexts[position]
        }.attach()
        // Selection is posted to the tab layout's queue, so it runs after this binding pass;
        // getTabAt returns null for an out-of-range index, and then no tab is selected.
        this.binding.tabLayout.post{
            this.binding.tabLayout.getTabAt(index)?.select()
        }

        // Logs the screen visit with the member id, which is null while myInfo or its login info
        // is not loaded.
        AppUtils.logEvent(
            "run2gather_screen_challenge",
            mainViewModel.myInfo.value?.loginInfo?.memberId
        )
    }
}
