package app.remote

import app.data.model.HomeResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.requestInviteResponse: The home screen's data for today's step sections and totals (getHomeMain).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class InviteResponseCompanion(
    private val service: ApiCoroutineService,
    private val steps: List<*>,
    private val totalSteps: Int,
    private val totalTimes: Long,
    private val token: String,
    private val osType: String,
    private val resolution: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeResponse =
        service.runApiCall {
            // Exactly one of "steps" (a JSON array) and "dummy" is sent, as the other step posts do.
            val condition = HashMap<String, Any>()
            if (steps.isEmpty()) condition["dummy"] = "" else condition["steps"] = StepJson.encode(steps)
            service.config.getHomeMain(condition, totalSteps, totalTimes, token, osType, resolution)
        }
}
