/*
 * Joins the viewed challenge through the repository with optional address lines, flagging the
 * request around the call and posting a one-shot event on success or an error message otherwise.
 */
package app.challenge.detail

import app.api.OneShotEvent
import logger.Logger2
import logging.LoggerFactory
import com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel

suspend fun ChallengeDetailViewModel.joinChallenge(address1: String?, address2: String?) {
    try {
        // No loaded challenge means no request and no flag.
        val comments = comments.value ?: return
        postResult("", true)
        // A missing reservation flag is sent as "N".
        val result = repository.joinChallenge(comments.challengeId, comments.reservationYn ?: "N", address1, address2)
        postResult("", false)
        Logger2.logResult(LoggerFactory.tag(tag), result)
        if (result.isSuccess) {
            sharedSource.value = OneShotEvent(true)
        } else {
            showError()
        }
    } catch (e: Exception) {
        Logger2.logError(LoggerFactory.tag(tag), e.message)
        showError(e.message)
    }
}
