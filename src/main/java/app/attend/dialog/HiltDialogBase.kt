/*
 * Wires a bottom-sheet fragment into Hilt by wrapping its context and layout inflater in a
 * component-aware wrapper, creating the fragment component on first request and routing view model
 * creation through Hilt's factory. On attach it builds the wrapper once, checks the fragment was
 * not re-attached to another activity, then runs a one-time cast step guarded by injected.
 */
package app.attend.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.flags.FragmentGetContextFix
import app.permission3.BaseBottomSheetFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class HiltDialogBase<T : BindingHolder> : BaseBottomSheetFragment<T>(), GeneratedComponentManager<Any> {
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Set before the cast step, so whichever onAttach overload runs second in the same attach
     * skips it.
     */
    var injected = false

    /**
     * The body runs only on the first call; componentContext is never cleared here, so the
     * get-context flag is read once.
     */
    fun ensureComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the @Volatile field lets this unlocked check see a manager
        // published by another thread, and the second check inside the lock stops two threads each
        // creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true
            // Nothing is injected into this dialog; the casts only check the component types
            val injector = generatedComponent() as ErrorRetryListener
            // The cast only succeeds for AttendEventDialog instances; any other subclass throws
            // here during attach.
            val dialog = this as AttendEventDialog
        }
    }

    final override fun getContext(): Context? {
        // Before attach or after detach the fragment reports no context, unless the fix flag was
        // found disabled, in which case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentManager()
        return componentContext
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment receive the wrapped, component-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Passes on first attach (no wrapper yet) or when the wrapper's activity is this same
        // activity; a fragment instance kept across activities fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentManager()
        if (!injected) {
            injected = true
            // Nothing is injected into this dialog; the casts only check the component types
            val injector = generatedComponent() as ErrorRetryListener
            val dialog = this as AttendEventDialog
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
