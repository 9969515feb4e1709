package app.challenge.detail

import androidx.lifecycle.viewModelScope
import app.dialog.ActionMarker
import app.dialog.Alignment
import app.dialog.SelectionCallback
import kotlinx.coroutines.launch

/**
 * The detail screen's answer to its dialogs. In the confirm dialogs [mode] 0 is the join path and
 * any other mode the cancel path. The address dialog reads [fragment] and [mode] back when an
 * address is saved: there mode 0 changes the address of a joined challenge and any other mode
 * joins with the address, so the product join passes 1 and the address change 0.
 */
class ChallengeDetailAction(val fragment: ChallengeDetailFragment, val mode: Int) : ActionMarker, SelectionCallback {

    /** The confirm button: mode 0 joins the challenge without an address, any other mode cancels the joined one. */
    override fun onSelect(alignment: Alignment?) {
        val model = fragment.viewModel
        if (mode == 0) {
            model.viewModelScope.launch { model.joinChallenge(null, null) }
        } else {
            model.viewModelScope.launch { model.cancelChallenge() }
        }
    }
}

/** The same action under the name the detail fragment constructs it by. */
typealias ChallengeDialogAction = ChallengeDetailAction
