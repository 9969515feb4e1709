/*
 * Holds the join state that the activity and its fragments share: the current step as events, the
 * panel, the user's info read once at creation, the policy flag, and the join answers. setStep
 * guards the POLICY step. checkNeeded keeps policyAccepted as its inverse.
 */
package com.callenia.run2gather.ui.panel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.permission3.BaseViewModel
import app.api.AppSettingsApi
import app.api.OneShotEvent
import logging.LoggerFactory
import app.data.model.MyInfo
import app.data.model.Panel
import app.data.model.PanelJoinResponse
import app.panel.ui.EndType

class PanelJoinViewModel(repository: AppSettingsApi): BaseViewModel(repository) {

    override fun getAppContext(): AppSettingsApi = repository

    /**
     * Starting at INTRO means a new observer receives INTRO as soon as it subscribes.
     */
    private val stepState = MutableLiveData(OneShotEvent(EndType.INTRO))

    val stepStateLive: LiveData<OneShotEvent<EndType>> = stepState

    val panelInfo: MutableLiveData<Panel?> = MutableLiveData()
    @JvmField
    val panelInfoLive: LiveData<Panel?> = panelInfo

    @JvmField
    val userInfo: MutableLiveData<MyInfo?> = MutableLiveData()

    private val policyAccepted = MutableLiveData<Boolean?>()
    @JvmField
    val policyAcceptedLive: LiveData<Boolean?> = policyAccepted

    val joinResult = MutableLiveData<OneShotEvent<app.data.model.UserInfoResponse>>()

    private val guideUrl = MutableLiveData<OneShotEvent<app.data.model.UserInfoResponse>>()
    val guideUrlLive: LiveData<OneShotEvent<app.data.model.UserInfoResponse>> = guideUrl

    fun setStep(step: EndType) {
        // Example: with isPanel true, a POLICY request leaves stepState unchanged and sets
        // policyAccepted to false. With isPanel null or false, the step is posted.
        if (step == EndType.POLICY && userInfo.value?.isPanel == true) {
            policyAccepted.value = false
            return
        }
        // Each call wraps the step in a new event, so repeating a step still emits a new value.
        stepState.value = OneShotEvent(step)
    }

    fun setPanelInfo(panel: Panel) {
        LoggerFactory.tag(tag).debug("$panel")
        panelInfo.value = panel
    }

    val finishState = MutableLiveData<OneShotEvent<PanelJoinResponse>>()
    val finishStateLive: LiveData<OneShotEvent<PanelJoinResponse>> = finishState

    init {
        // The info is read only here, so later changes in the repository do not reach userInfo.
        userInfo.value = repository.getMyInfo()
    }

    /** The user's info as read when the model was created. */
    val myInfo: LiveData<MyInfo?> get() = userInfo

    /** False once the join check passed (or the user is already a panel member): then the join button is enabled. */
    val checkNeeded = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            // Setting false gives true and setting true gives false. Setting null also gives
            // false, because null == false is false.
            policyAccepted.value = value == false
        }
    }

    /** A refused join check, for the intro page's dialog. */
    fun showCheckResult(response: app.data.model.UserInfoResponse) {
        guideUrl.value = OneShotEvent(response)
    }
}
