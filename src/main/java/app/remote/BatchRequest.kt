package app.remote

import app.data.model.FriendsResponse
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * runForList's call: the members among the phone numbers of the address book (getContactFriendList).
 * The safe-call wrapper of BaseDataSource runs it.
 */
class BatchRequest(
    private val service: ApiCoroutineService,
    private val phones: List<*>,
) : suspend () -> FriendsResponse {
    override suspend fun invoke(): FriendsResponse = service.config.getContactFriendList(hashMapOf<String, Any>("mobile_list" to JsonArray(phones.map { JsonPrimitive(it?.toString()) }).toString()))
}
