package com.callenia.run2gather.ui.farm.fragment

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.farm.model.FarmItem
import app.permission3.BaseViewModel

/** The farm shop: its items, and the item whose buy button was pressed. */
class FarmShopViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    @JvmField val shopItems = MutableLiveData<List<FarmItem>>()

    @JvmField val itemClickEvent = MutableLiveData<OneShotEvent<FarmItem?>>()
}
