package app.steps2

import com.callenia.audio.util.ALog
import com.callenia.run2gather.service.StepCountService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Every 10 minutes: sends the ad id over BLE when there is one, otherwise starts the BLE work.
internal suspend fun StepCountService.runBleJobLoop(scope: CoroutineScope) {
    // Int.MAX_VALUE rounds, so this effectively runs until cancelled; each round waits first.
    repeat(Int.MAX_VALUE) {
        delay(600_000L)
        // A missing adInfo or id becomes "", which takes the startBleWork branch.
        val advertId: String = adInfo?.getAdvertisingId() ?: ""
        ALog.d(scope.javaClass.simpleName, "[KT] startBleJob()  $advertId", true)
        if (advertId.length != 0) {
            sendKtBleInfo3(advertId, "startBleJob")
        } else {
            startBleWork(applicationContext, "startBleJob", true)
        }
    }
}
