/*
 * Forwards a level and three strings, in constructor order, to config.joinChallenge without going
 * through owner.callApi.
 */
package app.remote

class ReportEventBlock(
    private val owner: ApiCoroutineService,
    private val level: Int,
    private val packageName: String,
    private val installer: String,
    private val source: String,
) {
    suspend operator fun invoke(): Any? = owner.config.joinChallenge(level, packageName, installer, source)
}
