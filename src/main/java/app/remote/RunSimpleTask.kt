/*
 * Runs a ResetState request built from service through service.runApiCall.
 */
package app.remote

suspend fun runSimpleTask(service: ApiCoroutineService): Any? = service.runApiCall(ResetState(service))
