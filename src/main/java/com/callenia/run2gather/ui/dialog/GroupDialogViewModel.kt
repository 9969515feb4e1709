package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.net.Uri
import app.api.OneShotEvent
import app.data.model.Friend
import app.dialog.Outcome
import kotlinx.coroutines.launch
import app.api.AppSettingsApi
import livedata.SharedFlows
import app.data.model.UpdateMode
import app.permission3.BaseViewModel

class GroupDialogViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    override fun getAppContext(): AppSettingsApi =
        repository

    private val mutableMembers: MutableLiveData<Any?> = SharedFlows.newLiveData()
    @Suppress("UNCHECKED_CAST")
    val members: LiveData<OneShotEvent<Outcome<Pair<String?, Int>>>> get() = mutableMembers as LiveData<OneShotEvent<Outcome<Pair<String?, Int>>>>

    @JvmField
    val groupName = MutableLiveData("")

    private val mutableNotice = MutableLiveData<Any?>()
    val notice: LiveData<Any?> = mutableNotice

    private val mutableDescription = MutableLiveData<Any?>()
    val description: LiveData<Any?> = mutableDescription

    private val mutableMemberCount = MutableLiveData<Any?>()
    val memberCount: LiveData<Any?> = mutableMemberCount

    private val mutableLeaderName = MutableLiveData<Any?>()
    val leaderName: LiveData<Any?> = mutableLeaderName

    private val mutableImageUrl = MutableLiveData<Any?>()
    val imageUrl: LiveData<Any?> = mutableImageUrl

    private val mutableJoinMode = MutableLiveData(UpdateMode.STAY)
    val joinMode: LiveData<UpdateMode> = mutableJoinMode

    private val mutableInviteCode = MutableLiveData<Any?>()
    @Suppress("UNCHECKED_CAST")
    val inviteCode: LiveData<OneShotEvent<Outcome<Any?>>> get() = mutableInviteCode as LiveData<OneShotEvent<Outcome<Any?>>>

    private val mutableErrorMessage = MutableLiveData<Any?>()
    val errorMessage: LiveData<Any?> = mutableErrorMessage

    private val mutableJoinResult = MutableLiveData<Any?>()
    val joinResult: LiveData<Any?> = mutableJoinResult

    private val mutableLeaveResult = MutableLiveData<Any?>()
    val leaveResult: LiveData<Any?> = mutableLeaveResult

    /** true when the dialog edits an existing group rather than making a new one. */
    val isOwner = MutableLiveData(false)

    /** The group being edited, or null for a new one. */
    val group = MutableLiveData<Friend?>()

    /** The photo picked for the group, or null to keep none. */
    val imageUri = MutableLiveData<Uri?>()

    /** Messages the dialog shows as toasts. */
    val toastMessage = MutableLiveData<OneShotEvent<String>>()

    // What the dialog's buttons ask for; the dialog answers each one.
    val requestDelete = MutableLiveData<OneShotEvent<Boolean>>()
    val requestLeave = MutableLiveData<OneShotEvent<Boolean>>()
    val requestCreate = MutableLiveData<OneShotEvent<Boolean>>()
    val routeFindFriend = MutableLiveData<OneShotEvent<Boolean>>()

    /** A group was made or changed: the dialog closes and the friend list reloads. */
    val routeCreateGroup = MutableLiveData<OneShotEvent<Boolean>>()

    /** The dialog closes. */
    val dismissEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /**
     * Deletes the group on show. The server refuses a group that still holds friends; its message
     * is shown and the dialog stays open.
     */
    fun deleteGroup(context: Context) {
        val groupId = group.value?.groupId ?: return
        viewModelScope.launch {
            try {
                postResult("deleteGroup()", true)
                val result = repository.deleteGroup(groupId)
                postResult("deleteGroup()", false)
                if (result.result) {
                    routeCreateGroup.value = OneShotEvent(true)
                } else {
                    toastMessage.value = OneShotEvent(result.resultMessage ?: "")
                }
            } catch (e: Exception) {
                postError(e.message)
            }
        }
    }

    /** Leaves the dialog without saving. */
    fun leaveGroup(context: Context) {
        dismissEvent.value = OneShotEvent(true)
    }

    /**
     * Saves the group: a new one from the name and photo, or the group on show renamed ("U").
     * An empty name is refused with a message.
     */
    fun createGroup(context: Context) {
        val name = groupName.value.orEmpty()
        if (name.isBlank()) {
            toastMessage.value = OneShotEvent(repository.getString(com.callenia.run2gather.R.string.dialog_friend_group_error))
            return
        }
        val editing = group.value
        viewModelScope.launch {
            try {
                postResult("createGroup()", true)
                val result = if (isOwner.value == true && editing != null) {
                    repository.createGroup(context, UpdateMode.UPDATE, imageUri.value, "${editing.groupId}", name)
                } else {
                    repository.createGroup(context, imageUri.value, name)
                }
                postResult("createGroup()", false)
                if (result.result) {
                    routeCreateGroup.value = OneShotEvent(true)
                } else {
                    toastMessage.value = OneShotEvent(result.resultMessage ?: "")
                }
            } catch (e: Exception) {
                postError(e.message)
            }
        }
    }

    /** How the group is saved (joinMode): the picture dialog's default-image choice sets INIT. */
    @JvmField
    val updateMode: MutableLiveData<UpdateMode> = mutableJoinMode

    // The layout's names: the name error text, the cancel button (maxMembers), the photo button
    // and the save button once the name is valid (groupCategory); it reads strings through context.
    @JvmField
    val groupNote = MutableLiveData<String>()
    @JvmField
    val groupNoteAlias: MutableLiveData<String> = groupNote
    @JvmField
    val maxMembers: MutableLiveData<OneShotEvent<Boolean>> = dismissEvent
    @JvmField
    val groupImage = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField
    val groupCategory: MutableLiveData<OneShotEvent<Boolean>> = requestCreate
    @JvmField
    val context: AppSettingsApi = repository

    /** How a group request of the move dialog ended. */
    val approval = MutableLiveData<OneShotEvent<Outcome<Any?>>>()

    // The friend being moved while a move runs (cleared by the move dialog once it succeeded).
    var groupKey: Int? = null
    var isMovedGroup: Boolean? = null

    /**
     * Moves [friends] into [target] (group 0 takes them out of every group). members reports the
     * target's name and group id, or the server's refusal.
     */
    fun changeFriendsToGroup(name: String?, id: Int, friends: List<Friend>, target: Friend) {
        groupKey = id
        groupName.value = name
        isMovedGroup = false
        viewModelScope.launch {
            try {
                postResult("changeFriendsToGroup()", true)
                val refused = friends.map { repository.moveGroup(it.friendId, target.groupId) }.firstOrNull { !it.result }
                postResult("changeFriendsToGroup()", false)
                isMovedGroup = refused == null
                mutableMembers.value = OneShotEvent(
                    if (refused == null) Outcome.Success(target.name to target.groupId) else Outcome.Failure(refused.resultMessage)
                )
            } catch (e: Exception) {
                postResult("changeFriendsToGroup()", false)
                postError(e.message)
            }
        }
    }
}
