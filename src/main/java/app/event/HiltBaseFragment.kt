/*
 * Adds Hilt injection to a view-binding fragment built on BaseRouletteFragment: a
 * FragmentComponentManager, created on first use, yields the component, and a ContextWrapper
 * around the host context is what getContext returns and what inflation uses. Attaching builds the
 * wrapper and then injects dialogManager from the activity component's dialog queue provider, so
 * anything reading the context or dialogManager needs attach to have happened first. Repeated
 * attaches reuse the wrapper and skip injection.
 */
package app.event

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelComponent
import app.permission3.BasePermissionDialogFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

abstract class HiltBaseFragment<T : BindingHolder> : BaseRouletteFragment<T>(),
    GeneratedComponentManager<Any> {
    var componentManager: ContextWrapper? = null

    var disableGetContext = false

    // Marked as @Volatile so that double-checked locking in generatedComponent() is safe
    // across threads.
    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null

    /**
     * Held only while the first manager is created; later calls skip it through the volatile null
     * check.
     */
    val componentManagerLock = Any()

    // Set in injectOnce and never unset.
    var injected = false

    final override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                // Checked again inside the lock because another thread may have created the
                // manager while this one waited.
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    final override fun onAttach(context: Context) {
        // Host attach comes first so super.getContext() is available when the wrapper is created.
        super.onAttach(context)
        initComponentManager()
        injectOnce()
    }

    fun initComponentManager() {
        if (componentManager == null) {
            // The null check means a second attach keeps the first wrapper and the flag read
            // alongside it.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views receive the wrapped context instead of the plain one the base inflater
        // holds.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val manager: ContextWrapper? = componentManager
        // Compares any wrapper left from a previous attach with the new activity; a mismatch fails
        // the check, while a first attach always passes because manager is null.
        Preconditions.checkState(
            manager == null || FragmentComponentManager.findActivity(manager) === activity,
            "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
        )
        initComponentManager()
        injectOnce()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    // Inject only once.
    fun injectOnce() {
        if (!injected) {
            // Set before the component lookup, so a throw during the cast or provider call leaves
            // injection marked done.
            injected = true
            val component = generatedComponent() as HiltFragmentComponent
            (this as RouletteFragment).dialogManager =
                (component as ViewModelComponent).activityComponent.dialogQueueProvider.get() as app.dialog.DialogQueue
        }
    }

    // Before attach, returns null unless the get-context fix is disabled.
    final override fun getContext(): Context? {
        return if (super.getContext() == null && !disableGetContext) {
            null
        } else {
            initComponentManager()
            componentManager
        }
    }
}
