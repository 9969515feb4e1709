package com.callenia.run2gather.ui.join

import android.widget.Toast
import app.dialog.DialogType
import app.flow.FlowStep
import com.callenia.run2gather.R
import timber.log.Timber

/** The toolbar's back arrow: the same as the back key (the previous join step, or out). */
internal fun JoinActivity.onSelectToolbarBack() = onBackPressedDispatcher.onBackPressed()

/**
 * The view model's next join step. The steps that leave the join screen are taken here: the
 * member is in (MAIN, SUCCESSION_COMPLETE, INTRO) and goes to the main screen, which clears the join
 * task. The steps that show a join page (terms, certificate, member info) belong to the join flow's
 * handler (app.flow.JoinActionHandler), whose pages are not in this build yet; they are logged.
 */
internal fun JoinActivity.onFlowNavigation(step: FlowStep, animationTime: Int) {
    when (step) {
        FlowStep.MAIN, FlowStep.SUCCESSION_COMPLETE, FlowStep.INTRO -> {
            uiActivityManager.t(null)
            finish()
        }
        else -> Timber.tag(tag).w("join step %s has no page in this build", step)
    }
}

/** The view model's loading flag: true shows the loading dialog, anything else takes one show back. */
internal fun JoinActivity.onSelectLoading(show: Any, animationTime: Int) =
    if (show == true) showLoading("join") else hideLoading("join", false)

/** A message with one confirm button. */
internal fun JoinActivity.showAlertDialog(message: String) =
    showDialog(DialogType.GENERAL, message, getString(R.string.action_confirm))

internal fun JoinActivity.showToast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
