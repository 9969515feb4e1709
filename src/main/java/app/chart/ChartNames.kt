package app.chart

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.api.EventObserver
import app.api.OneShotEvent
import app.permission3.BaseFragment

/** The chart screen's context (the Hilt wrapper's), null while detached. */
val BaseFragment<*>.attachedContext: Context? get() = context

/** The chart view model keeps its one-shot events in untyped live data; the screen observes them as events. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<*>.observe(owner: LifecycleOwner, observer: EventObserver<T>) =
    (this as LiveData<OneShotEvent<T>>).observe(owner, observer)
