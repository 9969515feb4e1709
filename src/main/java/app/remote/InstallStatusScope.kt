package app.remote

import app.farm.model.FarmItem
import kotlinx.coroutines.CoroutineScope

class InstallStatusScope(
    private val owner: ApiCoroutineService,
    private val appInfo: FarmItem,
    private val mode: Int,
) {
    suspend operator fun CoroutineScope.invoke(): Any? = owner.callApi {
        // Categories "B" and "R" always use 1 instead of the given mode.
        val i1 = if (appInfo.category == "B" || appInfo.category == "R") 1 else mode
        // Throws NullPointerException if category or categoryValue1 is null; categoryValue2 may
        // pass as null.
        owner.config.useFarmShopItem(appInfo.category!!, appInfo.categoryValue1!!, appInfo.categoryValue2, i1)
    }
}
