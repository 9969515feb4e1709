package com.callenia.run2gather.ui.farm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.farm.ScreenRoute
import app.farm.model.FarmCharacter
import app.farm.model.FarmItem
import app.farm.model.FarmFriend
import app.farm.model.FarmMyPageResponse
import app.farm.model.FarmStatusResponse
import app.permission3.BaseViewModel
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * The farm screen's state: the member's farm, the characters to pick from, the farm's my page, the
 * guide's page and today's steps (StepListener), and where the screen's buttons lead.
 */
class FarmViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    /** The member's farm. The bindings read it as farm, farmLive, farmStatus and status. */
    @JvmField val farm = MutableLiveData<FarmStatusResponse>()
    @JvmField val farmLive = farm
    @JvmField val farmStatus = farm
    @JvmField val status = farm

    /** The characters of the character list; the list marks the picked one in place. */
    @JvmField val farmUserList = MutableLiveData<List<FarmCharacter>>()
    @JvmField val errorEvent = farmUserList

    /** True once a character is picked, which enables the list's confirm button. */
    @JvmField val pendingFlag = MutableLiveData<Boolean>(false)

    /** The character just picked. */
    @JvmField val actionEvent = MutableLiveData<OneShotEvent<FarmCharacter>>()

    /** The storage item just tapped (the item list closes with it). */
    @JvmField val closeEvent = MutableLiveData<OneShotEvent<FarmItem>>()

    @JvmField val scrollLive = MutableLiveData<FarmMyPageResponse>()

    /** The guide's page, 1 to [GUIDE_PAGES]. */
    @JvmField val levelNo = MutableLiveData<Int>(1)
    @JvmField val levelLive = levelNo

    /** Today's steps as text; StepListener posts them. */
    @JvmField val stepCount = MutableLiveData<String>()

    /**
     * What activity_farm shows besides [farm]: the toolbar, the character and the friend's farm. [show] sets the
     * counters from the farm: [type] the coins, [captionValue] the water and [digitsOneValue] the fertilizer
     * gathered, [levelInfoLive] and [farmLevelLive] the crop's level. No farm answer carries the toolbar's title,
     * [detailText], when the level icons may be pressed ([buttonEnabledLive]) or the character's walking and busy
     * states ([walkState], [walkingFlag], [busyFlag], [gifHidden]): they stay unset.
     */
    @JvmField val toolbarTitle = MutableLiveData<String>()
    @JvmField val detailText = MutableLiveData<String>()
    @JvmField val hasCharacter = MutableLiveData<Boolean>(false)
    @JvmField val type = MutableLiveData<Int>()
    @JvmField val levelInfoLive = MutableLiveData<Int>()
    @JvmField val farmLevelLive = MutableLiveData<Int>()
    @JvmField val buttonEnabledLive = MutableLiveData<Boolean>(false)
    @JvmField val captionValue = MutableLiveData<Int>()
    @JvmField val digitsOneValue = MutableLiveData<Int>()
    @JvmField val walkState = MutableLiveData<Boolean>(false)
    @JvmField val walkingFlag = MutableLiveData<Boolean>(false)
    @JvmField val busyFlag = MutableLiveData<Boolean>(false)
    @JvmField val gifHidden = MutableLiveData<Boolean>(false)

    /** True while a friend's farm is shown; [resultText] is that friend. */
    @JvmField val friendFarm = MutableLiveData<Boolean>(false)
    @JvmField val resultText = MutableLiveData<FarmFriend>()

    /** A friend row's water: the screen shows that friend's farm. */
    fun visitFriend(friend: FarmFriend) {
        resultText.value = friend
        friendFarm.value = true
    }

    /** The friend's farm's "my farm" button: back to the member's own farm. */
    fun leaveFriend() {
        friendFarm.value = false
    }

    /** The friend's farm's water button, once its ad is watched: the friend is watered and can't be again today. */
    fun waterFriend() {
        val friend = resultText.value ?: return
        farmCall { repository.updateFarmFriend(friend).also { resultText.value = friend.copy(enableWater = false) } }
    }

    /** Where a button of the farm screen leads; FarmActivity follows it. */
    @JvmField val navigation = MutableLiveData<OneShotEvent<ScreenRoute>>()

    fun navigate(route: ScreenRoute) {
        navigation.value = OneShotEvent(route)
    }

    /** Raised when the guide's button is pressed on its last page: the guide closes. */
    @JvmField val guideEnd = MutableLiveData<OneShotEvent<Boolean>>()

    /** The member's stored items (the shop's items the member holds), which my page lists. */
    @JvmField val storage = MutableLiveData<List<FarmItem>>()

    /** The guide's buttons: the next page, up to the last one, which closes the guide. */
    fun checkLevelLimit() {
        val page = levelNo.value ?: 1
        if (page < GUIDE_PAGES) levelNo.value = page + 1 else guideEnd.value = OneShotEvent(true)
    }

    /** Loads my page: its start and totals, and the stored items. */
    fun loadStorage() {
        viewModelScope.launch {
            try {
                storage.value = repository.getFarmShopList().filter { it.count > 0 }
                scrollLive.value = repository.getFarmMypage(FarmMyPageResponse.serializer())
            } catch (e: IOException) {
                postError(null, e.message)
            }
        }
    }

    /** The farm screen's give-water and give-fertilizer buttons: one gathered [key] to the crop. */
    fun giveNurture(key: String) = farmCall { repository.confirmNurtureItem(key, 1) }

    /** The farm screen's hammer: the day's bug is caught. */
    fun catchBug() = farmCall { repository.confirmFarmBug() }

    /** Reloads the member's farm (the congratulation dialog's confirm). */
    fun refresh() = farmCall { repository.getFarmMypage() }

    /** The character list's confirm: the picked character becomes the member's farm. */
    fun register(character: FarmCharacter) = farmCall { repository.registerFarm(character.id) }

    /** The attendance dialog's button: today's attendance. */
    fun attend() = farmCall { repository.attendFarm() }

    /** The item use dialog's confirm: [count] of [item] on the farm. */
    fun useItem(item: FarmItem, count: Int) = farmCall { repository.useFarmShopItem(item, count).also { loadStorage() } }

    /** Runs a farm call and shows the farm it answers, or the server's message when refused. */
    private fun farmCall(call: suspend () -> FarmStatusResponse) {
        viewModelScope.launch {
            try {
                show(call())
            } catch (e: IOException) {
                postError(null, e.message)
            }
        }
    }

    /** Shows the farm [answer] and the counters read from it. */
    fun show(answer: FarmStatusResponse) {
        // until a character is picked the list shows the characters the farm answers
        if (answer.character == null) farmUserList.value = answer.characters.orEmpty()
        hasCharacter.value = answer.character != null
        type.value = answer.totalCoin
        captionValue.value = answer.water
        digitsOneValue.value = answer.fertilizer
        levelInfoLive.value = answer.cropLevel
        farmLevelLive.value = answer.cropLevel
        farm.value = answer
    }

    companion object {
        const val GUIDE_PAGES = 8

        /** ClickDispatcher's call; [flags] is the launch mask it passes and changes nothing. */
        @JvmStatic
        fun refresh(viewModel: FarmViewModel, flags: Int) = viewModel.refresh()
    }
}
