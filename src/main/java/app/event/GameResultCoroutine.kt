/*
 * Submits the finished round's winning points through the repository and folds the reply into
 * EventViewModel's counters. It returns at once when the round or its points are missing. Only
 * roulette events toggle setCanPlay around the request and get their remaining attempts
 * recomputed. On success it increments the result count and play round, stores the result and play
 * count, updates the point total, then shows either the lottery or the result screen; a failed
 * reply posts its message and stops.
 */
package app.event

import app.api.OneShotEvent
import app.data.model.EventType
import com.callenia.run2gather.ui.main.event.EventViewModel
import kotlinx.coroutines.CoroutineScope
import logger.Logger2

class GameResultCoroutine(private val viewModel: EventViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = EventType.TYPE_ROULETTE

        with(viewModel) {
            try {
                // This return leaves invoke itself, so no request is made and no error is posted.
                if (roundLiveData.value == null || roundPointsLiveData.value == null) {
                    return
                }

                if (selectedEvent.value!!.eventType == type) {
                    setCanPlay("postGameResult()", true)
                }

                repository.postGameResult(
                    round = roundLiveData.value!!.toInt(),
                    point = roundPointsLiveData.value!!.winningPoint,
                ).also {
                    Logger2.tag(logTag).info(it.toString())
                    if (selectedEvent.value!!.eventType == type) {
                        setCanPlay("postGameResult()", false)
                    }
                    if (!it.resultMsgFlag) {
                        postError(it.message)
                        return
                    }

                    mutableResultCount.value = resultCount.value!! + 1
                    mutableGameResult.value = it
                    selectedEvent.value!!.playCount = it.playCount
                    mutablePlayRound.value = mutablePlayRound.value!! + 1
                    // The new total adds the round's winning points and subtracts its play count:
                    // with point 100, winningPoint 30 and playCount 10 the result is 100 + 30 - 10
                    // = 120.
                    mutablePoint.value = point.value!! +
                        roundPointsLiveData.value!!.winningPoint -
                        roundPointsLiveData.value!!.playCount

                    if (selectedEvent.value!!.eventType == type) {
                        // Remaining attempts come from the reply: maxAttempts 5 and playCount 2
                        // leave 3.
                        mutableMaxAttempts.value = it.maxAttempts - it.playCount
                    }
                    if (selectedEvent.value!!.eventType == EventType.TYPE_LOTTERY) {
                        mutableShowLottery.value = true
                    } else {
                        mutableShowResult.value = OneShotEvent(true)
                    }
                }
            } catch (e: Exception) {
                if (selectedEvent.value?.eventType == type) {
                    setCanPlay("postGameResult()", false)
                }
                postError(e.message)
            }
        }
    }
}
