/*
 * Waits six seconds, then, only when isSuccess, passes the element to notifyReady as an AdType.
 */
package app.ads

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun delayedRotationAction(
    isSuccess: Boolean,
    rotator: AdMobManager,
    ads: Ref.ObjectRef<Any>
) {
    delay(6000L)

    if (isSuccess) {
        rotator.notifyReady(ads.element as AdType)
    }
}
