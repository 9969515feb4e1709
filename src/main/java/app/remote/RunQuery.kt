/*
 * Returns the result of service.config.getFarmMypage, which is called with no arguments.
 */
package app.remote

suspend fun runQuery(service: ApiCoroutineService): Any? = service.config.getFarmMypage()
