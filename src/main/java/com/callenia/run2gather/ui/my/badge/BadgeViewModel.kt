package com.callenia.run2gather.ui.my.badge

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.badge.BadgeAnchor
import app.data.model.Badge
import app.data.model.BadgeResponse
import app.permission3.BaseViewModel

class BadgeViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    private val _badgeGroups = MutableLiveData<BadgeResponse?>()
    @JvmField
    val badgeGroups = _badgeGroups
    /** The same badge groups, under the name the badge rows' binding reads. */
    @JvmField
    val badgeGroupsData = _badgeGroups
    /** The repository's strings (the badge limit message of the badge rows' binding). */
    @JvmField
    val resources: AppSettingsApi = repository

    private val _editMode = MutableLiveData<Boolean>(false)
    @JvmField
    val editModeLive = _editMode

    private val _badgeList = MutableLiveData<List<Badge>>()
    @JvmField
    val badgeList = _badgeList

    private val _newBadges = MutableLiveData<List<Badge>>()
    val newBadges = _newBadges
    /** A badge of the mission section was toggled in edit mode: the section redraws. */
    @JvmField
    val newBadgeData = MutableLiveData<OneShotEvent<Boolean>>()

    private val _owned = MutableLiveData<List<Badge>>()
    val owned = _owned
    /** A badge of the friend section was toggled in edit mode: the section redraws. */
    @JvmField
    val ownedData = MutableLiveData<OneShotEvent<Boolean>>()

    private val _earned = MutableLiveData<List<Badge>>()
    val earned = _earned

    private val _locked = MutableLiveData<List<Badge>>()
    val locked = _locked
    /** A badge of the rank section was toggled in edit mode: the section redraws. */
    @JvmField
    val lockedData = MutableLiveData<OneShotEvent<Boolean>>()

    private val _recent = MutableLiveData<List<Badge>>()
    val recent = _recent
    /** The badges were loaded, or a badge of the walk section was toggled: the sections redraw. */
    @JvmField
    val recentData = MutableLiveData<OneShotEvent<Boolean>>()

    private val _rare = MutableLiveData<List<Badge>>()
    val rare = _rare

    val pendingUpdate = MutableLiveData<Int?>()

    private val _selectedItem = MutableLiveData<Badge?>()
    val selectedItem = _selectedItem

    private val _sortOrder = MutableLiveData<List<Badge>>()
    @JvmField
    val sortOrder = _sortOrder

    private val _filter = MutableLiveData<List<Badge>>()
    @JvmField
    val filter = _filter

    private val _detail = MutableLiveData<List<Badge>>()
    @JvmField
    val detail = _detail

    private val _shared = MutableLiveData<List<Badge>>()
    @JvmField
    val shared = _shared

    private val _anchorPopup = MutableLiveData<OneShotEvent<BadgeAnchor>?>()
    val anchorPopup = _anchorPopup

    @JvmField
    val showHint = MutableLiveData<Boolean>(false)
    @JvmField
    val tabIndex = MutableLiveData<Int>(0)
    val errorMessage = MutableLiveData<String?>()

    /**
     * Syncs edit state with the saved flags. Passing false copies displayYn into editShow; passing
     * true writes editShow back as "Y" or "N". The same rule runs on all five lists.
     */
    fun updateCheckedStates(checked: Boolean) {
        // Does nothing until badge groups are loaded.
        _badgeGroups.value?.apply {
            // Entries with id 0 are never touched. When the group's isShow is false, every entry
            // ends up unchecked or "N", whichever direction runs.
            (walkList as List<Badge>).filter{it.id != 0}.forEach{
                if(!checked){  // displayYn 값을 편집 상태에 반영
                    it.editShow = isShow && it.displayYn == "Y"
                } else{  // 편집 상태를 displayYn 값에 반영
                    it.displayYn = if(isShow && it.editShow){"Y"} else{"N"}
                }
            }
            (missionList as List<Badge>).filter{it.id != 0}.forEach{
                if(!checked){
                    it.editShow = isShow && it.displayYn == "Y"
                } else{
                    it.displayYn = if(isShow && it.editShow){"Y"} else{"N"}
                }
            }
            (friendList as List<Badge>).filter{it.id != 0}.forEach{
                if(!checked){
                    it.editShow = isShow && it.displayYn == "Y"
                } else{
                    it.displayYn = if(isShow && it.editShow){"Y"} else{"N"}
                }
            }
            (challengeList as List<Badge>).filter{it.id != 0}.forEach{
                if(!checked){
                    it.editShow = isShow && it.displayYn == "Y"
                } else{
                    it.displayYn = if(isShow && it.editShow){"Y"} else{"N"}
                }
            }
            (rankList as List<Badge>).filter{it.id != 0}.forEach{
                if(!checked){
                    it.editShow = isShow && it.displayYn == "Y"
                } else{
                    it.displayYn = if(isShow && it.editShow){"Y"} else{"N"}
                }
            }
        }
    }
    
    /**
     * The popup opens only when edit mode is off or not yet set.
     */
    fun showItemPopup(item: Badge, anchorView: LinearLayoutCompat) {
        if(editModeLive.value != true) {
            _anchorPopup.value = OneShotEvent(BadgeAnchor(item, anchorView))
        }
    }

    /** A badge of the challenge section was toggled in edit mode: the section redraws. */
    @JvmField
    val rareData = MutableLiveData<OneShotEvent<Boolean>>()

    /** Whether the badge edit was saved (PostBadgeEditTask): the edit screen confirms and goes back. */
    val editCompleted = MutableLiveData<OneShotEvent<Boolean>>()

    /** A failed request's retry, which the edit screen runs when one is given. */
    val apiError = MutableLiveData<OneShotEvent<(() -> Unit)?>>()
}
