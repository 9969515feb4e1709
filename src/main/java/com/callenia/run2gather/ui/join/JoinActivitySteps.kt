package com.callenia.run2gather.ui.join

import android.widget.Toast
import app.dialog.DialogType
import app.flow.FlowStep
import app.flow.JoinActionHandler
import com.callenia.run2gather.R

/** The toolbar's back arrow: the same as the back key (the previous join step, or out). */
internal fun JoinActivity.onSelectToolbarBack() = onBackPressedDispatcher.onBackPressed()

/**
 * The view model's next join step, as the join flow's handler (JoinActionHandler kind 0) takes it:
 * the terms, the identity check page, the member-info form, and at the end the main screen, or the
 * intro guide at the guide URL the member-info form got (JoinActivityTask).
 */
internal fun JoinActivity.onFlowNavigation(step: FlowStep, animationTime: Int) = JoinActionHandler(this, animationTime, 0)(step)

/** The view model's loading flag: true shows the loading dialog, anything else takes one show back. */
internal fun JoinActivity.onSelectLoading(show: Any, animationTime: Int) =
    if (show == true) showLoading("join") else hideLoading("join", false)

/** A message with one confirm button. */
internal fun JoinActivity.showAlertDialog(message: String) =
    showDialog(DialogType.GENERAL, message, getString(R.string.action_confirm))

internal fun JoinActivity.showToast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
