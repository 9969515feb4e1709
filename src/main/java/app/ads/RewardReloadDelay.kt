package app.ads

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// Stops waiting for the reward ad after 6 seconds and reports it to the callbacks
suspend fun rewardReloadDelay(notifyOnLoad: Boolean, manager: AdMobRewardManager, typeRef: Ref.ObjectRef<AdType>) { delay(6_000)

    // This is reached only if no load result cancelled the job within 6 seconds.
    if (notifyOnLoad) {
        manager.notifyCallbacks(typeRef.element)
    }
}
