/*
 * Fetches game details for the current round through EventViewModel's repository and copies them
 * into the view model's game state. Nothing happens when roundLiveData holds no value. A
 * successful reply with no game URL posts a network error and changes no state; an unsuccessful
 * reply posts the server message. In both cases WinnersCoroutine is then launched in the view
 * model scope, but an exception skips that launch and only clears setCanPlay and posts the error.
 */
package app.event

import androidx.lifecycle.viewModelScope
import app.api.OneShotEvent
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.event.EventViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.Logger2

class GameInfoCoroutine(private val viewModel: EventViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            try {
                roundLiveData.value?.also {
                    setCanPlay("requestGameInfo()", true)
                    repository.requestGameInfo(it).let { response ->
                        setCanPlay("requestGameInfo()", false)
                        Logger2.tag(logTag).info(response.toString())
                        if (response.resultMsgFlag) {
                            if (response.gameUrl.isNullOrEmpty()) {
                                postError(repository.getString(R.string.text_err_net))
                            } else {
                                selectedEvent.value = response
                                mutableMaxAttempts.value = response.maxAttempts
                                // Each new game starts with retry state reset and the winning
                                // point delivered as a fresh OneShotEvent.
                                mutableRetried.value = OneShotEvent(false)
                                mutableIsRetried.value = false
                                mutableWinningPoint.value = OneShotEvent(response.winningPoint)

                                // 게임별 round 변경
                                if (response.round != -1) {
                                    // A reply round of -1 leaves mutablePlayRound as it was.
                                    mutablePlayRound.value = response.round
                                }
                            }
                        } else {
                            postError(response.message)
                        }

                        viewModelScope.launch(block = WinnersCoroutine(viewModel))
                    }
                } ?: run {
                    // round 없음
                }
            } catch (e: Exception) {
                setCanPlay("requestGameInfo()", false)
                postError(e.message)
            }
        }
    }
}
