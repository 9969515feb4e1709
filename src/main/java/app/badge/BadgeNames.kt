package app.badge

import app.api.OneShotEvent
import app.data.model.Badge
import androidx.lifecycle.MutableLiveData
import com.callenia.run2gather.ui.my.badge.BadgeViewModel

// The badge screens' names for BadgeViewModel's members. The five sections, in the screens' order
// (D/one walk, E/two mission, A/three friend, B/four challenge, C/five rank), redraw on the events
// their rows post: recentData, newBadgeData, ownedData, rareData and lockedData.

internal val BadgeViewModel.editMode get() = editModeLive
internal val BadgeViewModel.errorEvent get() = errors
internal val BadgeViewModel.alertEvent get() = errorData
internal val BadgeViewModel.trackingEvent get() = results

/** The badges were loaded (RequestBadgeTask): every section redraws. */
internal val BadgeViewModel.badgesUpdated get() = recentData
internal val BadgeViewModel.badgeDUpdated get() = recentData
internal val BadgeViewModel.badgeEUpdated get() = newBadgeData
internal val BadgeViewModel.badgeAUpdated get() = ownedData
internal val BadgeViewModel.badgeBUpdated get() = rareData
internal val BadgeViewModel.badgeCUpdated get() = lockedData

// The five section lists RequestBadgeTask fills (walk, mission, friend, challenge, rank): the lists
// the edit screen's binding (FragmentBadgeEditBindingImpl) shows, which it reads as badgeList, sortOrder, filter,
// detail and shared.
@Suppress("UNCHECKED_CAST")
internal val BadgeViewModel.selectedItemData get() = badgeList as MutableLiveData<MutableList<Badge>>
@Suppress("UNCHECKED_CAST")
internal val BadgeViewModel.sortData get() = sortOrder as MutableLiveData<MutableList<Badge>>
@Suppress("UNCHECKED_CAST")
internal val BadgeViewModel.filterData get() = filter as MutableLiveData<MutableList<Badge>>
@Suppress("UNCHECKED_CAST")
internal val BadgeViewModel.detailData get() = detail as MutableLiveData<MutableList<Badge>>
@Suppress("UNCHECKED_CAST")
internal val BadgeViewModel.sharedData get() = shared as MutableLiveData<MutableList<Badge>>

/** Loads the badge groups into the five sections (RequestBadgeTask). */
internal suspend fun BadgeViewModel.getAchievedBadge() = RequestBadgeTask(this).run()
