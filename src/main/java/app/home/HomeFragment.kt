package app.home

import app.main.tasks.NavTarget
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.dialog.HomeAdViewModel
import app.api.EventObserver
import app.data.model.EventItemModel
import app.data.model.Challenge
import app.data.model.RequestCode
import app.attend.request.AttendEventFragment
import app.attend.request.ClickDispatcher
import app.permission3.BaseAdActivity
import app.steps2.StepListener
import app.steps2.StepManager
import app.steps2.postRepository
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.attend.request.AttendTodayFragment
import com.callenia.run2gather.ui.main.home.MissionCardActivity
import app.databinding.HomeBinding4
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import logging.LoggerFactory

/**
 * The home tab (fragment_home): today's steps and mission, the home list (mission plus, mission
 * card, panel, challenges, banners) and the popups the server has waiting. [HomeActionHandler]
 * answers its events; HiltFragmentBase injects the dialog queue.
 */
@AndroidEntryPoint
class HomeFragment : HiltFragmentBase<HomeBinding4>() {

    companion object {
        /** StepListener's owner kind: 0 the step service, 1 the farm, this the home tab. */
        const val INSTANCE_ID = 2

        /** No flag: what the dispatchers pass when nothing is asked beyond a reload. */
        const val FLAG_NONE = 0
    }

    val homeViewModel by viewModels<HomeViewModel>()

    private val mainViewModel by activityViewModels<MainViewModel>()

    /** The activity's ad popup model, whose list the ad popup sheet (HomeAdDialog) pages through. */
    val adViewModel by activityViewModels<HomeAdViewModel>()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): HomeBinding4 =
        DataBindingUtil.inflate(inflater, R.layout.fragment_home, group, false)

    override fun bindViews(holder: HomeBinding4) {
        holder.homeViewModel = homeViewModel
        holder.mainViewModel = mainViewModel
        holder.lifecycleOwner = viewLifecycleOwner
        holder.clickListener = ClickDispatcher(this, 17)
        // Home has no title: the one a tab set before it (e.g. the shop's) goes; the bottom bar checks home
        // (also when back from a tab reached from home).
        mainViewModel.setTitle(null)
        mainViewModel.selectTab(NavTarget.NAV_HOME)
        val adapter = HomeListAdapter(homeViewModel)
        holder.setListAdapter(adapter)
        homeViewModel.listItems.observe(viewLifecycleOwner) { adapter.submitList(it?.toList()) }
        homeViewModel.categories.observe(viewLifecycleOwner, EventObserver(HomeActionHandler(this, 0)))
        homeViewModel.tags.observe(viewLifecycleOwner, EventObserver(HomeActionHandler(this, 1)))
        homeViewModel.adPopups.observe(viewLifecycleOwner, EventObserver(HomeActionHandler(this, 26)))
        // An ad tapped in their sheet (HomeAdDialog hands it to the activity's model) opens its link, as banners do (kind 9).
        adViewModel.interstitialEvent.observe(viewLifecycleOwner, EventObserver(HomeActionHandler(this, 9)))
        // A tapped row of the list (selectItem): its screen, dialog or claim.
        homeViewModel.selectedItem.observe(viewLifecycleOwner, EventObserver(HomeActionHandler(this, 22)))
        // A home row (list_item_home) posts its challenge: the attendance row (type 5) opens today's
        // attendance (kind 21), any other its screen or claim (kind 23).
        homeViewModel.challengeClickEvent.observe(viewLifecycleOwner, EventObserver<Any> { row ->
            HomeActionHandler(this, if ((row as Challenge).type == 5) 21 else 23).invoke(row)
        })
        homeViewModel.homeData.observe(viewLifecycleOwner) { homeViewModel.updateListItems(it) }
        // Each load of the home data checks a panel member's recording permission (kind 2); its
        // grant comes back through onRecordPermissionGranted. It also brings back the main screen's
        // toolbar and bottom bar (kind 3), which a screen opened over home (a challenge's detail)
        // hides: the home data load each time the tab shows. HomeActionHandler's kinds 2 to 6 take
        // Boolean, Boolean, String, Boolean, Boolean, as requestHomeData posts its home type,
        // loaded, link, first visit and popup events; the first visit shows them too (kind 5).
        homeViewModel.homeLoadedEvent.observe(viewLifecycleOwner, EventObserver<Boolean> {
            HomeActionHandler(this, 2).invoke(it)
            HomeActionHandler(this, 3).invoke(it)
        })
        homeViewModel.firstVisitEvent.observe(viewLifecycleOwner, EventObserver(HomeActionHandler(this, 5)))
        // The claims' answers: today's mission, the step event and the mission plus reward dialogs.
        homeViewModel.missionCompleteEvent.observe(viewLifecycleOwner, EventObserver(HomeActionHandler(this, 20)))
        homeViewModel.eventCompleteEvent.observe(viewLifecycleOwner, EventObserver(HomeActionHandler(this, 24)))
        homeViewModel.missionPlusCompleteEvent.observe(viewLifecycleOwner, EventObserver(HomeActionHandler(this, 25)))
        // The view model's messages (a refused claim, a failed load) show in a confirm dialog, once each.
        homeViewModel.messageData.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrBlank()) {
                homeViewModel.messageData.value = null
                showConfirmDialog(message)
            }
        }
        // The mission button claims until today's mission is paid (completed and no longer active).
        val claimable = { holder.leftButton.isEnabled = homeViewModel.isActiveState.value == true || homeViewModel.isFinishedState.value != true }
        homeViewModel.isActiveState.observe(viewLifecycleOwner) { claimable() }
        homeViewModel.isFinishedState.observe(viewLifecycleOwner) { claimable() }
        holder.refreshLayout.setOnRefreshListener {
            holder.refreshLayout.isRefreshing = false
            homeViewModel.reload(FLAG_NONE, true)
        }
        // The stored step sections, past days' too, go to the server (home/steps) each time home is
        // shown, so the chart has a day on which the app was not opened.
        StepManager.instance?.takeIf { it.running }?.let { manager -> viewLifecycleOwner.lifecycleScope.launch { manager.postRepository() } }
        homeViewModel.ensureProfileLoaded()
        // The banners come first; their loader then loads the home data (HomeViewModel.startSync).
        homeViewModel.requestBanners(FLAG_NONE)
    }

    /** A finished request (e.g. a mission plus completed in its dialog) reloads the home data. */
    fun handleRequest(code: RequestCode, from: String) {
        LoggerFactory.tag(logTag).d("handleRequest $code $from")
        homeViewModel.reload(4, false)
    }

    /**
     * The ad session's end: a watched ad of today's step request claims what started it, the step
     * event's points for its row (kind 15), else today's mission (kind 16).
     */
    override fun onDialogPermissionResult(code: RequestCode, granted: Boolean) {
        LoggerFactory.tag(logTag).d("onDialogPermissionResult $code $granted")
        if (granted && code == RequestCode.REQ_TODAY_STEP) {
            HomeActionHandler(this, if (requestFrom == "TYPE_EVENT") 15 else 16).invoke(true)
        }
    }

    /** Where the running today's step request came from (the mission button or the step event row). */
    private var requestFrom: String? = null

    /** The recording permission's answer: granted, the installed-apps report goes out (kind 10). */
    override fun onRecordPermissionResult(granted: Boolean) {
        LoggerFactory.tag(logTag).d("onRecordPermissionResult $granted")
        HomeActionHandler(this, 10).invoke(granted)
    }

    /** The recording permission is held (checked on load, or granted on the main screen). */
    override fun onRecordPermissionGranted() {
        LoggerFactory.tag(logTag).d("onRecordPermissionGranted")
        HomeActionHandler(this, 10).invoke(true)
    }

    /** The main screen's toolbar and bottom bar come back with the home tab. */
    fun showMainToolbar() {
        mainViewModel.setToolbarVisible(true)
        mainViewModel.setBottomNavVisible(true)
    }

    /** Today's counts from the step manager (owner kind [INSTANCE_ID]): steps, mission progress, kcal, time, distance; heard while the tab is shown. */
    private val stepListener = StepListener(this, INSTANCE_ID)

    init {
        StepManager.listenWhileResumed(this, stepListener, logTag)
    }

    /** The banners are loaded again (their loader then reloads the home data). */
    fun updateAdList() {
        homeViewModel.requestBanners(FLAG_NONE)
    }

    /** The view model under the name the observers use. */
    val viewModel: HomeViewModel get() = homeViewModel

    /**
     * The mission card opens its own screen; today's step request (the mission button, the step
     * event row) plays its ad first (its result comes to [onDialogPermissionResult]); any other
     * request goes to [handleRequest].
     */
    fun navigateTo(code: RequestCode, from: String) {
        LoggerFactory.tag(logTag).d("navigateTo $code $from")
        if (code == RequestCode.REQ_MISSION_CARD) {
            startActivity(Intent(requireContext(), MissionCardActivity::class.java))
        } else if (code == RequestCode.REQ_TODAY_STEP && activity is BaseAdActivity) {
            requestFrom = from
            (activity as BaseAdActivity).startAdvertise(code, false)
        } else {
            handleRequest(code, from)
        }
    }

    /** Attendance: true opens the attendance event, false today's attendance. */
    fun onAttendClick(event: Boolean) {
        switchTo(this, if (event) AttendEventFragment() else AttendTodayFragment())
    }

    /** An "O" item: its offerwall; the offerwall part opens it, the home tab only logs it. */
    fun openAgeGate(item: EventItemModel) {
        LoggerFactory.tag(logTag).d("openAgeGate ${item.offerwallId}")
    }

    /** An "M" item: the app screen it names, through the home view model's route. */
    fun handleNavEvent(route: app.data.model.ScreenRoute) {
        LoggerFactory.tag(logTag).d("handleNavEvent $route")
    }

}
