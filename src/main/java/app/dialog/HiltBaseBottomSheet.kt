/*
 * Gives a bottom-sheet fragment a Hilt context wrapper and a fragment component that is built
 * lazily. ensureContext builds the wrapper once from the base context, and getContext and the
 * layout inflater both hand it out. generatedComponent creates its FragmentComponentManager under
 * a lock on first use. Each attach path makes sure the wrapper exists, then runs the injection
 * casts once, as guarded by injected. onAttach(Activity) also rejects a reattach to a different
 * activity.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.permission3.BaseBottomSheetFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

/**
 * Hilt base class of [PermissionDialogFragment]: wraps the context and resolves the generated component.
 */
abstract class HiltBaseBottomSheet<T : BindingHolder> : BaseBottomSheetFragment<T>(), GeneratedComponentManager<Any> {

    /**
     * Null until the first generatedComponent call. It is volatile so that the unlocked null check
     * sees a fully built manager.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    var hiltContext: ContextWrapper? = null

    /**
     * Set at the same time as hiltContext, from FragmentGetContextFix. When it is true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    var contextInjected = false

    val componentLock = Any()

    var injected = false

    /**
     * Returns null only when the base context is null and the flag is false; otherwise it builds
     * the wrapper if needed and returns it.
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
     * Double-checked locking: only a caller that still sees null inside the lock creates the
     * manager, and later calls skip the lock.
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

    /**
     * Both attach overloads may run for one attach, so the injected flag keeps the casts below to
     * a single run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        if (!injected) {
            injected = true
            (generatedComponent() as PermissionDialogFragment_GeneratedInjector).javaClass
            this as PermissionDialogFragment
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Inflating through the cloned inflater gives every view of this fragment the Hilt-wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext = hiltContext
        // Throws IllegalStateException with this message if a wrapper already exists and its
        // activity is not the same instance as the one attaching.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureContext()
        if (!injected) {
            injected = true
            (generatedComponent() as PermissionDialogFragment_GeneratedInjector).javaClass
            this as PermissionDialogFragment
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory wraps the default factory, so view models created for this fragment go
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
