package app.remote

import app.data.model.LoginResponse
import app.data.model.LoginSns

/**
 * runForRecord's call: log-in with a social account (loginSns).
 * The safe-call wrapper of BaseDataSource runs it.
 */
class RecordRequest(
    private val service: ApiCoroutineService,
    private val loginSns: LoginSns,
) : suspend () -> LoginResponse {
    override suspend fun invoke(): LoginResponse = service.config.loginSns(loginSns)
}
