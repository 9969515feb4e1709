package app.attend.request

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.lifecycle.viewModelScope
/* Imports of the cases below whose classes no file holds:
import app.ads.AdClickView
import app.ads.AdUtils
*/
import app.account.PasswordChangeFragment
import app.data.model.RequestCode
import app.databinding.ActionButtonsBinding
import app.dialog.BadgeDialogFragment
import app.dialog.ChallengeAddressDialog
import app.dialog.CompleteDialog
/* Imports of the cases below whose classes no file holds:
import app.dialog.DismissAfterFetchContinuation
*/
import app.dialog.FullImageDialog
import app.dialog.InspectionDialog
import app.dialog.IntroduceDialog
/* Imports of the cases below whose classes no file holds:
import app.dialog.LoadDataCoroutine
*/
import app.farm.FarmActionRunner
import app.farm.FarmActivityListener
import app.farm.FarmInfoLoader
import app.farm.FarmNavigationListener
import app.farm.adapter.FarmCharacterListFragment
import app.farm.adapter.ShopItemBuyContinuation
import app.farm.dialog.FarmAlertDialog
import app.farm.dialog.FarmAttendDialog
import app.farm.dialog.FarmCongratsDialog
import app.farm.dialog.FarmHarvestDialog
import app.farm.dialog.FarmItemBuyDialog
import app.farm.dialog.FarmItemUseDialog
import app.farm.dialog.FarmLevelUpDialog
import app.farm.model.FarmStatusResponse
import app.home.HomeFragment
import app.settings.SettingsFragment
import app.settings.SettingsResetCoroutine
/* Imports of the cases below whose classes no file holds:
import app.tracking.AdTracker
import app.ui.CancelableDialog
import app.util.ActivityFinisher
*/
/* Imports of the cases below whose classes no file holds:
import app.util.BindingAdapters
*/
import coroutines.CoroutineLauncher
import scopes.CoroutineScopes
import app.crash.CrashGuard
import kotlinx.coroutines.Dispatchers
import logging.LoggerFactory
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.attend.AttendActivity
import com.callenia.run2gather.ui.farm.FarmActivity
import com.callenia.run2gather.ui.farm.FarmViewModel
import com.callenia.run2gather.ui.join.JoinActivity
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.ui.main.home.MissionCardActivity
import com.callenia.run2gather.ui.my.MyPageActivity
import com.callenia.run2gather.ui.my.point.PointActivity
import com.callenia.run2gather.ui.notice.NoticeActivity
import com.callenia.run2gather.ui.panel.PanelInviteActivity
import com.callenia.run2gather.ui.panel.PanelJoinActivity
import com.callenia.run2gather.ui.ranking.RankingActivity
/* Imports of the cases below whose classes no file holds:
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
*/
import kotlin.system.exitProcess

// Shared click listener; the case index selects which screen's handler runs on the target.
class ClickDispatcher(val _target: Any, val _caseIndex: Int)
    : View.OnClickListener {
    /**
     * The view may be null, but every branch that reads its id or casts it requires a non-null
     * view, and branch 2 requires a CheckBox.
     */
    override fun onClick(view: View?) {
        when (_caseIndex) {
            0 -> {
                val activity = this._target as AttendActivity
                activity.onBackPressed()
            }
/* Case of a class that no file holds (DismissAfterFetchContinuation); no caller constructs this kind.
            1 -> {
                val dialogFragment = this._target as BadgeDialogFragment
                CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.IO), null, 0,
                    DismissAfterFetchContinuation(dialogFragment, null), 3)
            }
*/
            2 -> {
                val addressDialog = this._target as ChallengeAddressDialog
                // Checking copies both address lines of the challenge into the saved name;
                // unchecking overwrites both with empty values.
                if ((view as CheckBox).isChecked) {
                    val viewModel = addressDialog.viewModel
                    val challenge = addressDialog.challenge
                    viewModel.saveName(challenge.receivedAddress1, challenge.receivedAddress2)
                } else {
                    addressDialog.viewModel.saveName("", "")
                }
            }
/* Case of a class that no file holds (LoadDataCoroutine); no caller constructs this kind.
            3 -> {
                val completeDialog = this._target as CompleteDialog
                val reward = completeDialog.reward
                // Nothing happens without a reward. With one, the dialog closes whether or not a
                // mission exists, and the event fires only when a type is set.
                if (reward != null) {
                    val mission = completeDialog.mission
                    if (mission != null) {
                        CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.IO), null, 0,
                            LoadDataCoroutine(completeDialog, mission, null), 3)
                    }
                    completeDialog.dismiss()
                    val type = completeDialog.type
                    if (type != null) {
                        reward.onEvent(type)
                    }
                }
            }
*/
            4 -> {
                val fullImageDialog = this._target as FullImageDialog
                fullImageDialog.dismiss()
            }
/* Case of a class that no file holds (ActivityFinisher); no caller constructs this kind.
            5 -> {
                val inspectionDialog = this._target as InspectionDialog
                val onConfirm = inspectionDialog.onConfirm
                if (onConfirm != null) {
                    val activity = onConfirm.activity
                    LoggerFactory.tag(activity.logTag).debug()
                    // Any exception from finishing is swallowed, so the dialog below is still
                    // dismissed.
                    try {
                        // Outside the farm screen the whole app is closed.
                        if (activity.getApp().currentActivity !is FarmActivity) {
                            ActivityFinisher.finishAll(activity)
                            // exitProcess(0) ends the process after all activities are finished;
                            // on the farm screen only the current activity is finished.
                            exitProcess(0)
                        }
                        activity.finish()
                    } catch (e: Exception) {
                    }
                }
                inspectionDialog.dismiss()
            }
*/
            6 -> {
                val introduceDialog = this._target as IntroduceDialog
                introduceDialog.dismiss()
            }
            7 -> {
                val farmAlertDialog = this._target as FarmAlertDialog
                // Only the confirm button reacts; the listener runs before the dialog closes.
                if (view!!.id == R.id.btn_confirm) {
                    farmAlertDialog.dismissListener2?.onConfirmed()
                    farmAlertDialog.dismiss()
                }
            }
            8 -> {
                val attendDialog = this._target as FarmAttendDialog
                // Only the attend button reloads farm info, and only when attend parameters were
                // supplied; the dialog stays open here.
                if (view!!.id == R.id.btn_attend) {
                    val attendParams = attendDialog.attendParams
                    if (attendParams != null) {
                        val viewModel = attendParams.activity.getFarmViewModel()
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, 0,
                            FarmInfoLoader(viewModel, null), 3)
                    }
                }
            }
            9 -> {
                val congratsDialog = this._target as FarmCongratsDialog
                if (view!!.id == R.id.btn_confirm) {
                    val closeListener = congratsDialog.closeListener
                    if (closeListener != null) {
                        val navigationListener = closeListener as FarmNavigationListener
                        val type = navigationListener.mode
                        val activity2 = navigationListener.activity
                        // Mode 0 only logs; any other mode also refreshes the farm view model.
                        if (type == 0) {
                            LoggerFactory.tag(activity2.logTag).debug()
                        } else {
                            LoggerFactory.tag(activity2.logTag).debug()
                            FarmViewModel.refresh(activity2.getFarmViewModel(), 3)
                        }
                    }
                    congratsDialog.dismiss()
                }
            }
            10 -> {
                val harvestDialog = this._target as FarmHarvestDialog
                // Clicks on any other view are ignored and the dialog stays open.
                if (view!!.id == R.id.btn_confirm) {
                    harvestDialog.dismiss()
                }
            }
            11 -> {
                val buyDialog = this._target as FarmItemBuyDialog
                val id = view!!.id
                if (id == R.id.btn_confirm) {
                    val itemData = buyDialog.itemData
                    if (itemData != null) {
                        val parent = buyDialog.parent
                        if (parent != null) {
                            // A discount price of 0 means no discount. For example, with price 500
                            // and discount 0 the balance is compared against 500, while with
                            // discount 300 it is compared against 300.
                            var priceDiscount = itemData.priceDiscount
                            if (priceDiscount == 0) {
                                priceDiscount = itemData.price
                            }
                            val section = parent.section
                            val farmStatus = (section.viewModel.value as FarmViewModel).farmLive.value
                                    as FarmStatusResponse?
                            val totalCoin = farmStatus?.totalCoin
                            // The farm status must already be loaded, since a null total coin
                            // throws here.
                            if (totalCoin!! < priceDiscount) {
                                Toast.makeText(section.context,
                                    section.resources.getString(R.string.farm_item_buy_error_price),
                                    0).show()
                            } else {
                                val viewModel = section.getShopViewModel()
                                CoroutineLauncher.launch(viewModel.viewModelScope, null, 0,
                                    ShopItemBuyContinuation(viewModel, parent.item, null), 3)
                            }
                        }
                    }
                    // Confirm always closes the dialog, whether the purchase was started, refused
                    // for lack of coins, or skipped for missing data.
                    buyDialog.dismiss()
                } else if (id == R.id.btn_cancel) {
                    buyDialog.dismiss()
                }
            }
            12 -> {
                val dialog = this._target as FarmItemUseDialog
                val id = view!!.id
                val farmItem = dialog.farmItem
                if (id == R.id.btn_confirm) {
                    if (farmItem != null) {
                        val useListener = dialog.useListener
                        if (useListener != null) {
                            // The count shown in the dialog is the amount to use; its text must
                            // parse as an integer.
                            val count = Integer.parseInt(
                                (dialog.binding!! as ActionButtonsBinding).tvItemCount.text
                                    .toString())
                            val page = useListener.value
                            LoggerFactory.tag(page.logTag).debug()
                            val farmStatus = page.getViewModel().farmLive.value as FarmStatusResponse?
                            if (farmStatus?.participationYn == "N") {
                                Toast.makeText(page.context,
                                    page.resources.getString(R.string.farm_item_use_error_participation),
                                    0).show()
                            } else {
                                val viewModel = page.getViewModel()
                                CoroutineLauncher.launch(viewModel.viewModelScope, null, 0,
                                    FarmActionRunner(viewModel, farmItem, count, null),
                                    3)
                            }
                        }
                    }
                    // Confirm closes the dialog even when no item or listener is set.
                    dialog.dismiss()
                } else if (id == R.id.btn_cancel) {
                    dialog.dismiss()
                } else if (id == R.id.btn_plus) {
                    val i = Integer.parseInt(
                        (dialog.binding!! as ActionButtonsBinding).tvItemCount.text
                            .toString()) + 1
                    val max = farmItem?.count
                    // The count may not exceed the number of items owned. For example, with 3
                    // owned and 3 shown, plus shows the limit message and leaves 3. The item must
                    // be set here, since a null count throws.
                    if (i > max!!) {
                        Toast.makeText(dialog.context,
                            dialog.resources.getString(R.string.farm_item_use_error_limit),
                            0).show()
                    } else {
                        (dialog.binding!! as ActionButtonsBinding).tvItemCount.setText(
                            i.toString())
                    }
                } else if (id == R.id.btn_minus) {
                    // The count never goes below 1; minus at 1 does nothing.
                    if (Integer.parseInt(
                            (dialog.binding!! as ActionButtonsBinding).tvItemCount.text
                                .toString()) > 1) {
                        val binding = dialog.binding!! as ActionButtonsBinding
                        binding.tvItemCount.setText(
                            Integer.toString(
                                Integer.parseInt(
                                    (dialog.binding!! as ActionButtonsBinding).tvItemCount.text
                                        .toString()) - 1))
                    }
                }
            }
            13 -> {
                val upDialog = this._target as FarmLevelUpDialog
                // Only confirm closes the level-up dialog; level data, when present, is only
                // logged.
                if (view!!.id == R.id.btn_confirm) {
                    val levelData = upDialog.levelData
                    if (levelData != null) {
                        LoggerFactory.tag(
                            (levelData as FarmActivityListener).activity.logTag).debug()
                    }
                    upDialog.dismiss()
                }
            }
            14 -> {
                val listFragment = this._target as FarmCharacterListFragment
                if (view!!.id == R.id.btn_cancel) {
                    // Nothing happens when the app or its current activity is null.
                    listFragment.app?.currentActivity?.onBackPressed()
                }
            }
            15 -> {
                val joinActivity = this._target as JoinActivity
                joinActivity.onBackPressed()
            }
            16 -> {
                MainActivity.handleClick(this._target as MainActivity)
            }
            17 -> {
                val homeFragment = this._target as HomeFragment
                if (view!!.id == R.id.btn_mission_complete) {
                    // The view id string is passed as the source of the navigation.
                    homeFragment.navigateTo(RequestCode.REQ_TODAY_STEP, "btn_mission_complete")
                }
            }
            18 -> {
                val cardActivity = this._target as MissionCardActivity
                cardActivity.onBackPressed()
            }
            19 -> {
                val activity = this._target as MyPageActivity
                activity.onBackPressed()
            }
            20 -> {
                val pointActivity = this._target as PointActivity
                pointActivity.onBackPressed()
            }
            21 -> {
                val contactFragment = this._target as PasswordChangeFragment
                val intent = Intent("android.intent.action.SEND")
                intent.putExtra(
                    "android.intent.extra.EMAIL", arrayOf(contactFragment.getString(R.string.setting_qna_email))
                )
                intent.putExtra(
                    "android.intent.extra.SUBJECT", contactFragment.getString(R.string.setting_cs_title))
                intent.setType("plain/Text")
                contactFragment.startActivity(intent)
            }
            22 -> {
                val fragment = this._target as SettingsFragment
                if (view!!.id == R.id.btn_easter_eggs) {
                    val tag = fragment.logTag
                    LoggerFactory.tag(tag).debug()
                    // When the tap count is used up, it is reset to 4 and the switch is toggled,
                    // so a null switch turns on.
                    if (fragment.tapCount <= 0) {
                        fragment.tapCount = 4
                        LoggerFactory.tag(tag).debug()
                        val viewModel = fragment.getViewModel()
                        val mutableSwitch = viewModel.mutableSwitch
                        val current = mutableSwitch.value
                        mutableSwitch.value = if (current != null) !current else true
                        val logger = LoggerFactory.tag(viewModel.logTag)
                        val switchState = viewModel.switchState
                        logger.info()
                        // A null switch state is saved as true.
                        val boolean1 = switchState.value ?: true
                        viewModel.repository.saveSwitchState(boolean1)
                    } else {
                        // Each tap cancels the pending reset job, so only the latest one runs.
                        fragment.job?.cancel(null)
                        fragment.job = CoroutineLauncher.launch(CoroutineScopes.create(
                            Dispatchers.Main), null, 0, SettingsResetCoroutine(fragment, null),
                            3)
                    }
                }
            }
            23 -> {
                val noticeActivity = this._target as NoticeActivity
                noticeActivity.onBackPressed()
            }
            24 -> {
                val inviteActivity = this._target as PanelInviteActivity
                inviteActivity.onBackPressed()
            }
            25 -> {
                val joinActivity2 = this._target as PanelJoinActivity
                joinActivity2.onBackPressed()
            }
            26 -> {
                val rankingActivity = this._target as RankingActivity
                rankingActivity.onBackPressed()
            }
/* Case of a class that no file holds (the native ad, the ad click view, the cancelable dialog); no caller constructs this kind.
            27 -> {
                MaxNativeAdView.b(this._target as MaxNativeAd, view)
                // Returns at once; nothing else in this method runs for the native ad.
                return
            }
            28 -> {
                val adClickView = this._target as AdClickView
                // If this class is disabled in the crash guard, the click is dropped entirely.
                if (!CrashGuard.isDisabled(AdClickView::class.java)) {
                    try {
                        val context = adClickView.context
                        // Tracking failures are reported to the crash guard but do not stop the
                        // click from being delivered below.
                        if (!CrashGuard.isDisabled(adClickView)) {
                            try {
                                val adTracker = AdTracker(context, null)
                                val clickItemId = adClickView.clickItemId
                                // The click event is logged only once the ad utilities report
                                // ready.
                                if (AdUtils.isReady()) {
                                    adTracker.logger.logEvent(clickItemId, null)
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(adClickView, e)
                            }
                        }
                        val customClickListener = adClickView.customClickListener
                        // A custom listener takes precedence; the default listener runs only when
                        // none is set.
                        if (customClickListener != null) {
                            customClickListener.onClick(view)
                        } else {
                            adClickView.defaultClickListener?.onClick(view)
                        }
                    } catch (e: Throwable) {
                        // Any failure while delivering the click is reported against the class
                        // rather than the view.
                        CrashGuard.handleThrowable(AdClickView::class.java, e)
                    }
                }
            }
            else -> {
                (this._target as CancelableDialog).cancel()
            }
*/
        }
    }
}
