/*
 * Gives the shop screen a view model bound to the repository and returns that repository from
 * getAppContext. It starts no requests.
 */
package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.permission3.BaseViewModel

class ShopViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    private val userState = MutableLiveData<Any>()

    override fun getAppContext(): AppSettingsApi =
        repository
}
