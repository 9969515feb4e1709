package com.callenia.run2gather.ui.main.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.api.EventObserver
import app.api.OneShotEvent

/** The mission card view model keeps its card event in untyped live data (CardInfoLoader posts a OneShotEvent); the screen observes it as an event. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<*>.observe(owner: LifecycleOwner, observer: EventObserver<T>) =
    (this as LiveData<OneShotEvent<T>>).observe(owner, observer)
