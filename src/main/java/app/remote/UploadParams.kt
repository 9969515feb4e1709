package app.remote

import app.data.model.ChallengeResponse
import app.data.model.FinishType
import app.data.model.RoomAction
import app.data.model.StatisticKind

/**
 * runWithParams's call: one page of the challenges of tab [type] (getChallengeList).
 * The safe-call wrapper of BaseDataSource runs it.
 */
class UploadParams(
    private val service: ApiCoroutineService,
    private val type: RoomAction,
    private val sort: StatisticKind,
    private val filter: FinishType,
    private val page: Int,
    private val size: Int,
) : suspend () -> ChallengeResponse {
    override suspend fun invoke(): ChallengeResponse = service.config.getChallengeList(type.label, sort.label, filter.type, page, size)
}
