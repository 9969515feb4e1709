/*
 * Sends the five stored strings, in constructor order, straight to config.updatePanel rather than
 * through owner.callApi.
 */
package app.remote

class ReportAppBlock(
    private val owner: ApiCoroutineService,
    private val appName: String,
    private val appVersion: String,
    private val appId: String,
    private val appPath: String,
    private val appHash: String,
) {
    suspend operator fun invoke(): Any? = owner.config.updatePanel(appName, appVersion, appId, appPath, appHash)
}
