/*
 * A one-argument callback that ignores its value and sets a new OneShotEvent(true) on the
 * MediatorLiveData. The untyped invoke first casts its argument to String?, so any argument that
 * is neither null nor a String throws ClassCastException.
 */
package app.dialog

import androidx.lifecycle.MediatorLiveData
import app.api.OneShotEvent
import kotlin.Function1
import kotlin.jvm.internal.Lambda

/**
 * Posts a `true` event to [liveData] whenever it is invoked.
 */
class TrueSetterLambda(liveData: MediatorLiveData<OneShotEvent<Boolean>>, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    val liveData: MediatorLiveData<OneShotEvent<Boolean>>

    operator fun invoke(value: String?) {
        liveData.setValue(OneShotEvent(true))
    }

    override fun invoke(o: Any?): Unit {
        invoke(o as String?)
        return Unit
    }

    init {
        this.liveData = liveData
    }
}
