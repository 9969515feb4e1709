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
    val brandsSource = SharedFlows.create<MutableList<Any?>>()
    val brands: LiveData<MutableList<Any?>> get() = brandsSource

    val bannersSource = SharedFlows.create<app.api.OneShotEvent<Boolean>>()
    val banners: LiveData<app.api.OneShotEvent<Boolean>> get() = bannersSource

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

    /** The category request runs (show) or ended, posted on the result stream under from. */
    fun setLoading(from: String, show: Boolean) = postResult(from, show)

    /** A failed category request: the message, or the default network error with none. */
    fun postErrorTo(message: String? = null) = postError(message)
}
