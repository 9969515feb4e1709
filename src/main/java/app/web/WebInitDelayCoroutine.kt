/*
 * Suspends for 3 seconds, then has the Run2GatherApplication dismiss loading; any other
 * application type makes the cast throw.
 */
package app.web

import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.common.WebActivity
import kotlinx.coroutines.delay

class WebInitDelayCoroutine(val activity: WebActivity) {
    suspend fun run() {
        delay(3000L)
        (activity.application as Run2GatherApplication).dismissLoading("WebActivity init delay")
    }
}
