package app.challenge.detail

import androidx.lifecycle.ViewModelProvider
import app.dialog.ActionMarker
import com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * What ChallengeDetailFragment hands ChallengeAddressDialog: the fragment to report to and the
 * mode. The fragment passes 0 on the join path of a gift ("G") challenge and 1 when a joined
 * challenge's delivery address is changed.
 */
open class ChallengeDetailAction(val fragment: ChallengeDetailFragment, val mode: Int) : ActionMarker

/** The fragment's own ChallengeDetailViewModel (the instance its viewModels() delegate holds). */
val ChallengeDetailFragment.viewModel: ChallengeDetailViewModel
    get() = ViewModelProvider(this)[ChallengeDetailViewModel::class.java]

/**
 * Mode 0 of ChallengeAddressDialog: the address step of joining a gift challenge, so the join is
 * sent with the address. The last argument is unused.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UpdateAddressCoroutine(
    model: ChallengeDetailViewModel, address1: String, address2: String, unused: Any?
): suspend CoroutineScope.() -> Unit = { model.joinChallenge(address1, address2) }

/**
 * The other modes of ChallengeAddressDialog: the delivery address of a joined challenge is
 * updated. The last argument is unused.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UpdateChallengeCoroutine(
    model: ChallengeDetailViewModel, address1: String, address2: String, unused: Any?
): suspend CoroutineScope.() -> Unit = { model.updateAddress(address1, address2) }
