/*
 * Turns a one-argument function into a LiveData Observer that passes each new value to it.
 * Equality and the hash code depend only on the wrapped function, so two adapters over the same
 * function are equal whatever their kind.
 */
package app.dialog

import androidx.lifecycle.Observer
import kotlin.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every change to [functionDelegate].
 */
class FunctionObserver(val kind: Int, function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    @get:JvmName("delegate")
    val functionDelegate: Function1<Any?, Any?>

    /** The wrapped function, as FunctionAdapter reports it. */
    override fun getFunctionDelegate(): Function<*> = functionDelegate

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter and whose delegate
     * equals this one; kind is never compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes only the delegate, which keeps it in step with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        functionDelegate.invoke(value)
    }

    init {
        functionDelegate = function
    }
}
