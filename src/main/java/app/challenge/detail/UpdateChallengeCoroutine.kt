package app.challenge.detail

import com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The address dialog's other mode: the challenge is joined with the delivery address entered
 * there (the join request's two address values, which the "P" path leaves null).
 */
class UpdateChallengeCoroutine(
    private val viewModel: ChallengeDetailViewModel,
    private val address1: String,
    private val address2: String,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.joinChallenge(address1, address2)
}
