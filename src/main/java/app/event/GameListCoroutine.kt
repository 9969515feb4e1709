/*
 * Loads the game list into EventViewModel: mutableLoading is false while the request runs and set
 * true afterwards, followed by startGameIfReady. A failed reply posts its message and stores no
 * games but still reaches those two steps. An exception skips both, so mutableLoading stays false
 * and the readiness check is not run.
 */
package app.event

import com.callenia.run2gather.ui.main.event.EventViewModel
import kotlinx.coroutines.CoroutineScope
import logger.Logger2

class GameListCoroutine(private val viewModel: EventViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            try {
                mutableLoading.value = false
                setCanPlay("requestGameList()", true)
                repository.requestGameList().let {
                    setCanPlay("requestGameList()", false)
                    if (it.resultMsgFlag) {
                        mutableGameList.value = it.games
                        Logger2.tag(logTag).debug(gameList.value.toString())
                    } else {
                        postError(it.message)
                    }
                }
                mutableLoading.value = true
                startGameIfReady(this)
            } catch (e: Exception) {
                setCanPlay("requestGameList() exception", false)
                postError(e.message)
            }
        }
    }
}
