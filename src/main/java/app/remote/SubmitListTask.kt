package app.remote

import app.data.model.HomeEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.submitList: Sends the stored step sections (updateStep).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class SubmitListTask(
    private val service: ApiCoroutineService,
    private val steps: List<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeEventResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeEventResponse =
        service.runApiCall {
            val map = HashMap<String, Any>()
            if (steps.isEmpty()) map["dummy"] = "" else map["steps"] = StepJson.encode(steps)
            service.config.updateStep(map)
        }
}
