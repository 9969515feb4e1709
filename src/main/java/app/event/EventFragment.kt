/*
 * Hosts the event list: it picks the panel that games are played for, wires the list adapter and
 * the EventViewModel's one-shot events to the view, and opens a survey, lottery or roulette screen
 * when an event is selected. The three view models are scoped to the activity, so their state
 * outlives this fragment's view and is shared with the game screens it opens. Most list changes go
 * through eventViewModel.updateActivityList, which runs on first load, on pull-to-refresh and
 * after several events. onDestroyView releases the AdView items held in the view model's list.
 */
package app.event

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.analytics.AirbridgeLogger
import app.api.EventObserver
import app.databinding.FragmentEventBinding
import app.fragment.DividerItemDecoration as MarginItemDecoration
import app.logging.Logger
import app.nav.NavType
import com.callenia.run2gather.R
import app.data.model.Panel
import app.data.model.EventType
import app.data.model.Notice
import app.compat.NavigationType
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.event.EventViewModel
import com.callenia.run2gather.ui.main.home.HomeViewModel
import app.offerwall.TrackerManager
import com.google.android.gms.ads.AdView
import kotlinx.serialization.json.Json

class EventFragment : HiltComponentFragmentBase<FragmentEventBinding>() {

    companion object {
        /**
         * Value that position is reset to during setup and when the view is destroyed.
         */
        const val INITIAL_POSITION = 0

        /** The stability marker that the refresh listener's body reads (RefreshListener). */
        const val `$stable` = 0
    }

    private val mainViewModel by viewModels<MainViewModel>(ownerProducer = { requireActivity() })
    val eventViewModel by viewModels<EventViewModel>(ownerProducer = { requireActivity() })
    private val homeViewModel by viewModels<HomeViewModel>(ownerProducer = { requireActivity() })

    /**
     * Index of the first visible row when scrolling last stopped, or the position most recently
     * posted by onMoveToPosition.
     */
    private var position = INITIAL_POSITION
    /**
     * A non-null panel makes the games opened from this list start as panel games.
     */
    private var selectedPanel: Panel? = null

    override fun initView(viewBinding: ViewBinding) {
        val eventBinding = viewBinding as FragmentEventBinding

        // The tracker is created once and then reused; appContext is set before instance is
        // published.
        fragmentContext?.let { context ->
            if (TrackerManager.instance == null) {
                val manager = TrackerManager()
                TrackerManager.appContext = context
                TrackerManager.instance = manager
            }
            (TrackerManager.instance as TrackerManager).showScreen("benefit")
        }

        // Panel choice follows this order: the JSON in the "panel" argument, then the panel in the
        // home data, then a panel built from the repository's panel id. With no arguments at all,
        // none of these is tried and selectedPanel stays null.
        arguments?.let { args ->
            args.getString("panel")?.let {
                Logger.tag(logTag).info("::init() extra panel : $it")
                // A malformed JSON string makes decodeFromString throw a SerializationException,
                // which nothing in this method catches.
                selectedPanel = Json.decodeFromString(Panel.serializer(), it)
            } ?: kotlin.run {
                homeViewModel.homeData.value?.panel?.let { panel ->
                    Logger.tag(logTag).info("::init() home panel : ${panel.toString()}")
                    selectedPanel = panel
                } ?: kotlin.run {
                    Logger.tag(logTag).warn("::init() extra/home panel is null")

                    val panelDto = eventViewModel.repository.getPanelId()
                    // If the repository has no panel id either, selectedPanel stays null.
                    panelDto?.let { p -> selectedPanel = Panel(p) }
                }
            }

            Logger.tag(logTag).info("::init() selectedPanel : $selectedPanel")
        }

        // 데이터 전달 및 설정
        eventBinding.viewModel = eventViewModel // 뷰모델
        eventBinding.mainViewModel = mainViewModel
        eventBinding.lifecycleOwner = this
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.event_list_margin)
        eventBinding.itemDecoration = MarginItemDecoration(0, dimensionPixelSize, null, null) // 아이템 간 간격
        eventBinding.adapter = EventAdapter(eventViewModel)

        eventBinding.recyclerView.setItemAnimator(null) // 아이템 깜빡거림 제거

        // The shared main view model drives the activity's title, back button and bottom
        // navigation.
        mainViewModel.setTitle(getString(R.string.text_nav_event))
        mainViewModel.setBackVisible(false)
        mainViewModel.setNavVisible(true)

        // 옵저버 등록
        eventViewModel.onMoveToPosition.observe(viewLifecycleOwner, EventObserver { position ->
            Logger.tag(logTag).debug("mFragmentViewModel.onMoveToPosition.observe($position)")
            // Clearing the scroll listeners also removes the idle listener added at the end of
            // initView, so after this event scrolling no longer updates position for this view.
            this.position = position
            // 데이터 업데이트
            eventBinding.recyclerView.clearOnScrollListeners()
            eventViewModel.updateActivityList()
        })

        eventViewModel.updateBenefitList.observe(viewLifecycleOwner, EventObserver {
            Logger.tag(logTag).warn("mFragmentViewModel.updateBenefitList($it)")
            eventBinding.recyclerView.clearOnScrollListeners()
            eventViewModel.updateActivityList()
        })

        eventViewModel.isEntered.observe(viewLifecycleOwner, EventObserver {
            // Only a true value enters the selected event; false and null do nothing.
            if (it == true) eventViewModel.enterSelectedEvent()
        })

        eventViewModel.eventSelect.observe(viewLifecycleOwner, EventObserver {
            it?.let { responseEventCheck ->
                Logger.tag(logTag).info("mFragmentViewModel.startGame($responseEventCheck)")

                // A survey opens on its title page, which loads its questions and starts it.
                if (responseEventCheck.type == EventType.TYPE_SURVEY.code) return@EventObserver replaceWith(SurveyTitleFragment.newInstance(responseEventCheck), true, null)
                // A lottery type opens the lottery screen, and every other type that is not a
                // survey opens the roulette; both get selectedPanel != null as their panel-game
                // flag.
                replaceWith(if (responseEventCheck.type == EventType.TYPE_LOTTERY.code) EventLotteryFragment.newInstance(responseEventCheck, selectedPanel != null) else RouletteFragment.newInstance(responseEventCheck, selectedPanel != null), true, null)
            }
        })

        eventViewModel.toast.observe(viewLifecycleOwner, EventObserver { toastMessage ->
            Toast.makeText(requireContext(), toastMessage, Toast.LENGTH_SHORT).show()
        })

        eventViewModel.singleEvent.observe(viewLifecycleOwner, EventObserver {
            Logger.tag(logTag).debug("mFragmentViewModel.singleEvent($it)")
            // A single event moves position back to the top, shows the loading state and reloads
            // the list.
            position = 0
            eventViewModel.setLoading(true)
            eventViewModel.updateActivityList()
        })

        eventViewModel.eventSelect.observe(viewLifecycleOwner, EventObserver { })

        // A banner's tap (its row posts offerWallEvent) opens what its link names, as the home list's
        // banners do: a notice ("N") or a web page ("U").
        eventViewModel.offerWallEvent.observe(viewLifecycleOwner, EventObserver { banner ->
            val navigator = baseActivity?.uiActivityManager
            // Other link types, and a "U" link whose url is null, are ignored.
            when (banner.linkType) {
                "N" -> navigator?.v(NavigationType.CONTENT, Notice(banner.content, banner.noticeRegDate, banner.noticeTitle))
                "U" -> banner.linkUrl?.let { navigator?.x(it) }
            }
        })

        position = INITIAL_POSITION

        // The spinner is hidden as soon as the reload is requested, not when it finishes, because
        // the reload's completion isn't observed here.
        eventBinding.refreshLayout.setOnRefreshListener {
            eventViewModel.updateActivityList()
            eventBinding.refreshLayout.isRefreshing = false
        }
        eventBinding.refreshLayout.isRefreshing = false

        // The second refresh layout in the same binding behaves the same way.
        eventBinding.secondaryRefreshLayout.setOnRefreshListener {
            eventViewModel.updateActivityList()
            eventBinding.secondaryRefreshLayout.isRefreshing = false
        }
        eventBinding.secondaryRefreshLayout.isRefreshing = false

        // First load of the list; loading is cleared and the lock is released right after the
        // request, without waiting for the load to finish.
        eventViewModel.updateActivityList()
        eventViewModel.setLoading(false)
        eventViewModel.mutableIsLocked.value = false

        position = INITIAL_POSITION

        // Records the first visible row each time scrolling comes to rest; if the layout manager
        // is not a LinearLayoutManager, position is left unchanged.
        eventBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 스크롤이 멈춘 위치 저장
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        position = it.findFirstVisibleItemPosition()
                    }
                }
            }
        })

        // memberId is null when no user info has been loaded yet, and it is passed on as null.
        AirbridgeLogger.logScreen("run2gather_screen_event", eventViewModel.userInfo.value?.loginInfo?.memberId)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return FragmentEventBinding.inflate(inflater, group, false)
    }

    override fun onStart() {
        super.onStart()
        mainViewModel.setCurrentNav(NavType.NAV_MOVE_EVENT)
        // Every start re-reads user info from the repository into preferenceData, so changes made
        // on other screens show up on return.
        eventViewModel.preferenceData.value = eventViewModel.repository.getUserInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.tag(eventViewModel.logTag).warn("::onDestroyView()")
        try {
            // AdView items are destroyed here because the activity-scoped view model that holds
            // the list outlives this view; any exception is swallowed so the rest of the teardown
            // still runs.
            eventViewModel.eventList.value?.forEach { data ->
                if (data is AdView) data.destroy()
            }
        } catch (e: Exception) {
        }
        binding!!.recyclerView.clearOnScrollListeners()
        position = INITIAL_POSITION
    }
}
