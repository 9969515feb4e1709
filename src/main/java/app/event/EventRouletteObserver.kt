/*
 * Routes observed values from the roulette screen to handlers chosen by an integer kind. Each
 * handler runs in the scope of the given RouletteFragment and uses its view models, dialogs and
 * navigation. kind fixes both the handler and the expected value type, so a mismatched pairing
 * throws ClassCastException on the first value. The handlers start the roulette or attend game,
 * queue the completion sheet, and show error dialogs. They also set history and done flags on
 * EventViewModel and record a tracker event for one campaign code.
 */
package app.event

import androidx.lifecycle.viewModelScope
import com.callenia.run2gather.R
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

import app.api.FarmEventInfo
import app.api.OneShotEvent
import app.dialog.DialogType
import app.offerwall.TrackerManager
import analytics.AppUtils
import logging.LoggerFactory

/**
 * Extends the Kotlin Lambda base and implements a one-argument function type, so an instance can
 * be passed wherever an (Any?) -> Unit is expected.
 */
class EventRouletteObserver(private val fragment: RouletteFragment, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // kind 0 expects an Int, 2 a String and 6 a FarmEventInfo. Kinds 1, 3 to 5 and 7 to 9
        // expect a Boolean. Any other kind, negatives included, goes to the reset handler with a
        // Boolean.
        when (kind) {
            0 -> {
                downloadAttendance(p1 as Int)
            }
            1 -> {
                handleRoulette(p1 as Boolean)
            }
            2 -> {
                handleAdLoadError(p1 as String)
            }
            3 -> {
                handleRouletteUpdate(p1 as Boolean)
            }
            4 -> {
                handlePointCheck(p1 as Boolean)
            }
            5 -> {
                handleCheckPointResult(p1 as Boolean)
            }
            6 -> {
                handleAdStartError(p1 as FarmEventInfo)
            }
            7 -> {
                handlePlayAction(p1 as Boolean)
            }
            8 -> {
                handleResulte(p1 as Boolean)
            }
            9 -> {
                handleHistorySync(p1 as Boolean)
            }
            else -> {
                handleRouletteReset(p1 as Boolean)
            }
        }
    }

    private fun downloadAttendance(value: Int) = with(fragment) {
        LoggerFactory.forTag(logTag).verbose()
        if (activity != null) {
            val text = AppUtils.text
        }
    }

    private fun handleRoulette(value: Boolean) {
    }

    private fun handleAdLoadError(value: String) = with(fragment) {
        // Only the exact code "D0000067" is tracked. Any other value is ignored, and so is a call
        // made while the fragment has no activity.
        if (value == "D0000067") {
            activity?.let {
                // Create the shared tracker on first use
                if (TrackerManager.instance == null) {
                    val tracker = TrackerManager()
                    // The application context is stored rather than the activity, so the static
                    // field does not keep this screen alive. The context is set before the
                    // instance is published.
                    TrackerManager.context = it.applicationContext
                    TrackerManager.instance = tracker
                }
                (TrackerManager.instance as TrackerManager).track("join_roulette")
            }
        }
    }

    private fun handleRouletteUpdate(value: Boolean) = with(fragment) {
        if (value) {
            // A true value starts the roulette only if checkEntryLimit allows it.
            if (eventViewModel.checkEntryLimit("startRoulette observe")) {
                startRoulette()
            }
        }

    }

    private fun handlePointCheck(value: Boolean) = with(fragment) {
        if (value) {
            val event = eventViewModel.selectedEvent.value
            // With no selected event, or a nonzero trialPoint, the roulette starts. Only a
            // trialPoint of exactly 0 goes to the attend game.
            if ((event == null) || (event.trialPoint != 0)) {
                startRoulette()
            } else {
                setAttendGame()
            }

        }

    }

    /**
     * canPlay is set and the completion sheet queued before dismissAll. The draw limit and win
     * count load only when campaigns holds the code; a null list counts as not holding it.
     */
    private fun handleCheckPointResult(value: Boolean) = with(fragment) {
        if (value) {
            eventViewModel.setCanPlay(true)
            dialogManager.apply {
                enqueueSheet(RandomPointCompleteDialog())
                dismissAll(includeSheets = true)
            }
            val hasSpecificCampaign =
                mainViewModel.campaigns.value?.any { it.campaignCode == "D0000067" } ?: false

            if (hasSpecificCampaign) {
                val model = mainViewModel
                LoggerFactory.forTag(model.logTag).info()
                val campaign = model.campaigns.value?.firstOrNull { it.campaignCode == "D0000067" }
                if (campaign != null) {
                    // Loading runs in the main view model's scope, so it is not cancelled when
                    // this fragment's view goes away.
                    model.viewModelScope.launch {
                        model.loadDrawLimitAndWinCount(campaign, "D0000067")
                    }
                }
            }
        }
    }

    private fun handleAdStartError(value: FarmEventInfo) = with(fragment) {
        showConfirmDialog(value.message)
    }

    private fun handlePlayAction(value: Boolean) = with(fragment) {
        if (value) {
            setAttendGame()
        }

    }

    private fun handleResulte(value: Boolean) = with(fragment) {
        if (value) {
            // Confirming navigates to BoardFragment with this fragment's own arguments;
            // requireArguments throws if it has none.
            showDialog(
                dialogType = DialogType.GENERAL,
                message = getString(R.string.event_point_error),
                positiveText = getString(R.string.action_confirm),
                negativeText = getString(R.string.action_cancel),
                positiveListener = {
                    navController.safeNavigate(R.id.BoardFragment, requireArguments())
                }
            )
        }

    }

    private fun handleHistorySync(value: Boolean) = with(fragment) {
        if (value) {
            // Each true value posts a new OneShotEvent wrapper, even if the previous one also held
            // true.
            eventViewModel.mutableHistory.value = OneShotEvent(true)
        }
    }

    private fun handleRouletteReset(value: Boolean) = with(fragment) {
        // Runs for any value, true or false: pending is cleared and done is set.
        eventViewModel.mutableIsPending.value = false
        eventViewModel.mutableIsDone.value = true
    }
}
