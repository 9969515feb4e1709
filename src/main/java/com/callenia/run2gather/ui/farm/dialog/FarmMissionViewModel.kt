package com.callenia.run2gather.ui.farm.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.AppSettingsApi
import app.farm.FarmMissionType
import app.farm.model.FarmMissionResponse
import app.farm.model.FarmStatusResponse
import app.permission3.BaseViewModel
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * The farm mission dialog: the day's missions, and for each mission whether its button is enabled
 * and whether its claim is under way.
 */
class FarmMissionViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    @JvmField val missionResponse = MutableLiveData<FarmMissionResponse>()

    @JvmField val waterAdvertiseEnabled = MutableLiveData<Boolean>(false)
    @JvmField val waterAdvertiseLoading = MutableLiveData<Boolean>(false)
    @JvmField val waterStep1000Enabled = MutableLiveData<Boolean>(false)
    @JvmField val waterStep1000Loading = MutableLiveData<Boolean>(false)
    @JvmField val waterStep5000Enabled = MutableLiveData<Boolean>(false)
    @JvmField val waterStep5000Loading = MutableLiveData<Boolean>(false)
    @JvmField val todayMissionEnabled = MutableLiveData<Boolean>(false)
    @JvmField val todayMissionLoading = MutableLiveData<Boolean>(false)
    @JvmField val missionPlusEnabled = MutableLiveData<Boolean>(false)
    @JvmField val missionPlusLoading = MutableLiveData<Boolean>(false)
    @JvmField val rouletteEnabled = MutableLiveData<Boolean>(false)
    @JvmField val rouletteLoading = MutableLiveData<Boolean>(false)
    @JvmField val inviteFriendEnabled = MutableLiveData<Boolean>(false)
    @JvmField val inviteFriendLoading = MutableLiveData<Boolean>(false)

    /** The farm after the last claimed mission's reward was gathered. */
    @JvmField val farm = MutableLiveData<FarmStatusResponse>()

    /** The dialog opens with every mission's button on and the day's missions loaded; a claim of the day turns its button off. */
    fun open() {
        for (enabled in listOf(waterAdvertiseEnabled, waterStep1000Enabled, waterStep5000Enabled, todayMissionEnabled,
            missionPlusEnabled, rouletteEnabled, inviteFriendEnabled)) enabled.value = true
        viewModelScope.launch {
            try {
                missionResponse.value = repository.getFarmMypage(FarmMissionResponse.serializer())
            } catch (e: IOException) {
                postError(null, e.message)
            }
        }
    }

    /** The nurture key of a mission's reward; the invitation's counts three. */
    private fun nurtureKey(type: FarmMissionType): String =
        if (type == FarmMissionType.FERTILIZER_INVITE_FRIEND) "fertilizer_invitation_friend_count" else type.name.lowercase() + "_count"

    /**
     * A mission's button: its claim (confirmFarmMission, the mission's place in [FarmMissionType]
     * counted from 1) starts, and the button stays off until the claim ends; a claimed mission's
     * button stays off, a refused one's comes back on with the server's message.
     */
    fun onMissionClick(type: FarmMissionType) {
        val (enabled, loading) = when (type) {
            FarmMissionType.WATER_ADVERTISE -> waterAdvertiseEnabled to waterAdvertiseLoading
            FarmMissionType.WATER_STEP_1000 -> waterStep1000Enabled to waterStep1000Loading
            FarmMissionType.WATER_STEP_5000 -> waterStep5000Enabled to waterStep5000Loading
            FarmMissionType.FERTILIZER_TODAY_MISSION -> todayMissionEnabled to todayMissionLoading
            FarmMissionType.FERTILIZER_MISSION_PLUS -> missionPlusEnabled to missionPlusLoading
            FarmMissionType.FERTILIZER_ROULETTE -> rouletteEnabled to rouletteLoading
            FarmMissionType.FERTILIZER_INVITE_FRIEND -> inviteFriendEnabled to inviteFriendLoading
        }
        if (enabled.value != true || loading.value == true) return
        enabled.value = false
        loading.value = true
        viewModelScope.launch {
            try {
                repository.confirmFarmMission(type.ordinal + 1)
                // the claimed mission's water or fertilizer is gathered for the crop
                farm.value = repository.gatherNurtureItem(nurtureKey(type))
                missionResponse.value = repository.getFarmMypage(FarmMissionResponse.serializer())
            } catch (e: IOException) {
                enabled.value = true
                postError(null, e.message)
            } finally {
                loading.value = false
            }
        }
    }
}
