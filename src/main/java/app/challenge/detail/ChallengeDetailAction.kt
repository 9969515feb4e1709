package app.challenge.detail

import androidx.lifecycle.viewModelScope
import app.dialog.ActionMarker
import app.dialog.Alignment
import app.dialog.SelectionCallback
import kotlinx.coroutines.launch

/**
 * The detail screen's answer to its dialogs. [mode] 0 is the join path, any other mode the cancel
 * (or address) path; the address dialog reads [fragment] and [mode] back when an address is saved.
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
