/*
 * Sends new address lines for the viewed challenge and reports the outcome, either as a suspend
 * extension or wrapped as a suspend function object.
 */
package app.challenge.detail

import app.api.OneShotEvent
import logger.Logger2
import logging.LoggerFactory
import com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel

suspend fun ChallengeDetailViewModel.updateAddress(address1: String, address2: String) {
    try {
        // If the repository call throws, the second postResult is skipped and only the error
        // message is shown.
        val comments = comments.value ?: return
        postResult("postUpdateChallengeAddress()", true)
        val result = repository.updateChallengeAddress(comments.challengeId, address1, address2)
        postResult("postUpdateChallengeAddress()", false)
        Logger2.logResult(LoggerFactory.tag(tag), result)
        if (result.isSuccess) {
            errorSource.value = OneShotEvent(true)
        } else {
            showError()
        }
    } catch (e: Exception) {
        Logger2.logError(LoggerFactory.tag(tag), e.message)
        showError(e.message)
    }
}

/** The address update as the launch block the address dialog constructs (its mode 0). */
class UpdateAddressCoroutine(
    private val viewModel: ChallengeDetailViewModel,
    private val address1: String,
    private val address2: String,
    completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the update simply runs in whatever coroutine invokes this
     * block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.updateAddress(address1, address2)
}
