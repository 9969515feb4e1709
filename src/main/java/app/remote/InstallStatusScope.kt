/*
 * Calls config.useFarmShopItem for one farm item inside owner.callApi, with a mode that depends on
 * the item's category.
 */
package app.remote

import app.farm.model.FarmItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InstallStatusScope(
    private val mode: Int,
    private val appInfo: FarmItem,
    private val owner: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.callApi {
        // Categories "B" and "R" always use 1 instead of the given mode.
        val i1 = if (appInfo.category == "B" || appInfo.category == "R") 1 else mode
        // The !! makes a null category or categoryValue1 throw NullPointerException, while
        // categoryValue2 is passed unchecked.
        owner.config.useFarmShopItem(appInfo.category!!, appInfo.categoryValue1!!, appInfo.categoryValue2, i1)
    }
}
