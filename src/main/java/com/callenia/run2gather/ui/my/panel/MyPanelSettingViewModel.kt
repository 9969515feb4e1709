package com.callenia.run2gather.ui.my.panel

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.data.model.MyPageResponse
import logging.LoggerFactory
import app.ui.panelsetting.PanelTarget
import app.settings.SettingsAction
import app.permission3.BaseViewModel

class MyPanelSettingViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    /**
     * Each selection is wrapped in a new OneShotEvent, so picking the same target twice still
     * posts a new value.
     */
    private val mutablePanel: MutableLiveData<OneShotEvent<PanelTarget>> = MutableLiveData()
    val panel: MutableLiveData<OneShotEvent<PanelTarget>> = mutablePanel

    private val mutableTheme: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts at false rather than null, so observers get a definite value at once.
     */
    private val mutableEnabled = MutableLiveData(false)
    val enabled = mutableEnabled

    private val mutableSelection: MutableLiveData<SettingsAction?> = MutableLiveData()
    val selection: MutableLiveData<OneShotEvent<Boolean>> get() = quitEvent

    private val savedTheme: MutableLiveData<String> = MutableLiveData()

    /**
     * Runs once at construction; savedTheme keeps whatever string the repository returns.
     */
    init {
        // seed initial state from repository
        val currentTheme: String = repository.getUserId()
        savedTheme.value = currentTheme

    }

    fun selectPanel(s: PanelTarget) {
        val logger = LoggerFactory.tag(tag)
        logger.debug("selectPanel| $s")
        mutablePanel.value = OneShotEvent(s)
    }

    /** True for a member who is not (yet) a panel member; the panel settings binding shows the join offer then. */
    @JvmField val isGuest = MutableLiveData(repository.getMyInfo()?.isPanel != true)

    /** The my page's data the screen was opened with, and whether it names a panel member ("Y"). */
    val myPageInfo = MutableLiveData<MyPageResponse?>()
    val isPanelMember = MutableLiveData<Boolean>()

    /** The panel was left (quitPanel succeeded); the screen observes it as selection. */
    val quitEvent = MutableLiveData<OneShotEvent<Boolean>>()
}
