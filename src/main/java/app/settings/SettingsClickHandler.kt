/*
 * Acts as one callback whose meaning is fixed by the type given at construction: 0 reads the value
 * as a SettingsAction, 1 and 2 as a confirmation Boolean, 3 as an ErrorState, and any other number
 * as a success flag paired with a message. Actions either navigate through owner.changeFragment or
 * myPageViewModel, or open logout or sign-out dialogs whose onNegative is a BenefitViewHolder
 * built with owner and 0 or 1. A true confirmation stops background work and then schedules a
 * SettingsDelayTask 300 ms later on a Timer thread. Type 1 also sends a "leave" tracker event
 * first. A value that does not match the type makes the cast throw.
 */
package app.settings

import alarm.AlarmSettingFragment
import android.os.Bundle
import app.account.PasswordChangeFragment
import app.api.ErrorState
import app.common.BindingAdapters
import app.data.model.JoinPanelType
import app.data.model.TypeCode
import app.dialog.DialogType
import logging.LoggerFactory
import logger.Logger2
import app.mypage.MyPageMenu
import app.offerwall.TrackerManager
import app.work.WorkerHelper
import com.callenia.run2gather.R
import java.util.Timer

class SettingsClickHandler(val owner: SettingsFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            // Each cast is unchecked against the caller; for example, a type 1 handler given a
            // String throws ClassCastException.
            0 -> onAction(value as SettingsAction)
            1 -> onConfirm(value as Boolean)
            2 -> onConfirm(value as Boolean)
            3 -> showError(value as ErrorState)
            else -> {
                // Generic arguments are erased, so only Pair is checked here; wrong element types
                // fail later, when first and second are read as Boolean and String.
                @Suppress("UNCHECKED_CAST")
                onResult(value as Pair<Boolean, String>)
            }
        }
    }

    private fun onAction(action: SettingsAction) {
        // 選択された項目をログに出す
        LoggerFactory.tag(owner.logTag)
        Logger2.debug(arrayOf<Any?>(action.toString()))
        when (action) {
            SettingsAction.EDIT_PROFILE -> {
                owner.myPageViewModel.navigateTo(MyPageMenu.INFO_CHANGE)
            }
            SettingsAction.SUBSCRIBE_SERVICE -> {
                owner.changeFragment(AlarmSettingFragment())
            }
            SettingsAction.CHANGE_MEMBER -> {
                // The sign-up panel for CHANGE_MEMBER uses TypeCode.TYPE_U with false, while
                // HOLIDAY_NOT below uses TYPE_P with true.
                owner.changeFragment(BindingAdapters.createJoinFragment(JoinPanelType.JOIN,
                    TypeCode.TYPE_U, false))
            }
            SettingsAction.HOLIDAY_NOT -> {
                owner.changeFragment(
                    BindingAdapters.createJoinFragment(
                        JoinPanelType.JOIN, TypeCode.TYPE_P, true
                    )
                )
            }
            SettingsAction.PASSWORD_CHANGE -> {
                val fragment = PasswordChangeFragment()
                val arg = Bundle()
                fragment.arguments = arg
                owner.changeFragment(fragment)
            }
            SettingsAction.LOGOUT -> {
                owner.showDialog(
                    DialogType.LOG_OUT,
                    message = owner.getString(R.string.setting_dialog_logout),
                    actionCancel = owner.getString(R.string.action_cancel),
                    actionConfirm = owner.getString(R.string.action_confirm),
                    onNegative = BenefitViewHolder(owner, 0)
                )
            }
            SettingsAction.SIGN_OUT -> {
                owner.showDialog(
                    DialogType.SIGN_OUT,
                    message = owner.getString(R.string.setting_dialog_signout),
                    actionCancel = owner.getString(R.string.action_cancel),
                    actionConfirm = owner.getString(R.string.action_confirm),
                    onNegative = BenefitViewHolder(owner, 1)
                )
            }
            SettingsAction.ADD_INFO -> {
                owner.changeFragment(SettingsSubFragment())
            }
            else -> {
            }
        }
    }

    /**
     * Branches on type again, so types 1 and 2 share this method but differ. Type 1 sends the
     * "leave" event and gives the delayed task 0, while type 2 skips the event and gives it 1.
     * Nothing happens when confirmed is false.
     */
    fun onConfirm(confirmed: Boolean) {
        when (type) {
            1 -> {
                if (confirmed) {
                    val application = owner.application
                    if (application != null) {
                        WorkerHelper.stopWork(application)
                    }
                    val context = owner.appContext
                    if (context != null) {
                        // Creates the shared TrackerManager only when none exists, and sets its
                        // context before publishing the instance, so the cast on the next
                        // statement finds a non-null instance.
                        if (TrackerManager.instance == null) {
                            val manager = TrackerManager()
                            TrackerManager.context = context
                            TrackerManager.instance = manager
                        }
                        val tracker = TrackerManager.instance as TrackerManager
                        tracker.sendEvent("leave")
                    }
                    // A new Timer runs the task on its own background thread after 300 ms, and the
                    // task moves its UI work to the main thread itself.
                    Timer().schedule(SettingsDelayTask(owner, 0), 300L)
                }
            }
            else -> {
                if (confirmed) {
                    val application = owner.application
                    if (application != null) {
                        WorkerHelper.stopWork(application)
                    }
                    Timer().schedule(SettingsDelayTask(owner, 1), 300L)
                }
            }
        }
    }

    private fun showError(error: ErrorState) {
        owner.showConfirmDialog(error.message)
    }

    private fun onResult(result: Pair<Boolean, String>) {
        val success = result.first
        val message = result.second
        // A true flag reports the message as a screen; a false flag reports it as an event with
        // false.
        if (success) {
            owner.reportScreen(message)
        } else {
            owner.reportEvent(message, false)
        }
    }
}
