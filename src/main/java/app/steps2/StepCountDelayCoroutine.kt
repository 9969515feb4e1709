package app.steps2

import com.callenia.run2gather.service.StepCountService
import kotlinx.coroutines.delay

// Waits 25 s, then calls stopSound2(5).
internal suspend fun StepCountService.stepCountDelay() {
    // 25 000 ms; if cancelled during the wait, stopSound2 is never called.
    delay(25_000L)
    stopSound2(5)
}
