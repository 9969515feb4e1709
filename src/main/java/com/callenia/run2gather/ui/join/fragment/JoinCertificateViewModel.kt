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
    /** The join step the certificate page's button moves to (phone certification): the certificate event the fragment observes. */
    @JvmField
    val changeStep = mutableCertificate

    /**
     * checked starts true, so the page opens on its text and button; the button's tap
     * (clearWebView) sets both false, which shows the web view. enabled shows the error.
     */
    val mutableChecked = MutableLiveData(true)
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
