/*
 * Collects displayable badge ids from a BadgeResponse and sends them as plain-text parts through
 * service.runApiCall with a BadgeRequest. The display flag part is always sent; the id list part
 * is sent only when at least one id was collected.
 */
package app.remote

import app.data.model.Badge
import app.data.model.BadgeResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun buildBadgeRequest(badge: BadgeResponse, service: ApiCoroutineService): Any? {
    val hashMap = HashMap<String, RequestBody>()
    val jsonArray = emptyList<Int>().toMutableList()

    // Only badges marked for display with a valid id are sent
    if (badge.isShow) {
        // Entries that are not Badge are dropped, and ids are appended in walk, mission, friend,
        // challenge, then rank order, with duplicates kept.
        val walkIds = badge.walkList.filterIsInstance<Badge>().filter { it.editShow && it.id != 0 }
            .map { it.id }
        jsonArray.addAll(walkIds)
        val missionIds = badge.missionList.filterIsInstance<Badge>().filter { it.editShow && it.id != 0 }
            .map { it.id }
        jsonArray.addAll(missionIds)
        val friendIds = badge.friendList.filterIsInstance<Badge>().filter { it.editShow && it.id != 0 }
            .map { it.id }
        jsonArray.addAll(friendIds)
        val challengeIds = badge.challengeList.filterIsInstance<Badge>().filter { it.editShow && it.id != 0 }
            .map { it.id }
        jsonArray.addAll(challengeIds)
        val rankIds = badge.rankList.filterIsInstance<Badge>().filter { it.editShow && it.id != 0 }
            .map { it.id }
        jsonArray.addAll(rankIds)
    }

    // The quote marks are part of the body text.
    var str = "\"N\""
    if (badge.isShow) {
        str = "\"Y\""
    }
    val MEDIA_TYPE_TEXT = "text/plain".toMediaTypeOrNull()
    val card: RequestBody = str.toRequestBody(MEDIA_TYPE_TEXT)

    val MEDIA_TYPE_TEXT1 = "text/plain".toMediaTypeOrNull()
    // This is the list's text form, so ids 3 and 7 become [3, 7].
    val list: RequestBody = jsonArray.toString().toRequestBody(MEDIA_TYPE_TEXT1)

    hashMap.put("badge_display_yn", card)
    // If isShow is false or no badge qualifies, only badge_display_yn is sent.
    if (jsonArray.size > 0) {
        hashMap.put("id_list", list)
    }

    return service.runApiCall(BadgeRequest(service, hashMap))
}
