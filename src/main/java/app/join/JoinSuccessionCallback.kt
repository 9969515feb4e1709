/*
 * Acts as one observer callback for five JoinSuccessionFragment event streams, choosing its
 * behaviour by kind. Kinds 0 to 2 carry Boolean results that drive the flow policy, a dialog or
 * finishing. Kind 3 carries an ErrorState shown in a confirm dialog. Any other kind carries a Pair
 * of a screen flag and a name for reporting.
 */
package app.join

import app.api.ErrorState
import app.dialog.DialogType
import app.flow.FlowStep
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.join.JoinViewModel
import kotlin.jvm.internal.Lambda

class JoinSuccessionCallback(
    private val fragment: JoinSuccessionFragment,
    private val kind: Int,
) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Each payload cast throws ClassCastException if its stream posts another type.
            0 -> handleResult(p1 as Boolean)
            1 -> handleResult(p1 as Boolean)
            2 -> handleResult(p1 as Boolean)
            3 -> {
                val error: ErrorState = p1 as ErrorState
                fragment.showConfirmDialog(message = error.message)
            }
            else -> {
                val event: Pair<*, *> = p1 as Pair<*, *>
                val screen: Boolean = event.first as Boolean
                val name: String = event.second as String
                // A first value of true reports the name as a screen, false as an event.
                if (screen) fragment.reportScreen(name) else fragment.reportEvent(name,
                    false)
            }
        }
    }

    fun handleResult(success: Boolean) {
        when (kind) {
            // Every kind ignores a false result.
            0 -> if (success) {
                val viewModel: JoinViewModel = fragment.joinViewModel
                viewModel.setPolicy(FlowStep.SUCCESSION_NEW)
            }
            1 -> if (success) {
                val message: String = fragment.getString(R.string.join_succession_ok)
                val buttonText: String? = fragment.getString(R.string.action_confirm)
                // The policy moves to SUCCESSION_COMPLETE only when the confirm button is pressed,
                // not when the dialog appears.
                fragment.showDialog(DialogType.GENERAL, message = message, button = buttonText,
                    action = { fragment.joinViewModel.setPolicy(FlowStep.SUCCESSION_COMPLETE) })
            }
            else -> if (success) {
                fragment.finish(false)
            }
        }
    }
}
