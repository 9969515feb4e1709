/*
 * Routes the Home screen's callbacks through one Function1, where the constructor's kind picks the
 * action, so one class serves as many separate callbacks. invoke casts the untyped argument to the
 * type that kind expects. It then either handles it inline or passes it to onItemsLoaded,
 * onFlagChanged, onUrlAction or onPopupAction, which switch on the same kind again. Most paths end
 * by queueing dialogs on the owner's dialogManager and then calling dismissAll(true), or by
 * writing view-model state that a later completion request reads. A kind paired with the wrong
 * argument type throws ClassCastException, and any kind not listed in invoke falls to the
 * HomeMissionPlusResponse branch.
 */
package app.home

import analytics.AppUtils
import android.content.Intent
import android.net.Uri
import app.callback.BadgeDialogCallback
import app.callback.CompleteDialogCallback
import app.challenge.detail.ChallengeDetailFragment
import app.challenge.detail.ChallengeFragment
import app.challenge.detail.JoinStatus
import app.compat.NavigationType
import androidx.work.OneTimeWorkRequest
import app.coroutines.launchJob
import app.data.model.AdPopup
import app.data.model.Challenge
import app.data.model.EventItemModel
import app.data.model.HomeEventResponse
import app.data.model.HomeMissionPlusResponse
import app.data.model.Popup
import app.data.model.RequestCode
import app.data.model.Notice as EventListener
import app.data.model.Badge
import app.dialog.BadgeDialogFragment
import app.dialog.CompleteDialog
import app.dialog.HomeAdDialog
import app.dialog.DialogType
import app.dialog.MissionPlusDialog
import app.api.ErrorState as FarmEventInfo
import androidx.lifecycle.viewModelScope
import logging.LoggerFactory
import app.model.IconTextItem
import app.model.MissionPlusItem
import app.steps2.StepManager
import androidx.work.WorkManager
import com.callenia.audio.util.ALog
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.base.BaseAct
import com.callenia.run2gather.worker.AppUsageWorker

/**
 * Click/event callbacks of the Home screen; [kind] selects the action.
 */
class HomeActionHandler(
    private val owner: HomeFragment,
    private val kind: Int
) : Function1<Any, Unit> {
    /**
     * Every branch casts p1 unchecked. The List casts are erased, so a wrong element type only
     * surfaces later, when onItemsLoaded reads the items.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> onItemsLoaded(p1 as List<Popup>)
            1 -> onItemsLoaded(p1 as List<Badge>)
            2 -> onFlagChanged(p1 as Boolean)
            3 -> onFlagChanged(p1 as Boolean)
            4 -> onUrlAction(p1 as String)
            5 -> onFlagChanged(p1 as Boolean)
            6 -> onFlagChanged(p1 as Boolean)
            7 -> {
                val target = (p1 as Number).toInt() // target step count
                // When appContext is null the branch returns and no target is stored.
                val ctx = owner.appContext ?: return

                // The value is stored on the StepManager instance returned for the application
                // context, not on anything owned by the fragment.
                StepManager.getInstance(ctx.applicationContext).run {
                    ALog.d(StepManager::class.java.simpleName, "setTarget : $target")
                    notificationId = target
                }
            }
            8 -> onUrlAction(p1 as String)
            9 -> {
                val popup = p1 as AdPopup
                LoggerFactory.tag(owner.logTag).d(popup.toString())
                val linkType = popup.linkType
                val linkUrl = popup.linkUrl
                // linkType picks the action. N opens notice content built from the popup, O opens
                // the age gate with the popup image and U passes linkUrl to uiActivityManager as
                // is. E appends the account token as a data query parameter, and M forwards
                // popup.navigation. Any other value, or a null URL or navigation, does nothing.
                when (linkType) {
                    "N" -> {
                        val nav =
                            (owner.activity as BaseAct<*>).uiActivityManager
                        // The Notice, imported as EventListener, takes content, imageUrl and
                        // noticeTitle in that positional order.
                        val noticeData = EventListener(popup.content, popup.imageUrl, popup.noticeTitle)
                        nav.v(NavigationType.CONTENT, noticeData)
                    }
                    "O" -> owner.openAgeGate(EventItemModel(popup.popupImageUrl))
                    "U" -> {
                        if (linkUrl != null) {
                            (owner.activity as BaseAct<*>).uiActivityManager.x(linkUrl)
                        }
                    }
                    "E" -> {
                        if (linkUrl != null) {
                            val nav =
                                (owner.activity as BaseAct<*>).uiActivityManager
                            // userInfo.value and account are both force-unwrapped, so this throws
                            // NullPointerException before user info has loaded. For example,
                            // linkUrl a/b with token t becomes a/b?data=t.
                            nav.x(linkUrl + "?data=" + owner.homeViewModel.userInfo.value!!.account!!.token)
                        }
                    }
                    "M" -> {
                        val nav = popup.navigation
                        if (nav != null) {
                            owner.handleNavEvent(nav)
                        }
                    }
                }
            }
            10 -> onFlagChanged(p1 as Boolean)
            11 -> {
                // Only the message of the ErrorState (imported as FarmEventInfo) reaches the
                // confirm dialog.
                val finish = p1 as FarmEventInfo
                owner.showConfirmDialog(finish.message)
            }
            12 -> {
                val event = p1 as Pair<*, *>
                // The Pair must hold a Boolean first and a String second; any other element types
                // throw ClassCastException.
                val isNavigation = event.first as Boolean
                val title = event.second as String
                // true reports a screen view with the title; false reports an event with the title
                // and false as its second argument.
                if (isNavigation) {
                    owner.reportScreen(title)
                } else {
                    owner.reportEvent(title, false)
                }
            }
            13 -> onFlagChanged(p1 as Boolean)
            14 -> onFlagChanged(p1 as Boolean)
            15 -> onFlagChanged(p1 as Boolean)
            16 -> onFlagChanged(p1 as Boolean)
            17 -> onFlagChanged(p1 as Boolean)
            18 -> onFlagChanged(p1 as Boolean)
            19 -> onUrlAction(p1 as String)
            20 -> onFlagChanged(p1 as Boolean)
            21 -> onPopupAction(p1 as Challenge)
            22 -> {
                LoggerFactory.tag(owner.logTag).d(p1.toString())
                // For kind 22 the runtime type of p1, not kind, picks the branch. Types other than
                // the four below are logged and ignored.
                when (p1) {
                    is IconTextItem -> {
                        // Types 2 to 6 go to the same destinations as Challenge.type in
                        // onPopupAction. The one difference is type 3, which here navigates
                        // without first storing a challenge in the view model.
                        when (p1.type) {
                            2 -> owner.navigateTo(RequestCode.REQ_MISSION_CARD, "TYPE_TODAY_MISSION_CARD")
                            3 -> owner.navigateTo(RequestCode.REQ_TODAY_STEP, "TYPE_EVENT")
                            5 -> owner.onAttendClick(true)
                            6 ->
                                owner.switchTo(ChallengeFragment.newInstance())
                            4 -> {
                                // Nothing happens when homeData has no panel or baseActivity is
                                // null.
                                val panel = owner.homeViewModel.homeData.value?.panel
                                if (panel != null) {
                                    owner.baseActivity?.uiActivityManager?.r(panel)
                                }
                            }
                        }
                    }
                    is MissionPlusItem -> {
                        // The item is the one the dialog's button claims (MissionPlusCompleteRequest).
                        owner.homeViewModel.missionPlusItem.value = p1
                        // Each path that opens a MissionPlusDialog passes its own DispatchKey
                        // kind: 0 from onUrlAction, 1 here for items and 2 from onPopupAction for
                        // challenges.
                        val dialog = MissionPlusDialog(
                            p1.missionId,
                            p1.scheduleId,
                            p1.imgUrl,
                            DispatchKey(owner, 1)
                        )
                        owner.dialogManager.enqueueFragment(dialog)
                        // The dialog is queued before dismissAll(true); every dialog path in this
                        // class uses that order.
                        owner.dialogManager.dismissAll(true)
                    }
                    is EventItemModel -> {
                        val linkType = p1.linkType
                        val linkUrl = p1.linkUrl
                        // This is the same link dispatch as the ad-popup branch, minus the E case,
                        // so E-type items do nothing here. O passes the item itself to
                        // openAgeGate.
                        when (linkType) {
                            "N" -> {
                                val nav =
                                    (owner.activity as BaseAct<*>).uiActivityManager
                                val noticeData =
                                    EventListener(p1.content, p1.imageUrl, p1.noticeTitle)
                                nav.v(NavigationType.CONTENT, noticeData)
                            }
                            "O" -> owner.openAgeGate(p1)
                            "U" -> {
                                if (linkUrl != null) {
                                    (owner.activity as BaseAct<*>).uiActivityManager.x(linkUrl)
                                }
                            }
                            "M" -> {
                                val nav = p1.navigation
                                if (nav != null) {
                                    owner.handleNavEvent(nav)
                                }
                            }
                        }
                    }
                    is Challenge -> {
                        // category is written on the passed Challenge object itself before that
                        // object goes to the detail screen.
                        p1.category = 1
                        owner.switchTo(
                            ChallengeDetailFragment.newInstance(JoinStatus.INFO, p1)
                        )
                    }
                    else -> {
                    }
                }
            }
            // Kind 23 shares onPopupAction with kind 21; that method tells them apart by kind.
            23 -> onPopupAction(p1 as Challenge)
            // The ad popup list goes to onItemsLoaded, which shows all the popups in one sheet.
            26 -> onItemsLoaded(p1 as List<AdPopup>)
            24 -> {
                val it = p1 as HomeEventResponse
                LoggerFactory.tag(owner.logTag).d(it.toString())
                // A positive point picks the success type and zero or less the fail type. For
                // example, point 50 gives HOME_EVENT and 0 gives HOME_EVENT_FAIL.
                // HomeRewardListener kind 1 reloads home data when the dialog calls it back.
                val dialog =
                    CompleteDialog(
                        if (it.point > 0) DialogType.HOME_EVENT else DialogType.HOME_EVENT_FAIL,
                        it.point,
                        owner.getString(R.string.home_mission_obtain_result),
                        true,
                        listener = HomeRewardListener(owner, 1)
                    )
                owner.dialogManager.enqueueFragment(dialog)
                owner.dialogManager.dismissAll(true)
            }
            else -> {
                // Reached for kind 25 and every kind not listed above. Any argument that is not a
                // HomeMissionPlusResponse throws ClassCastException.
                val it = p1 as HomeMissionPlusResponse
                LoggerFactory.tag(owner.logTag).d(it.toString())
                val dialog =
                    CompleteDialog(
                        if (it.point > 0) DialogType.HOME_MISSION_PLUS else DialogType.HOME_MISSION_PLUS_FAIL,
                        it.point,
                        owner.getString(R.string.home_mission_plus_result),
                        false,
                        listener = HomeRewardListener(owner, 2)
                    )
                owner.dialogManager.enqueueFragment(dialog)
                owner.dialogManager.dismissAll(true)
            }
        }
    }

    /**
     * Kind 21 reacts only to type 5, and calls onAttendClick(false). The other caller, kind 23,
     * dispatches on challenge.type, and types not listed are logged and ignored.
     */
    private fun onPopupAction(challenge: Challenge) {
        when (kind) {
            21 -> {
                if (challenge.type == 5) {
                    owner.onAttendClick(false)
                }
            }
            else -> {
                LoggerFactory.tag(owner.logTag).d(challenge.toString())
                when (challenge.type) {
                    9 -> {
                        // The challenge's mission plus is the one the dialog's button claims.
                        owner.homeViewModel.missionPlusItem.value = null
                        owner.homeViewModel.challenge.value = challenge
                        val dialog = MissionPlusDialog(
                            challenge.missionPlusId,
                            challenge.missionScheduleId,
                            challenge.missionPlusImageUrl,
                            DispatchKey(owner, 2)
                        )
                        owner.dialogManager.enqueueFragment(dialog)
                        owner.dialogManager.dismissAll(true)
                    }
                    2 -> owner.navigateTo(RequestCode.REQ_MISSION_CARD, "TYPE_TODAY_MISSION_CARD")
                    3 -> {
                        // The step event's row is the one the watched ad claims (EventCompleteRequest).
                        owner.homeViewModel.challenge.value = challenge
                        owner.navigateTo(RequestCode.REQ_TODAY_STEP, "TYPE_EVENT")
                    }
                    4 -> {
                        val panel = owner.homeViewModel.homeData.value?.panel
                        if (panel != null) {
                            owner.baseActivity?.uiActivityManager?.r(panel)
                        }
                    }
                    5 -> {
                        owner.onAttendClick(true)
                    }
                    6 ->
                        owner.switchTo(ChallengeFragment.newInstance())
                    7 -> {
                        // Like the item-click branch, this changes the challenge's own category to
                        // 1 before opening its detail.
                        challenge.category = 1
                        owner.switchTo(
                            ChallengeDetailFragment.newInstance(JoinStatus.INFO, challenge)
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 4 shows url as a message and kind 8 opens it with an ACTION_VIEW intent. Any other kind
     * (19) opens a MissionPlusDialog that uses url as its image.
     */
    private fun onUrlAction(url: String) {
        when (kind) {
            4 -> {
                (owner.requireActivity() as BaseAct<*>).showMessage(url)
            }
            8 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // Safe calls are used here, so a missing token is appended as the text null
                // instead of throwing, unlike the E branch. For example, url x with token t ends
                // in x?data=t.
                intent.data = Uri.parse(
                    "https://api.example/" +
                            url +
                            "?data=" +
                            owner.homeViewModel.userInfo.value?.account?.token
                )
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // intent.
                owner.startActivity(intent)
            }
            else -> {
                val dialog =
                    MissionPlusDialog(
                        imageUrl = url,
                        listener = DispatchKey(owner, 0)
                    )
                owner.dialogManager.enqueueFragment(dialog)
                owner.dialogManager.dismissAll(true)
            }
        }
    }

    /**
     * Most kinds act only when flag is true. Kind 13 reloads whatever the flag is, and kind 18
     * ignores the flag.
     */
    private fun onFlagChanged(flag: Boolean) {
        when (kind) {
            2 -> {
                if (flag) {
                    // userId holds panel.panelYn. The analytics event is logged only when that
                    // value is Y and the permission check fails, and it carries the user id, or -1
                    // when there is none.
                    val userId = owner.homeViewModel.homeData.value?.panel?.panelYn
                    if (userId == "Y" && !owner.checkRecordPermission()) {
                        AppUtils.logEvent(
                            "record_permission_false",
                            owner.homeViewModel.homeData.value?.user?.id?.toString() ?: "-1"
                        )
                    }
                }
            }
            3 -> {
                if (flag) {
                    owner.showMainToolbar()
                }
            }
            5 -> {
                if (flag) {
                    owner.showMainToolbar()
                }
            }
            6 -> {
                if (flag) {
                    owner.updateAdList()
                }
            }
            10 -> {
                LoggerFactory.tag(owner.logTag).d("isPermissionGranted=$flag")
                if (flag) {
                    owner.activity?.let {
                        // Each true flag enqueues one more AppUsageWorker request, so repeated
                        // grants enqueue repeated runs. Nothing is enqueued when the activity is
                        // null.
                        WorkManager.getInstance(it).enqueue(
                            OneTimeWorkRequest.Builder(AppUsageWorker::class.java).build()
                        )
                    }
                }
            }
            13 -> {
                owner.homeViewModel.reload(5, false)
            }
/* Case of a class that no file holds (the settings screen); no observer maps to this kind.
            14 -> {
                if (flag) {
                    owner.replaceWith(
                        SettingFragment(),
                        addToBackStack = true,
                        noAnim = null
                    )
                }
            }
*/
            15 -> {
                if (flag) {
                    val viewModel = owner.homeViewModel
                    // The completion requests are launched on viewModelScope rather than the
                    // fragment. EventCompleteRequest reads the challenge that onPopupAction type 3
                    // stored, so that click has to come first.
                    viewModel.viewModelScope.launchJob(null, 0, EventCompleteRequest(viewModel, null), 3)
                }
            }
            16 -> {
                if (flag) {
                    val viewModel = owner.homeViewModel
                    viewModel.viewModelScope.launchJob(null, 0, MissionCompleteRequest(viewModel, null), 3)
                }
            }
            17 -> {
                if (flag) {
                    val viewModel = owner.homeViewModel
                    // This request reads the missionPlusItem or challenge that was stored when the
                    // MissionPlusDialog opened; the two opening paths leave only one of them set.
                    viewModel.viewModelScope.launchJob(null, 0, MissionPlusCompleteRequest(viewModel, null), 3)
                }
            }
            18 -> {
            }
            else -> {
                // Reached by kind 14, kind 20 and any unlisted kind. StepManager is reset only
                // while an activity exists; the reward dialog is shown either way.
                if (flag) {
                    if (owner.activity != null) {
                        StepManager
                            .getInstance(
                                owner.activity?.applicationContext!!
                            )
                            .reset = true
                    }
                    // missionTotalPoint is forced and converted inside the try, so a missing
                    // mission plus or a failed conversion counts as 0. todayMission.point below is
                    // forced outside the try and throws if absent. For example, point 100 and a
                    // converted total of 30 show 130.
                    val missionScore = try {
                        owner.homeViewModel.homeData.value?.missionPlus?.missionTotalPoint!!.toInt()
                    } catch (e: Exception) {
                        0
                    }
                    val dialog =
                        CompleteDialog(
                            DialogType.HOME_TODAY_MISSION,
                            owner.homeViewModel.homeData.value?.todayMission?.point!! + missionScore,
                            owner.getString(R.string.home_mission_obtain_result),
                            true,
                            listener = HomeRewardListener(owner, 0)
                        )
                    owner.dialogManager.enqueueFragment(dialog)
                    owner.dialogManager.dismissAll(true)
                }
            }
        }
    }

    /**
     * Kind 0 queues one CompleteDialog per popup, kind 26 one sheet for all the ads, and any other
     * kind (1) one BadgeDialogFragment per badge. dismissAll runs once after queueing, even for an
     * empty list.
     */
    private fun onItemsLoaded(items: List<Any>) {
        when (kind) {
            0 -> {
                for (item in items as List<Popup>) {
                    // CP and CG map to challenge dialog types, and every other type, including RI,
                    // PI and RS, maps to HOME_TODAY_MISSION. The message is chosen separately, so
                    // for example RI gets HOME_TODAY_MISSION with the RI message.
                    val type =
                        when (item.type) {
                            "CP" -> DialogType.HOME_CHALLENGE_POINT
                            "CG" -> DialogType.HOME_CHALLENGE_PRODUCT
                            else -> DialogType.HOME_TODAY_MISSION
                        }
                    val message =
                        when (item.type) {
                            "CP" ->
                                owner.getString(
                                    R.string.home_popup_challenge_complete_message_suffix
                                )
                            "RI" ->
                                owner.getString(
                                    R.string.home_popup_challenge_complete_message_ri
                                )
                            "PI" ->
                                owner.getString(
                                    R.string.home_popup_challenge_complete_message_pi
                                )
                            "RS" ->
                                owner.getString(
                                    R.string.home_popup_challenge_complete_message_rs
                                )
                            else -> {
                                owner.getString(R.string.home_mission_obtain_result)
                            }
                        }
                    // Only CG popups carry their product; every other type passes an empty string.
                    val product =
                        when (item.type) {
                            "CG" -> item.product
                            else -> ""
                        }
                    // The fourth argument is true only for CP popups. Each dialog also receives
                    // the popup itself and its own CompleteDialogCallback(0).
                    val dialog =
                        CompleteDialog(
                            type,
                            item.point,
                            message,
                            item.type == "CP",
                            product,
                            item,
                            CompleteDialogCallback(0)
                        )
                    owner.dialogManager.enqueueFragment(dialog)
                }
                owner.dialogManager.dismissAll(true)
            }
            26 -> {
                // One sheet pages through all the ad popups (the queue keeps one HomeAdDialog).
                owner.adViewModel.setBanners(items as List<AdPopup>)
                owner.dialogManager.enqueueSheet(HomeAdDialog())
                owner.dialogManager.dismissAll(true)
            }
            else -> {
                // A non-Badge element throws ClassCastException here, where the erased list cast
                // is first checked.
                for (item in items as List<Badge>) {
                    owner.dialogManager.enqueueFragment(
                        BadgeDialogFragment(
                            item,
                            BadgeDialogCallback()
                        )
                    )
                }
                owner.dialogManager.dismissAll(true)
            }
        }
    }
}
