package com.callenia.run2gather.ui.join

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.ErrorState
import app.api.OneShotEvent
import app.data.model.MyInfo
import app.permission3.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow.FlowStep
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class JoinViewModel @Inject constructor(repository: AppSettingsApi) : BaseViewModel(repository) {

    /**
     * Starts with POLICY so the first step is shown without any call to setPolicy.
     */
    val mutablePolicy = MutableLiveData<OneShotEvent<FlowStep>>(OneShotEvent(FlowStep.POLICY))
    val policy = mutablePolicy

    val mutableToast = MutableLiveData<OneShotEvent<Any>>()
    @JvmField
    val mutableDialog = MutableLiveData<OneShotEvent<Any>>()
    val dialog = mutableDialog

    val mutableLoading = MutableLiveData<OneShotEvent<Any>>()
    val loading = mutableLoading

    val mutableError = MutableLiveData<Any?>()
    val error = mutableError
    val flag = MutableLiveData<Boolean>()
    /** Whether the invited member already got the invite points: the flag the member-info step reads. */
    @JvmField
    val alreadyInvitePoint = flag

    /** The identity check's member, once the check passed and the member was saved. */
    @JvmField
    val certificationComplete = MutableLiveData<OneShotEvent<MyInfo>>()

    override fun getAppContext(): AppSettingsApi = repository

    init {
        postMessage("")
    }

    fun setPolicy(f: FlowStep) {
        Timber.tag(TAG).i(f.toString())
        // A new OneShotEvent is created on every call, so setting the same step twice still posts
        // a fresh event.
        mutablePolicy.value = OneShotEvent(f)
    }

    /** The agreement layout's name for setPolicy. */
    fun setStep(step: FlowStep) = setPolicy(step)

    /** The member-info form's name for setPolicy: the step after the join (intro or main). */
    fun updateStep(step: FlowStep) = setPolicy(step)

    fun showToast(message: String) {
        // The message goes out through errorData as an ErrorState, not through mutableToast.
        errorData.value = OneShotEvent(ErrorState(message, 600))
    }
}
