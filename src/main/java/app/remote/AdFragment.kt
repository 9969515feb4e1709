package app.remote

import app.ads2.AdPlacement
import app.data.model.HomeEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadAd: Reports a rewarded video's result [resultCode] at [placement] so the server credits its points (saveAdReward).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class AdFragment(
    private val service: ApiCoroutineService,
    private val placement: AdPlacement,
    private val resultCode: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeEventResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeEventResponse =
        service.runApiCall { service.config.saveAdReward(placement.name, resultCode) }
}
