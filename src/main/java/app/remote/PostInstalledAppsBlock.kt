/*
 * Wraps the app list in a one-entry map, logs it, and sends it through config.sendWalkAppInfoList
 * without owner.callApi.
 */
package app.remote

import com.callenia.audio.util.ALog
import kotlinx.coroutines.CoroutineScope

class PostInstalledAppsBlock(
    private val appList: List<*>?,
    private val caller: CoroutineScope,
    private val owner: ApiCoroutineService,
) {
    suspend operator fun invoke(): Any? {
        val map = hashMapOf<String, Any?>()
        // A null or empty list is sent as an empty list under the key "dummy" instead.
        if (appList == null || appList.isEmpty()) {
            map["dummy"] = emptyList<Nothing>()
        } else {
            map["walk_app_info_list"] = appList
        }
        ALog.d(caller::class.java.simpleName, "postInstalledApp : $map", true)
        return owner.config.sendWalkAppInfoList(map)
    }
}
