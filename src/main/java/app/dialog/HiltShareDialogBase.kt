/*
 * Wires a binding-based dialog fragment into Hilt. A lazily built FragmentComponentManager
 * supplies the component. onAttach wraps the context and injects once, and the layout inflater and
 * default ViewModel factory are routed through that component. getContext and onGetLayoutInflater
 * both rely on the wrapper that ensureContext creates during attach.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.permission3.BaseDialogFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions

abstract class HiltShareDialogBase<T : BindingHolder> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    private var injected = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock: Any = Any()

    final override fun getContext(): Context? {
        // Returns null only while the base context is null and the recorded flag is false;
        // otherwise it returns the wrapper, which after detach can happen when the flag was
        // recorded as true.
        if (super.getContext() == null && !hiltContextReady) {
            return null
        }
        ensureContext()
        return hiltContext
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking on the volatile field: concurrent first calls build one manager,
        // and later calls skip the lock.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        // Both onAttach overloads can run for one attach. The flag keeps inject to a single call.
        // ShareDialog injects nothing: a component without its injector leaves it as it is.
        if (!injected) {
            injected = true
            (generatedComponent() as? ShareDialog_GeneratedInjector)?.inject(this as ShareDialog)
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this clone get the wrapper as their context, which lets them
        // reach this fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
    }

    private var hiltContext: ContextWrapper? = null
    private var hiltContextReady = false

    /**
     * Builds the wrapper once per instance and later attaches reuse it, which is why
     * onAttach(Activity) requires the same activity.
     */
    fun ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Records FragmentGetContextFix's flag from the base context; getContext reads it to
            // decide whether to return null.
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val hiltContext = this.hiltContext
        // A second attach to a different activity fails here with IllegalStateException, because
        // the kept wrapper still points at the first activity.
        Preconditions.checkState(
            hiltContext == null || FragmentComponentManager.findActivity(hiltContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContext()
        if (!injected) {
            injected = true
            (generatedComponent() as? ShareDialog_GeneratedInjector)?.inject(this as ShareDialog)
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory handles the view models it knows and falls back to the superclass factory
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
