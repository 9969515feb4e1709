package app.remote

import app.data.model.LoginSns

/**
 * Passes the LoginSns value unchanged into a RecordRequest run through runApiCall.
 */
suspend fun runForRecord(service: ApiCoroutineService, loginSns: LoginSns): Any? = service.runApiCall(RecordRequest(service, loginSns))
