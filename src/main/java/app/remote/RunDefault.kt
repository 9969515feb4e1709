/*
 * Returns the result of service.config.getPanelPreCheck, which is called with no arguments.
 */
package app.remote

suspend fun runDefault(service: ApiCoroutineService): Any? = service.config.getPanelPreCheck()
