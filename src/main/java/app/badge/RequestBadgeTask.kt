/*
 * Loads badges from the repository and fills the view model's state from the response. On success
 * it stores the response, sets the hint flag, and rebuilds five fresh lists from the walk,
 * mission, friend, challenge and rank lists. It then sets tabIndex to the number of entries marked
 * "Y" across those five lists and fires a one-shot recentData event. A busy flag for
 * "requestBadge()" brackets the repository call, and failures go to postError unless the result
 * code is "9999".
 */
package app.badge

import app.api.OneShotEvent
import app.data.model.Badge
import com.callenia.run2gather.ui.my.badge.BadgeViewModel
import java.util.Objects
import timber.log.Timber

class RequestBadgeTask(private val badgeModel: BadgeViewModel) {
    suspend fun run() {
        try {
            // The busy flag is cleared as soon as the response returns, before its result is
            // inspected.
            badgeModel.postResult("requestBadge()", true)
            val result = badgeModel.repository.requestBadge()
            badgeModel.postResult("requestBadge()", false)
            Timber.tag(badgeModel.tag)
            Objects.toString(result)
            Timber.d(null, *arrayOfNulls<Any>(0))

            if (result.result) {

                badgeModel.badgeGroupsData.value = result
                // The hint is shown when the response's isShow is false.
                badgeModel.showHint.value = !result.isShow
                // Reset to 0 because each of the five sums below adds onto the current tabIndex,
                // so counts from an earlier load would otherwise pile up.
                badgeModel.tabIndex.value = 0

                val badgeGroups = badgeModel.badgeGroupsData.value

                if (badgeGroups != null) {
                    // New empty lists replace the old ones, so a reload never appends onto data
                    // from a previous response.
                    badgeModel.selectedItemData.value = mutableListOf()
                    badgeModel.sortData.value = mutableListOf()
                    badgeModel.filterData.value = mutableListOf()
                    badgeModel.detailData.value = mutableListOf()
                    badgeModel.sharedData.value = mutableListOf()

                    val selectedItemData = badgeModel.selectedItemData.value
                    // Only Badge instances are kept, and entries with id 0 are left out; the other
                    // four lists follow the same rule.
                    selectedItemData?.addAll(badgeGroups.walkList.filterIsInstance<Badge>().filter { it.id != 0 })

                    val sortData = badgeModel.sortData.value
                    sortData?.addAll(badgeGroups.missionList.filterIsInstance<Badge>().filter { it.id != 0 })

                    val filterData = badgeModel.filterData.value
                    filterData?.addAll(badgeGroups.friendList.filterIsInstance<Badge>().filter { it.id != 0 })

                    val detailData = badgeModel.detailData.value
                    detailData?.addAll(badgeGroups.challengeList.filterIsInstance<Badge>().filter { it.id != 0 })

                    val sharedData = badgeModel.sharedData.value
                    sharedData?.addAll(badgeGroups.rankList.filterIsInstance<Badge>().filter { it.id != 0 })

                    // Running total, for example with 3, 2, 0, 1 and 4 entries marked "Y",
                    // tabIndex goes 0, 3, 5, 5, 6, 10. Entries whose displayYn is anything other
                    // than "Y", null included, are not counted.
                    badgeModel.tabIndex.value = badgeModel.selectedItemData.value?.let {
                        it.filter { badge -> badge.displayYn == "Y" }.size + badgeModel.tabIndex.value!!
                    }

                    badgeModel.tabIndex.value = badgeModel.sortData.value?.let {
                        it.filter { mission -> mission.displayYn == "Y" }.size + badgeModel.tabIndex.value!!
                    }

                    badgeModel.tabIndex.value = badgeModel.filterData.value?.let {
                        it.filter { friend -> friend.displayYn == "Y" }.size + badgeModel.tabIndex.value!!
                    }

                    badgeModel.tabIndex.value = badgeModel.detailData.value?.let {
                        it.filter { challenge -> challenge.displayYn == "Y" }.size + badgeModel.tabIndex.value!!
                    }

                    badgeModel.tabIndex.value = badgeModel.sharedData.value?.let {
                        it.filter { rank -> rank.displayYn == "Y" }.size + badgeModel.tabIndex.value!!
                    }

                    Timber.tag(badgeModel.tag)
                    Objects.toString(badgeModel.tabIndex.value)
                    Timber.d(null, *arrayOfNulls<Any>(0))
                    Timber.tag(badgeModel.tag)
                    Objects.toString(badgeModel.selectedItem.value)
                    Timber.d(null, *arrayOfNulls<Any>(0))
                    Timber.tag(badgeModel.tag)
                    Objects.toString(badgeModel.sortOrder.value)
                    Timber.d(null, *arrayOfNulls<Any>(0))
                    Timber.tag(badgeModel.tag)
                    Objects.toString(badgeModel.filter.value)
                    Timber.d(null, *arrayOfNulls<Any>(0))
                    Timber.tag(badgeModel.tag)
                    Objects.toString(badgeModel.detail.value)
                    Timber.d(null, *arrayOfNulls<Any>(0))
                    Timber.tag(badgeModel.tag)
                    Objects.toString(badgeModel.shared.value)
                    Timber.d(null, *arrayOfNulls<Any>(0))
                }

                // Fired only after the lists and tabIndex are set, so observers reacting to it
                // read the filled state.
                badgeModel.recentData.value = OneShotEvent(result.result)
            } else {
                // A failed result posts a generic error, except when the code is "9999", which
                // posts nothing.
                if (result.resultCode != "9999")
                    badgeModel.postError()
            }
        } catch (e: Exception) {
            // Any exception, from the repository or from a !! above, is passed to postError with
            // its message.
            Timber.tag(badgeModel.tag)
            e.message
            Timber.e(null, *arrayOfNulls<Any>(0))
            badgeModel.postError(e.message)
        }
    }
}
