package com.callenia.run2gather.ui.join

import android.os.Bundle
import android.widget.Toast
import app.data.model.PolicyType
import app.dialog.DialogType
import app.event.EventInfoFactory
import app.flow.FlowStep
import app.join.JoinCertificateFragment
import app.myinfo.tasks.ActionType
import app.ui.policy.PolicyFragment
import com.callenia.run2gather.R
import timber.log.Timber

/** The toolbar's back arrow: the same as the back key (the previous join step, or out). */
internal fun JoinActivity.onSelectToolbarBack() = onBackPressedDispatcher.onBackPressed()

/**
 * The view model's next join step, as the join flow's handler (JoinActionHandler) takes
 * it: the terms first, the member-info form once the identity check is done, and the main screen
 * (which clears the join task) once the member is in. The identity check page (CERTIFICATE) and
 * the other steps have no page in this build yet; they are logged.
 */
internal fun JoinActivity.onFlowNavigation(step: FlowStep, animationTime: Int) {
    when (step) {
        FlowStep.POLICY -> replaceFragment(
            PolicyFragment().apply { arguments = Bundle().apply { putSerializable("policy_type", PolicyType.JOIN) } },
            false, 0, false
        )
        // The identity check page (its answer goes on through the view model's certificationComplete).
        FlowStep.CERTIFICATE -> replaceFragment(JoinCertificateFragment(), true, animationTime, true)
        FlowStep.APPLY_INFO -> replaceFragment(
            EventInfoFactory.create(ActionType.BASE_JOIN, joinViewModel.flag.value == true), true, animationTime, true
        )
        // After the join the main screen opens; a join that leads to the intro hands it the guide
        // URL the member-info form got (the home screen shows the guide from it).
        FlowStep.MAIN, FlowStep.SUCCESSION_COMPLETE, FlowStep.INTRO -> {
            uiActivityManager.t(if (step == FlowStep.INTRO) myInfoViewModelLazy.value.resultEvent.value as? String else null)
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
