package com.callenia.run2gather.ui.join.fragment

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.flow.FlowStep
import app.permission3.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JoinCertificateViewModel @Inject constructor(repository: AppSettingsApi) : BaseViewModel(repository) {

    val mutableCertificate = MutableLiveData<OneShotEvent<FlowStep>>()
    val certificate = mutableCertificate

    /**
     * Both flags start false, so anything bound to them starts unchecked and disabled until a
     * value is set.
     */
    val mutableChecked = MutableLiveData(false)
    @JvmField
    val checked = mutableChecked

    val mutableEnabled = MutableLiveData(false)
    @JvmField
    val enabled = mutableEnabled

    /** True while the identity check runs; its answer sets it back to false. */
    @JvmField
    val progress = MutableLiveData(false)

    /** True when the checked phone number was not a valid one, so the page offers the next try. */
    @JvmField
    val nextStep = MutableLiveData(false)

    override fun getAppContext(): AppSettingsApi = repository
}
