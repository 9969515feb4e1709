/*
 * Hilt base for the picture-picking dialog fragment, PictureSelectDialog. It keeps a context
 * wrapper, built once from the base context, and uses it for getContext and for cloned layout
 * inflaters. The FragmentComponentManager is built lazily behind a double-checked lock. On attach
 * it prepares the wrapper, then makes the one-time casts of the component to
 * PictureSelectDialog_GeneratedInjector and of itself to PictureSelectDialog. The activity
 * overload also checks that the activity is the same.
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
 * Hilt base class of [PictureSelectDialog]: wraps the context and resolves the generated component.
 */
abstract class HiltBaseListFragment<T : BindingHolder> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    /**
     * Written only inside componentLock; volatile so the fast-path read in generatedComponent sees
     * it completely.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    var hiltContext: ContextWrapper? = null

    /**
     * Decides whether getContext returns the wrapper once the base context is null; it is set only
     * together with hiltContext.
     */
    var contextInjected = false

    val componentLock = Any()

    /**
     * Once true, both attach overloads skip the casts, which limits them to one run.
     */
    var injected = false

    /**
     * Null only when both the base context is missing and the flag is false.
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
     * The lock is taken only while the manager is still null, and the inner check ensures there is
     * just one manager.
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
        ensureContext()
        if (!injected) {
            injected = true
            (generatedComponent() as PictureSelectDialog_GeneratedInjector).javaClass
            // This cast throws ClassCastException on the first attach if this fragment is not a
            // PictureSelectDialog.
            this as PictureSelectDialog
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Inflated views receive the Hilt-wrapped context through this cloned inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Idempotent: after the first call the wrapper and the flag stay as they were first set.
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
        // A wrapper tied to another activity means a reattach, which throws IllegalStateException
        // here.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureContext()
        if (!injected) {
            injected = true
            (generatedComponent() as PictureSelectDialog_GeneratedInjector).javaClass
            this as PictureSelectDialog
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory wraps the default factory for view models of this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
