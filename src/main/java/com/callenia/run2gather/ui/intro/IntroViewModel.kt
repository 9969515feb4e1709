/*
 * Holds the intro screen's state as LiveData: the address passed in, slide events for the pager,
 * and the close-tap event.
 */
package com.callenia.run2gather.ui.intro

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.permission3.BaseViewModel

class IntroViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    val mutableUrl = MutableLiveData<String?>()
    /**
     * Same object as mutableUrl, so a write to either reaches every observer.
     */
    val url: MutableLiveData<String?> = mutableUrl
    @JvmField
    val mutableSlides = MutableLiveData<OneShotEvent<Any>>()
    val slides: MutableLiveData<OneShotEvent<Any>> = mutableSlides
    /** The intro page's close tap (IntroPageBinding posts it). */
    @JvmField
    val finishEvent = MutableLiveData<OneShotEvent<Boolean>>()

}
