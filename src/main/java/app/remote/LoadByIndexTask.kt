package app.remote

import app.data.model.QuestionResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadByIndex: The questions of survey [surveyId] (getSurveyQuestionList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoadByIndexTask(
    private val service: ApiCoroutineService,
    private val surveyId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> QuestionResponse {
    override suspend fun invoke(scope: CoroutineScope): QuestionResponse =
        service.runApiCall { service.config.getSurveyQuestionList(surveyId) }
}
