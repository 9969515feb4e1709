/*
 * Runs the panel settings screen: it inflates its binding, seeds the screen's view model from a
 * JSON argument, and reacts to one-shot events from that model. Panel actions are routed to
 * navigation on the activity-scoped MyPageViewModel, to join fragments, to a leave-confirmation
 * dialog or to closing. Selection events ask My Page to refresh and then finish this screen,
 * errors open a confirm dialog, and result pairs are reported as screens or events. All observers
 * are bound to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package app.ui.panelsetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.api.EventObserver
import app.api.OneShotEvent
import app.common.BindingAdapters
import app.data.model.JoinPanelType
import app.data.model.MyPageResponse
import app.data.model.TypeCode
import app.databinding.MyPanelSettingBinding
import app.dialog.DialogType
import logging.LoggerFactory
import app.mypage.MyPageMenu
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.base.BaseAct
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.my.panel.MyPanelSettingViewModel
import app.offerwall.TrackerManager
import com.google.android.gms.internal.ads.nj0
import kotlinx.serialization.json.Json

class PanelSettingFragment : BaseInjectFragment<MyPanelSettingBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MyPanelSettingBinding {
        return MyPanelSettingBinding.inflate(inflater, container, false)
    }

    private val panelSettingViewModel: MyPanelSettingViewModel by viewModels()

    private val myPageViewModel: MyPageViewModel by activityViewModels()

    override fun bindViews(binding: MyPanelSettingBinding) {
        binding.panelSettingViewModel = panelSettingViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // When the argument is absent, nothing is seeded; malformed JSON makes decodeFromString
        // throw and stops bindViews.
        val myPageInfo = arguments?.getString("myPageInfo")
        myPageInfo?.let {
            val model = panelSettingViewModel
            val info = Json.decodeFromString(MyPageResponse.serializer(), it) as MyPageResponse
            LoggerFactory.tag(model.logTag).debug(info.toString())
            model.myPageInfo.value = info
            // Only the exact string "Y" marks a member, so "y", "N" or null all give false.
            model.isPanelMember.value = info.panelYn == "Y"
        }

        // Posts the screen title to the shared activity view model rather than setting it here.
        myPageViewModel.postMessage(getString(R.string.my_panel_setting_title))

        panelSettingViewModel.panel.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                PanelSettingAction.CHANGE_PANEL -> myPageViewModel.navigateTo(MyPageMenu.PANEL_CHANGE)
                // The two join actions differ only in type code and the final flag, false for
                // TYPE_U and true for TYPE_P.
                PanelSettingAction.JOIN_TYPE_U -> switchTo(this, BindingAdapters.createJoinFragment(JoinPanelType.PANEL, TypeCode.TYPE_U, false))
                PanelSettingAction.JOIN_TYPE_P -> switchTo(this, BindingAdapters.createJoinFragment(JoinPanelType.PANEL, TypeCode.TYPE_P, true))
                PanelSettingAction.LEAVE_PANEL -> {
                    // Tracking is skipped when the fragment has no attached context, but the
                    // dialog below is still shown.
                    val hostContext = attachedContext
                    if (hostContext != null) {
                        // Create the shared tracker on first use before sending the event
                        if (TrackerManager.instance == null) {
                            val manager = TrackerManager()
                            TrackerManager.context = hostContext.applicationContext
                            TrackerManager.instance = manager
                        }
                        val tracker = TrackerManager.instance as TrackerManager
                        tracker.track("panel_leave")
                    }
                    val dialogText = getString(R.string.setting_panel_sign_out_dialog)
                    // The !! throws NullPointerException if loading holds no value; panelRejoinDay
                    // fills the string's placeholder, so a value of 30 is inserted there.
                    val myPageResponse = myPageViewModel.loading.value!!
                    // Marked non-cancelable, so the dialog closes only through its cancel or
                    // confirm buttons.
                    showDialog(
                        this,
                        DialogType.LOG_OUT,
                        text = String.format(dialogText, myPageResponse.panelRejoinDay),
                        cancelText = getString(R.string.action_cancel),
                        confirmText = getString(R.string.action_confirm),
                        onConfirm = nj0(this, 7),
                        cancelable = false
                    )
                }
                PanelSettingAction.CLOSE -> (activity as BaseAct<*>).uiActivityManager.q()
                else -> Unit
            }
        })

        panelSettingViewModel.selection.observe(viewLifecycleOwner, EventObserver {
            // Sets the refresh event before finishing so that My Page reloads once this screen
            // closes.
            myPageViewModel.refreshEvent.value = OneShotEvent(true)
            finish( false)
        })

        panelSettingViewModel.errors.observe(viewLifecycleOwner, EventObserver {
            showConfirmDialog(this, message = it.message)
        })

        panelSettingViewModel.results.observe(viewLifecycleOwner, EventObserver {
            // A true flag reports the message as a screen; a false flag logs it as an event with
            // false passed along.
            val (show, message) = it
            if (show) {
                reportScreen(message)
            } else {
                reportEvent(message, false)
            }
        })
    }
}
