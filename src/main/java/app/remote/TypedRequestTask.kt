package app.remote

import app.data.model.JoinPanelType
import app.data.model.TermResponse
import app.data.model.TypeCode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.requestByType: The terms of [type] for a member or panel join [userType] (getTermsList); [descriptionList] only tells the screen what to show.
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class TypedRequestTask(
    private val descriptionList: Boolean?,
    private val service: ApiCoroutineService,
    private val type: TypeCode,
    private val userType: JoinPanelType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> TermResponse {
    override suspend fun invoke(scope: CoroutineScope): TermResponse =
        service.runApiCall { service.config.getTermsList(type.label, userType.label) }
}
