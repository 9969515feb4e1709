/*
 * Form page for entering or changing user info, serving several page states (join, settings,
 * panel), with all its state kept in activity-scoped view models. onCreate reads the caller's page
 * state and the alreadyPoint flag from the arguments and registers a back handler. bindViews then
 * posts a page title and wires observers that turn view-model events into validations,
 * submissions, web view reloads and FragmentActionHandler calls. Last, it fills the saved info and
 * pick lists from the repository.
 */
package app.myinfo.tasks

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.api.EventObserver
import app.databinding.MyInfoBinding
import app.dialog.CommonDialog
import app.dialog.DialogType
import app.dialog.SelectionCallback
import app.flow.FlowStep
import app.panel.ui.EndType
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.dialog.DialogViewModel
import com.callenia.run2gather.ui.join.JoinViewModel
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import com.callenia.run2gather.ui.panel.PanelJoinViewModel
import logging.LoggerFactory

/**
 * 사용자 정보를 입력 받는 화면
 */
class MyInfoFragment : HiltBaseFragment<MyInfoBinding>() {

    /**
     * activityViewModels ties all five view models to the host activity, so their values outlive
     * this fragment and its view and are shared with every fragment of that activity that asks for
     * the same type.
     */
    private val infoViewModel: MyInfoViewModel by activityViewModels()

    private val myPageViewModel: MyPageViewModel by activityViewModels()

    private val joinViewModel: JoinViewModel by activityViewModels()

    val panelJoinViewModel: PanelJoinViewModel by activityViewModels()

    private val dialogViewModel: DialogViewModel by activityViewModels()

    /**
     * Assigned in onCreate and removed in onDetach; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: OnBackPressedCallback

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): MyInfoBinding = MyInfoBinding.inflate(inflater, container, false)

    override fun bindViews(binding: MyInfoBinding) {
        binding.viewModel = infoViewModel
        binding.joinViewModel = joinViewModel
        binding.myPageViewModel = myPageViewModel
        // The layout's LiveData expressions update only while the view lifecycle is active, and
        // they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The title is chosen once per bind, from the page state at that moment. Each state posts
        // its string to the view model of its own flow (join, my page, panel join); REGISTER and
        // any unlisted state post nothing, and a later state change posts no new title.
        when (infoViewModel.pageStateLive.value) {
            ActionType.REGISTER -> {
            }

            ActionType.REGISTER_RESULT -> {
                joinViewModel.postMessage(getString(R.string.join_apply))
            }

            ActionType.INFO, ActionType.SETTING -> {
                myPageViewModel.postMessage(getString(R.string.setting_info_change))
            }

            ActionType.PANEL -> {
                panelJoinViewModel.postMessage(getString(R.string.panel_join_info_title))
            }

            ActionType.PANEL_INFO, ActionType.PANEL_SETTING -> {
                myPageViewModel.postMessage(getString(R.string.my_panel_setting_change_title))
            }

            else -> {

            }
        }

        // Each action calls one method (REFRESH reloads the web view directly); any action other
        // than these five is ignored.
        infoViewModel.actionEventLive.observe(
            viewLifecycleOwner,
            EventObserver { action ->
                if (Action.CHECK == action) {
                    infoViewModel.invalidateAddress()
                } else if (Action.VALIDATE == action) {
                    infoViewModel.validateNickname()
                } else if (Action.REFRESH == action) {
                    binding.webView.reload()
                } else if (Action.PANEL_SETTING == action) {
                    myPageViewModel.navigateToPanelJoin()
                } else if (Action.REQUEST == action) {
                    infoViewModel.requestJoin()
                }
            },
        )

        // A true request is routed by page state: INFO and SETTING submit the merged input,
        // REGISTER applies a join with it, and BASE_JOIN goes to handler mode 7. A false value, or
        // another state such as PANEL, does nothing.
        infoViewModel.submitRequestLive.observe(
            viewLifecycleOwner,
            EventObserver { requested ->
                if (requested) {
                    val data = infoViewModel.pageStateLive.value

                    if (data == ActionType.INFO || data == ActionType.SETTING) {
                        infoViewModel.requestSubmit(infoViewModel.mergeInput())
                    } else if (data == ActionType.REGISTER) {
                        infoViewModel.applyJoin(infoViewModel.mergeInput())
                    } else if (data == ActionType.BASE_JOIN) {
                        // The join form refused an empty invite code (validateForm): ask whether to join without one.
                        FragmentActionHandler(this, 7).invoke(requested)
                    }
                }
            },
        )

        // Plain Observers run on every value, and also once at once if the LiveData already holds
        // a value when observing starts, so these validations can run at bind time; a weight
        // change reruns heightError.
        infoViewModel.heightValidated.observe(viewLifecycleOwner, Observer {
            infoViewModel.invalidateHeight()
        })
        infoViewModel.cityNameValidated.observe(viewLifecycleOwner, Observer {
            infoViewModel.invalidateCityName()
        })
        infoViewModel.cityName.observe(viewLifecycleOwner, Observer {
            infoViewModel.validateCityName()
        })
        infoViewModel.weightInput.observe(viewLifecycleOwner, Observer {
            infoViewModel.heightError()
        })
        infoViewModel.jobName.observe(viewLifecycleOwner, Observer {
            infoViewModel.validateJobName()
        })
        infoViewModel.schoolName.observe(viewLifecycleOwner, Observer {
            infoViewModel.validateSchoolName()
        })
        infoViewModel.familyName.observe(viewLifecycleOwner, Observer {
            infoViewModel.validateFamilyName()
        })

        infoViewModel.addressValidated.observe(viewLifecycleOwner, EventObserver {
            infoViewModel.invalidateAddress()
        })
        infoViewModel.nicknameValidated.observe(viewLifecycleOwner, EventObserver {
            infoViewModel.invalidateNickname()
        })
        infoViewModel.loadingEventLive.observe(viewLifecycleOwner, Observer {
            binding.srlRefresh.isRefreshing = it
        })
        infoViewModel.endEventLive.observe(viewLifecycleOwner, EventObserver {
            // END turns the spinner on, and any other end type keeps its current state, so this
            // line never stops it: END while off gives on, while another type while off stays off.
            binding.srlRefresh.isRefreshing = it == EndType.END || binding.srlRefresh.isRefreshing
            // The end event moves the panel join on to its end page (FragmentActionHandler mode 3).
            FragmentActionHandler(this, 3).invoke(it)
        })
        infoViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            infoViewModel.clearEvent()
        })
        infoViewModel.dialogEventLive.observe(viewLifecycleOwner, EventObserver { event ->
            if (event) infoViewModel.clearDialogEvent()
        })
        infoViewModel.toastEventLive.observe(viewLifecycleOwner, Observer { message ->
            infoViewModel.showToast()
        })
        // Back from the panel info page to the my page (navigateToMyPage): this page closes.
        infoViewModel.myPageRequested.observe(viewLifecycleOwner, EventObserver { if (it) finish(false) })
        // A finished join moves the join flow on: to the intro (the server sent a guide URL) or the main screen.
        infoViewModel.pageEventLive.observe(viewLifecycleOwner, EventObserver(FragmentActionHandler(this, 6)))
        // An accepted panel join's answer: the tracker hears of it and the join screen gets it (mode 2).
        infoViewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver(FragmentActionHandler(this, 2)))
        // The server's refusals (a wrong invite code, a taken nickname): a dialog with its message.
        infoViewModel.errors.observe(viewLifecycleOwner, EventObserver(FragmentActionHandler(this, 1)))

        // 저장된 정보와 선택 목록 초기화
        val model = infoViewModel
        // Each call of bindViews reloads savedInfo and overwrites every list, replacing what the
        // shared view model held before.
        val repository = model.repository
        model.savedInfo.value = repository.loadSavedInfo()
        LoggerFactory.tag(model.logTag).info(model.userInfo.value.toString())
        // Both address fields get the same two arrays, addr_city and addr_city_1, each in its own
        // pair of lists.
        model.addressCityList.value = repository.getStringArray(R.array.addr_city)
        model.addressCityList1.value = repository.getStringArray(R.array.addr_city_1)
        model.address2CityList.value = repository.getStringArray(R.array.addr_city)
        model.address2CityList1.value = repository.getStringArray(R.array.addr_city_1)
        model.jobList.value = repository.getStringArray(R.array.job)
        model.educationList.value = repository.getStringArray(R.array.level_education)
        model.familyCountList.value = repository.getStringArray(R.array.family_count)
    }

    /**
     * Switches the panel and save flags off, then empties the web view: it clears the history,
     * clears the cache including disk files (clearCache(true)), and loads about:blank so no
     * earlier page stays on screen.
     */
    fun resetWebView() {
        LoggerFactory.tag(logTag).debug()
        reportEvent("MyInfoFragment resetWeb", false)

        infoViewModel.panelEnabledFlag.value = false
        infoViewModel.saveEnabledFlag.value = false

        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        binding.webView.loadUrl("about:blank")
    }

    /** The view models and the dialog call as the page's handlers (FragmentActionHandler, DialogConfirmListener, MyInfoJsInterface) use them. */
    @JvmName("infoViewModelOf")
    fun getInfoViewModel(): MyInfoViewModel = infoViewModel

    @JvmName("joinViewModelOf")
    fun getJoinViewModel(): JoinViewModel = joinViewModel

    fun showDialog(
        dialogType: DialogType, message: String?, positiveButtonLabel: String?, negativeButtonLabel: String?,
        onConfirmListener: SelectionCallback?, overriding: Boolean,
    ) {
        // The labels go to the dialog's own button slots (negative left, positive right); the
        // listener hears the button pressed. overriding closes the dialogs shown before.
        dialogManager().enqueueFragment(
            CommonDialog(dialogType, null, message, null, positiveButtonLabel, negativeButtonLabel, null, null, onConfirmListener)
        )
        dialogManager().dismissAll(overriding)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, the page state and alreadyPoint stay as the shared view model already
        // has them.
        arguments?.let { args ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("caller", ActionType::class.java)
            } else {
                @Suppress("DEPRECATION") args.getSerializable("caller") as ActionType?
            }

            data?.let { infoViewModel.switchPageState(it) }

            // getBoolean gives false for a missing key; true sets the join_already_invite_point
            // message, while false clears it to an empty string.
            val alreadyPoint = args.getBoolean("alreadyPoint")
            val model = infoViewModel
            LoggerFactory.tag(model.logTag).info()
            model.alreadyPoint.value = alreadyPoint
            if (alreadyPoint) {
                model.invitePointMessage.value = model.repository.getString(R.string.join_already_invite_point)
            } else {
                model.invitePointMessage.value = ""
            }
        }

        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In PANEL_INFO a back press goes to navigateToMyPage and the callback stays on;
                // in any other state the press is consumed once and the callback disables itself,
                // so the next press reaches the next handler.
                if (ActionType.PANEL_INFO == infoViewModel.pageStateLive.value) {
                    infoViewModel.navigateToMyPage()
                } else {
                    isEnabled = false
                }
            }
        }

        LoggerFactory.tag(logTag).info(infoViewModel.pageStateLive.value.toString())
        // 패널 정보 화면에서는 뒤로 가기 처리를 가로채지 않는다
        if (infoViewModel.pageStateLive.value != ActionType.PANEL_INFO) {
            // With this fragment as owner, the dispatcher uses the callback only while the
            // fragment is at least STARTED and drops it on destroy; the PANEL_INFO branch above
            // runs only if the state becomes PANEL_INFO after this point.
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // remove() also covers the PANEL_INFO case, where the callback was never added; in that
        // case it has no effect.
        callback.remove()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The page for caller, with the "alreadyPoint" flag onCreate reads. */
        fun newInstance(caller: ActionType, alreadyPoint: Boolean) = app.event.EventInfoFactory.create(caller, alreadyPoint)
    }
}
