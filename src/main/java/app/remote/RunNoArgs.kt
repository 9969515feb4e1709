/*
 * Returns the result of service.config.getMissionCard, which is called with no arguments.
 */
package app.remote

suspend fun runNoArgs(service: ApiCoroutineService): Any? = service.config.getMissionCard()
