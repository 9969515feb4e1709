/*
 * Calls config.confirmFarmBug directly, with no arguments and no owner.callApi wrapper.
 */
package app.remote

class SyncBlock(private val owner: ApiCoroutineService) {
    suspend operator fun invoke(): Any? = owner.config.confirmFarmBug()
}
