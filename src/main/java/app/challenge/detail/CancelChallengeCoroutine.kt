/*
 * Cancels the viewed challenge through the repository, flagging the request before and after the
 * call and turning success into a one-shot event and failure into an error message.
 */
package app.challenge.detail

import app.api.OneShotEvent
import logger.Logger2
import logging.LoggerFactory
import com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel

suspend fun ChallengeDetailViewModel.cancelChallenge() {
    try {
        // Without a loaded challenge nothing is sent and no flag is posted.
        val comments = comments.value ?: return
        postResult("requestCancel()", true)
        val result = repository.cancelChallenge(comments.challengeId)
        postResult("requestCancel()", false)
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
