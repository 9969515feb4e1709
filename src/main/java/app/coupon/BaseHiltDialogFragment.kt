/*
 * Wires Hilt injection into a binding-based fragment. On attach it wraps the base context in a
 * component-aware wrapper, builds the fragment component lazily under a lock, and injects a
 * DialogQueue from the activity component once. getContext and the layout inflater both hand out
 * that wrapper, and the view-model factory is routed through Hilt's fragment factory. Both
 * onAttach overloads run the same sequence: wrapper first, then injection.
 */
package app.coupon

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

abstract class BaseHiltDialogFragment<T : BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any> {
    /**
     * Volatile so that the double-checked lock in generatedComponent sees a manager published by
     * another thread.
     */
    @JvmField
    @Volatile
    var componentManager: FragmentComponentManager? = null
    @JvmField
    var contextWrapper: ContextWrapper? = null
    /**
     * Taken from the Hilt flag when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the base context becomes null.
     */
    @JvmField
    var initContextWrapper = false
    @JvmField
    val componentLock = Any()
    /**
     * Guards against double injection, because both onAttach overloads call injectOnce.
     */
    @JvmField
    var injectionDone = false

    /**
     * Builds the wrapper only on the first call; later calls keep it, and onAttach(Activity)
     * relies on that to detect a different activity.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            initContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The cast of this to CouponOrderFragment means only that subclass can use this base. Each
     * first call takes a fresh DialogQueue from the activity component's provider and stores it on
     * the subclass.
     */
    fun injectOnce() {
        if (!injectionDone) {
            injectionDone = true
            val entryPoint = generatedComponent() as DialogEntryPoint
            (this as CouponOrderFragment).dialogManager =
                (entryPoint as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
     */
    final override fun generatedComponent(): Any {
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
     * Returns null while detached unless the fix flag was disabled; otherwise it returns the
     * wrapper rather than the raw host context.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !initContextWrapper) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectOnce()
    }

    /**
     * Clones the inflater around a component wrapper so that views inflated here resolve against
     * the fragment component.
     */
    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * The check throws when the existing wrapper belongs to a different activity, as happens when
     * an instance is reused across activities.
     */
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        check(
            contextWrapper == null || FragmentComponentManager.findActivity(
                contextWrapper
            ) === activity
        ) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        ensureContextWrapper()
        injectOnce()
    }
}
