/*
 * Adds Hilt support to a dialog fragment. It keeps one context wrapper, which it hands out through
 * getContext and the layout inflater, and one FragmentComponentManager, created lazily under a
 * lock. Attaching builds the wrapper first, then makes the one-time casts of the component to
 * MissionPlusDialog_GeneratedInjector and of this fragment to MissionPlusDialog.
 * onAttach(Activity) first checks that any existing wrapper belongs to the same activity.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.permission3.BaseDialogFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

/**
 * Hilt base class of [MissionPlusDialog]: wraps the context and resolves the generated component.
 */
abstract class HiltBaseDialogFragment<T : BindingHolder> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    /**
     * Volatile, so a thread that skips the lock in generatedComponent still sees the manager fully
     * built.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    var hiltContext: ContextWrapper? = null

    /**
     * Read by getContext: when true, the wrapper is still returned after the base context has
     * become null.
     */
    var contextInjected = false

    val componentLock = Any()

    var injected = false

    /**
     * Example: after detach the base context is null; with the flag false the result is null, and
     * with the flag true the old wrapper is returned.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextInjected) {
            null
        } else {
            ensureContext()
            hiltContext
        }
    }

    /**
     * The manager is created at most once: the second null check inside componentLock stops two
     * threads from both creating it.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper must exist before injection, because getContext and the inflater depend on
        // it.
        ensureContext()
        // Guards against the second attach overload repeating the casts, so they run once per
        // instance.
        if (!injected) {
            injected = true
            (generatedComponent() as MissionPlusDialog_GeneratedInjector).javaClass
            this as MissionPlusDialog
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Does nothing once hiltContext is set, so the wrapper and the flag are fixed by the first
     * call.
     */
    fun ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext = hiltContext
        // Stops a retained fragment from being reattached to a new activity: a wrapper that points
        // to another activity throws IllegalStateException.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureContext()
        if (!injected) {
            injected = true
            (generatedComponent() as MissionPlusDialog_GeneratedInjector).javaClass
            this as MissionPlusDialog
        }
    }

    /**
     * Wraps the inherited factory with Hilt's fragment factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
