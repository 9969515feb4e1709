/*
 * Hand-written Hilt injection for FriendInviteFragment. The host context is wrapped in a
 * FragmentComponentManager context wrapper and the component manager is created on first request.
 * On attach, a DialogQueue from the activity component is stored in dialogManager. getContext and
 * onGetLayoutInflater give out the wrapped context, and the default ViewModel factory goes through
 * Hilt. Each onAttach overload calls ensureContextWrapper and then injectComponent, and the
 * injected flag makes only the first injection count.
 */
package app.friend

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.dialog.DialogQueue
import app.di.ViewModelComponent
import app.permission3.BaseFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class HiltBaseFragmentB<T : BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any> {
    /**
     * Volatile so that the manager assigned inside the lock is visible to threads that read it
     * outside the lock.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    var contextReady: Boolean = false
    val componentLock = Any()
    var contextWrapper: ContextWrapper? = null
    var injected = false

    fun ensureContextWrapper() {
        // Creates the wrapper on the first call only; every later call returns without doing
        // anything.
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            // True when FragmentGetContextFix is disabled; in that case getContext still returns
            // the stored wrapper once the base context is null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Gives null before any attach, because then both the base context and contextReady are
        // unset.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            // Second null check inside the lock, so two threads racing here build only one
            // FragmentComponentManager.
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
        ensureContextWrapper()
        injectComponent()
    }

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated with this inflater get a context wrapped with this fragment, so they can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // If a wrapper already exists, the activity being attached must be the one that wrapper
        // was built on; otherwise IllegalArgumentException is thrown with this message.
        require(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        ensureContextWrapper()
        injectComponent()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory so Hilt-annotated ViewModels are created by Hilt and the rest
        // by the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun injectComponent() {
        if (!injected) {
            // The flag is raised first, so repeated attaches skip the lookup. Because of the
            // FriendInviteFragment cast, any other subclass throws ClassCastException here.
            injected = true
            val component = generatedComponent() as AdActivity
            (this as FriendInviteFragment).dialogManager =
                (component as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }
}
