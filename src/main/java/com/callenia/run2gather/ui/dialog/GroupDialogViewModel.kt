package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
    val members: LiveData<Any?> = mutableMembers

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
    val inviteCode: LiveData<Any?> = mutableInviteCode

    private val mutableErrorMessage = MutableLiveData<Any?>()
    val errorMessage: LiveData<Any?> = mutableErrorMessage

    private val mutableJoinResult = MutableLiveData<Any?>()
    val joinResult: LiveData<Any?> = mutableJoinResult

    private val mutableLeaveResult = MutableLiveData<Any?>()
    val leaveResult: LiveData<Any?> = mutableLeaveResult

}
