/*
 * Gives subclasses a Hilt component. The host context is wrapped in a component-aware
 * ContextWrapper, the FragmentComponentManager is built lazily under a lock, and attaching injects
 * a DialogQueue taken from the activity component. Both onAttach overloads run
 * initializeComponentContext before inject.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider

import androidx.viewbinding.ViewBinding
import dagger.hilt.internal.GeneratedComponentManager
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import dagger.hilt.android.flags.FragmentGetContextFix

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper


import app.permission3.BaseFragment
import dagger.hilt.internal.Preconditions

abstract class HiltBaseFragment<T : ViewBinding> : BaseFragment<T>(), GeneratedComponentManager<Any> {
    var componentManager: ContextWrapper? = null

    /**
     * While false, getContext reports null as soon as the fragment's own context is gone, even
     * though the wrapper still exists.
     */
    var disableGetContextFix = false

    @Volatile
    var fragmentComponentManager: FragmentComponentManager? = null

    val componentManagerLock = Any()

    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity) when there is a host activity, so
     * this flag stops the second pass from injecting again.
     */
    var injected = false

    fun initializeComponentContext() {
        if (componentManager == null) {
            // Built once from the first host context; later attaches reuse it, and the
            // onAttach(Activity) check relies on that.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentManager
    }


    fun inject() {
        if (!injected) {
            injected = true

            // Casts this to AdVideoFragment, so any other subclass fails here with a
            // ClassCastException on attach.
            val fragmentComponentBuilderEntryPoint = generatedComponent() as ContentFragmentEntryPoint
            (this as AdVideoFragment).dialogManager =
                (fragmentComponentBuilderEntryPoint as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(bundle)
        // The returned inflater is cloned onto a component wrapper, so the views it inflates get
        // that wrapper as their context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manager = componentManager
        // Passes when no wrapper exists yet or when the wrapper's activity is the same instance;
        // attaching to a different activity fails the check.
        val result = manager == null || FragmentComponentManager.findActivity(manager) === activity
        Preconditions.checkState(
            result,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    /**
     * Double-checked locking on a volatile field: the manager is created at most once and is read
     * without the lock afterwards.
     */
    final override fun generatedComponent(): Any {
        if (fragmentComponentManager == null) {
            synchronized(componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return fragmentComponentManager!!.generatedComponent()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
