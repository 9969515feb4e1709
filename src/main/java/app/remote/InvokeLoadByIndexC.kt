package app.remote

import app.data.model.HomeEventResponse

/**
 * RunFetchByIdTask's call: joins partner campaign [id] (joinCollaboratingCompany).
 * The safe-call wrapper of BaseDataSource runs it.
 */
class InvokeLoadByIndexC(
    private val repository: ApiCoroutineService,
    private val id: Int,
) : suspend () -> HomeEventResponse {
    override suspend fun invoke(): HomeEventResponse = repository.config.joinCollaboratingCompany(id)
}
