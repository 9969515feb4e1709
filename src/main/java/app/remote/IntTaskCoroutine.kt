/*
 * Fetches an item by id through executeRequest using a GetItemTask.
 */
package app.remote

suspend fun ApiCoroutineService.intTaskCoroutine(id: Int): Any? =
    executeRequest(GetItemTask(this@intTaskCoroutine, id))
