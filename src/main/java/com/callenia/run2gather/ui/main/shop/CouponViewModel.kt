package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.permission3.BaseViewModel
import livedata.SharedFlows
import app.data.model.CouponBrand

/**
 * State for the coupon shop main view. The user is read once at construction. Featured and
 * category stay unset until assigned.
 */
class CouponViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    private val brandsSource = SharedFlows.create<List<CouponBrand>>()
    val brands: LiveData<List<CouponBrand>> get() = brandsSource

    private val bannersSource = SharedFlows.create<List<Any>>()
    val banners: LiveData<List<Any>> get() = bannersSource

    private val featuredSource = MutableLiveData<List<CouponBrand>>()
    val featured: LiveData<List<CouponBrand>> get() = featuredSource

    private val categorySource = MutableLiveData<List<String>>()
    val category: LiveData<List<String>> get() = categorySource

    private val user = MutableLiveData<Any?>()

    init {
        // A snapshot of getUser(). It is not re-read while this view model lives.
        user.value = repository.getUser()
    }

    override fun getAppContext(): AppSettingsApi =
        repository
}
