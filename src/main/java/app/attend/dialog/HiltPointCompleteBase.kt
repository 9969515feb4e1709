/*
 * Wires a plain fragment into Hilt and hands PointCompleteDialog its dialog queue. Both attach
 * overloads build the context wrapper once and then call injectOnce, which reads
 * dialogQueueProvider from the component's activityComponent and assigns dialogManager; the
 * injected flag makes any later call a no-op. getContext, the inflater and the view model factory
 * all use the same lazily made wrapper and component.
 */
package app.attend.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding as BindingHolder
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import dagger.hilt.android.flags.FragmentGetContextFix
import app.permission3.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class HiltPointCompleteBase<T : BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any> {
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    /**
     * Only the first call does work, because componentContext stays set afterwards.
     */
    fun ensureComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Runs once per instance; this must be a PointCompleteDialog and the component must cast to
     * AdCloseTask and ViewModelComponent, or attach throws.
     */
    fun injectOnce() {
        if (!injected) {
            injected = true
            // The dialog queue comes from the singleton component
            val injector = generatedComponent() as AdCloseTask
            (this as PointCompleteDialog).dialogManager = (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    final override fun generatedComponent(): Any {
        // Created lazily under componentManagerLock; the @Volatile field makes the unlocked null
        // check see a manager another thread published.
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
        injectOnce()
    }

    final override fun getContext(): Context? {
        // Returns null before attach or after detach unless the fix flag was found disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentManager()
        return componentContext
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get the component-aware wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Passes when no wrapper exists yet or it belongs to this same activity; otherwise the
        // fragment instance was kept across activities and attach fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentManager()
        injectOnce()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
