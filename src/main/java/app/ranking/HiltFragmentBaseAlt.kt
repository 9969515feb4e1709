/*
 * Supplies the ranking list fragment's dependency injection: a component-aware context wrapper, a
 * lazily built fragment component, a one-time injection of the dialog queue, and a view model
 * factory that goes through the injection framework. Either onAttach overload creates the wrapper
 * first and then injects. getContext, the inflater and generatedComponent all rely on what is
 * built there. Because of the cast in injectFragment, only RankingListFragment can extend this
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

abstract class HiltFragmentBaseAlt<T : BindingHolder> : BaseBindingFragment<T>(),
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
        // Setting the flag before the lookup keeps the second onAttach overload, which runs during
        // the same attach, from injecting again.
        if (!injected) {
            injected = true
            val injector = generatedComponent() as FarmCharacter
            (this as RankingListFragment).dialogManager =
                (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    final override fun getContext(): Context? {
        // When the base context is null, this returns null unless isHiltContext is set. In that
        // case it returns the wrapper kept from an earlier attach.
        if (super.getContext() == null && !isHiltContext) return null
        initComponentManager()
        return componentManager
    }

    @Volatile
    var singletonComponentManager: FragmentComponentManager? = null

    /**
     * The volatile field and double-checked lock create the component manager only once, even with
     * concurrent callers.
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
        // Views inflated for this fragment get the component context because the inflater is
        // cloned around a wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = this.componentManager
        // Fails with IllegalStateException if an existing wrapper's activity differs from the
        // activity now attaching.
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
