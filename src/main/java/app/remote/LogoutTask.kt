package app.remote

internal class LogoutTask(
    private val host: ApiCoroutineService,
) {
    /**
     * Calls getInformationDetail straight on host.config, with no runRequest wrapper.
     */
    suspend operator fun invoke() =
        host.config.getInformationDetail()
}
