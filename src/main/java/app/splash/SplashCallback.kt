/*
 * Acts as one observer function for the splash screen, with the delegate number fixing which value
 * it expects: errors are logged, splash states schedule a delayed navigation step, a true network
 * check calls back into the activity, an update message marks navigation done and loads an ad URL,
 * and dialog events act by the dialog view model's current type.
 */
package app.splash

import androidx.lifecycle.lifecycleScope
import app.api.ErrorState
import app.dialog.Alignment
import app.dialog.DialogType
import logging.LoggerFactory
import com.callenia.run2gather.ui.dialog.DialogViewModel
import com.callenia.run2gather.ui.splash.SplashActivity
import kotlinx.coroutines.launch
import app.base.scheduleOnce

class SplashCallback constructor(
    private val activity: SplashActivity,
    private val delegate: Int
) : (Any?) -> Unit {

    // The selector picks which observed value this callback handles.
    override fun invoke(value: Any?) {
        // Delegates 0 to 3 each cast to one type, and any other number falls to the dialog branch;
        // a value of another type throws at the cast.
        when (delegate) {
            0 -> observeError(value as ErrorState)
            1 -> observeEvent(value as SplashState)
            2 -> observeNetworkChecked(value as Boolean)
            3 -> observeUpdate(value as String)
            else -> observeDialogEvent(value as Alignment)
        }
    }

    private fun observeError(error: ErrorState) {
        LoggerFactory.getLogger(activity.tag).error("$error")
    }

    private fun observeEvent(state: SplashState) {
        when (state) {
            SplashState.LOGIN -> {
                LoggerFactory.getLogger(activity.tag).info("SplashActivity move login")
                scheduleOnce(ErrorRetryListener(activity, 0), 2000)
            }

            SplashState.MAIN -> {
                LoggerFactory.getLogger(activity.tag).info("SplashActivity move main")
                // observeUpdate sets navigated first, so once an update message has arrived a MAIN
                // state schedules nothing.
                if (!activity.navigated) {
                    scheduleOnce(ErrorRetryListener(activity, 1), 2000)
                }
            }

            SplashState.NONE -> {
            }
        }
    }

    private fun observeNetworkChecked(isChecked: Boolean) {
        if (isChecked) {
            activity.onNetworkChecked()
        }
    }

    private fun observeUpdate(message: String) {
        activity.navigated = true
        activity.loadAdUrl(message)
    }

    private fun observeDialogEvent(event: Alignment) {
        val logger = LoggerFactory.getLogger(activity.tag)

        val dialogViewModel: DialogViewModel = activity.dialogViewModel

        logger.warning("$event => ${dialogViewModel.dialogType}")

        // Acts on the dialog the view model reports, not the event alone; under VERSION and
        // GENERAL only ordinals 1 and 3 do anything.
        when (dialogViewModel.dialogType) {
            DialogType.VERSION -> {
                when (event.ordinal) {
                    1 -> activity.finish()
                    3 -> activity.showUpdateDialog()
                }
            }

            DialogType.PERMISSION -> {
                if (event == Alignment.LEFT) {
                    LoggerFactory.getLogger(activity.tag).info("dialog confirmed")
                    // Launched in lifecycleScope, so the permission check is cancelled if the
                    // activity is destroyed.
                    activity.lifecycleScope.launch {
                        activity.checkPermissionsCoroutine()
                    }
                }
            }

            DialogType.GENERAL -> {
                when (event.ordinal) {
                    1 -> activity.finish()
                    3 -> activity.finishSplash()
                }
            }

            else -> {
            }
        }
    }
}
