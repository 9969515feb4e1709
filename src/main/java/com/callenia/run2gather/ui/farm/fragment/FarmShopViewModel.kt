package com.callenia.run2gather.ui.farm.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.farm.model.FarmItem
import app.farm.model.FarmStatusResponse
import app.permission3.BaseViewModel
import java.io.IOException
import kotlinx.coroutines.launch

/** The farm shop: its items, and the item whose buy button was pressed. */
class FarmShopViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    @JvmField val shopItems = MutableLiveData<List<FarmItem>>()

    @JvmField val itemClickEvent = MutableLiveData<OneShotEvent<FarmItem?>>()

    /** The farm a purchase answered (the coins left). */
    @JvmField val farm = MutableLiveData<FarmStatusResponse>()

    /** Loads the shop's items. */
    fun loadShop() {
        viewModelScope.launch {
            try {
                shopItems.value = repository.getFarmShopList()
            } catch (e: IOException) {
                postError(null, e.message)
            }
        }
    }

    /** Buys one [item] (the buy dialog's confirm, once the coins suffice) and reloads the shop. */
    fun buyItem(item: FarmItem) {
        viewModelScope.launch {
            try {
                farm.value = repository.buyFarmShopItem(item.id)
                shopItems.value = repository.getFarmShopList()
            } catch (e: IOException) {
                postError(null, e.message)
            }
        }
    }
}
