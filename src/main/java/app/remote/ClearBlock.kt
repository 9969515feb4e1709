package app.remote

import app.data.model.PanelJoinResponse

/**
 * RunClear's call: whether the member may join the survey panel (getPanelPreCheck).
 * The safe-call wrapper of BaseDataSource runs it.
 */
class ClearBlock(
    private val service: ApiCoroutineService,
) : suspend () -> PanelJoinResponse {
    override suspend fun invoke(): PanelJoinResponse = service.config.getPanelPreCheck()
}
