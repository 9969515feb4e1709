/*
 * Supplies the ranking fragment's dependency injection: a component-aware context wrapper, a
 * lazily built fragment component, a one-time injection of the dialog queue, and a view model
 * factory that goes through the injection framework. Either onAttach overload creates the wrapper
 * first and then injects. getContext, the layout inflater and generatedComponent all draw on what
 * is built there. Because of the cast in injectFragment, only RankingFragment can extend this
 * class.
 */
package app.ranking

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.dialog.DialogQueue
import dagger.hilt.internal.GeneratedComponentManager
import app.di.ViewModelComponent
import androidx.viewbinding.ViewBinding as BindingHolder
import app.base.BaseBindingFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.Preconditions

abstract class HiltFragmentBase<T : BindingHolder> : BaseBindingFragment<T>(),
    GeneratedComponentManager<Any> {

    var componentManager: ContextWrapper? = null
    var isHiltContext = false
    val componentLock = Any()
    var injected = false

    fun initComponentManager() {
        if (componentManager == null) {
            // Created on the first attach and reused afterwards.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Takes the dialog queue from the fragment component, only once.
    fun injectFragment() {
        // The flag is set before the lookup, so the second onAttach overload, which runs during
        // the same attach, does not inject again.
        if (!injected) {
            injected = true
            val injector = generatedComponent() as DeviceInfo
            (this as RankingFragment).dialogManager =
                (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    final override fun getContext(): Context? {
        // With no base context this returns null unless isHiltContext is set. In that case it
        // returns the wrapper from an earlier attach.
        if (super.getContext() == null && !isHiltContext) return null
        initComponentManager()
        return componentManager
    }

    @Volatile
    var singletonComponentManager: FragmentComponentManager? = null

    /**
     * Double-checked locking on the volatile field builds the component manager once, even when
     * callers run concurrently.
     */
    final override fun generatedComponent(): Any {
        if (singletonComponentManager == null) {
            val componentLock = componentLock
            synchronized(componentLock) {
                if (singletonComponentManager == null) {
                    singletonComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return singletonComponentManager!!.generatedComponent()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectFragment()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater around a wrapped context makes views inflated for this fragment see
        // the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = this.componentManager
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // from the one now attaching.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(
                componentManager
            ) === activity,
            "onAttach called multiple times with different Context! Hilt " +
                    "Fragments should not be retained."
        )
        initComponentManager()
        injectFragment()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
}
