/*
 * Injects Hilt dependencies into a view-binding fragment by hand. The fragment's context is
 * swapped for a Hilt context wrapper, built once from the base context on the first getContext or
 * onAttach, and the fragment's layout inflater gets a wrapper too. Either onAttach overload then
 * runs a one-time injection that pulls the dialog queue from the lazily built fragment component.
 */
package app.chart

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.permission3.BaseFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class HiltBaseFragment<T : BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any> {
    // Lazy initialized in initComponentManager
    var componentManager: ContextWrapper? = null

    // Set together with componentManager from the fragment's original context
    var disableGetContextFix = false

    // Lazy initialized in generatedComponent, guarded by componentLock
    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null

    val componentLock = Any()

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    final override fun getContext(): Context? {
        // disableGetContextFix is only set inside initComponentManager, so before the wrapper
        // exists it is false and a detached fragment yields null; once it is true, a missing base
        // context no longer short-circuits and the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentManager()
        return componentManager
    }

    fun initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        // A wrapper kept from an earlier attach must resolve to this same activity; otherwise
        // checkState throws instead of reusing it.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        injectIfNeeded()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater so that views it inflates see the Hilt wrapper as their context.
        return original.cloneInContext(
            FragmentComponentManager.createContextWrapper(original, this)
        )
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectIfNeeded()
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets the unlocked check see a finished
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    // Injects the dialog queue into the chart fragment once
    fun injectIfNeeded() {
        if (!injected) {
            // The flag is set before the lookup, so the injection runs only once when both
            // onAttach overloads fire; the cast assumes this instance is a ChartFragment.
            injected = true
            val component: ViewModelComponent = generatedComponent() as ViewModelComponent;
            (this@HiltBaseFragment as ChartFragment).dialogManager =
                component.activityComponent.dialogQueueProvider.get() as DialogQueue;
        }
    }

    var injected = false
}
