/*
 * Loads the event banners into EventViewModel as a coroutine body: it sets mutableSingleEvent to
 * false, empties the banner list, requests banners of type "B" from the repository and stores them
 * when the reply succeeds. Whether the reply succeeds, fails or the call throws, it finishes by
 * setting mutableSingleEvent to true and calling startGameIfReady, so that check runs once this
 * step is done.
 */
package app.event

import com.callenia.audio.util.ALog
import com.callenia.run2gather.ui.main.event.EventViewModel
import kotlinx.coroutines.CoroutineScope
import logger.Logger2

class BannerDataCoroutine(private val viewModel: EventViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            try {
                mutableSingleEvent.value = false
                // setCanPlay is set true before the request and back to false once a response or
                // exception arrives.
                setCanPlay("requestBannerData()", true)
                // init banner images
                mutableBanners.value = mutableListOf()

                repository.requestBannerData(type = "B").let { response ->
                    setCanPlay("requestBannerData()", false)
                    ALog.i(response::class.java.simpleName, "requestBannerData() response : $response", true)

                    if (response.resultMsgFlag) {
                        mutableBanners.value = response.banners
                    } else {
                        // Code "1602" sets an empty list explicitly; any other failure code keeps
                        // the empty list assigned before the request.
                        when (response.resultCode) {
                            "1602" -> {
                                mutableBanners.value = emptyList()
                            }
                        }
                    }

                    mutableSingleEvent.value = true
                    startGameIfReady(this)
                }
            } catch (e: Exception) {
                Logger2.tag(logTag).error(e.message)
                setCanPlay("requestBannerData() exception", false)
                mutableSingleEvent.value = true
                startGameIfReady(this)
            }
        }
    }
}
