package com.callenia.run2gather.ui.main.shop

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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
    @JvmField val brands: MutableLiveData<MutableList<Any?>> = brandsSource

    val bannersSource = SharedFlows.create<app.api.OneShotEvent<Boolean>>()
    val banners: LiveData<app.api.OneShotEvent<Boolean>> get() = bannersSource

    @JvmField val selectedCoupon = MutableLiveData<app.api.OneShotEvent<app.data.model.CouponCategory>>()
    val featured: LiveData<app.api.OneShotEvent<app.data.model.CouponCategory>> get() = selectedCoupon

    @JvmField
    val categorySource = MutableLiveData<app.api.OneShotEvent<Int>>()
    val category: LiveData<app.api.OneShotEvent<Int>> get() = categorySource

    val user = MutableLiveData<app.data.model.MyInfo?>()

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

    /** The shop's error stream under the name the shop screen observes. */
    val error get() = errors

    /** Loads the shop's categories (the grid); a refused or failed request posts the error. */
    fun refresh() {
        viewModelScope.launch {
            try {
                setLoading("requestCategories()", true)
                val response = repository.requestCategories()
                setLoading("requestCategories()", false)
                if (response.result) brandsSource.value = response.items.toMutableList() else postErrorTo(response.resultMessage)
            } catch (e: Exception) {
                postErrorTo(e.message)
            }
        }
    }

    /** The repository under the name the category grid's binding reads its texts through. */
    @JvmField val context: AppSettingsApi = repository
}
