/*
 * Forwards the stored index straight to config.initFarmByLoginDay, without owner.callApi.
 */
package app.remote

class DeleteBlock(
    private val owner: ApiCoroutineService,
    private val index: Int,
) {
    suspend operator fun invoke(): Any? = owner.config.initFarmByLoginDay(index)
}
