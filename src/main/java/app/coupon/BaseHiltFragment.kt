/*
 * Gives a binding-based fragment Hilt injection. Attaching creates a context wrapper bound to the
 * fragment, then once resolves the generated component and copies a DialogQueue from the activity
 * component into the subclass. The component manager is created lazily and shared under a lock.
 * getContext, the layout inflater and the view-model factory all go through the Hilt wrapper or
 * factory instead of the plain ones.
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

abstract class BaseHiltFragment<T : BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any> {
    /**
     * Volatile so that a manager assigned inside the lock is visible to the unlocked first check
     * in generatedComponent.
     */
    @JvmField
    @Volatile
    var componentManager: FragmentComponentManager? = null
    @JvmField
    var contextWrapper: ContextWrapper? = null
    /**
     * Records the Hilt context-fix flag; while true, getContext returns the wrapper even once
     * super.getContext() is null.
     */
    @JvmField
    var componentContextWrapper = false
    @JvmField
    val componentLock = Any()
    /**
     * Set before resolving the component, so repeated onAttach calls never inject twice.
     */
    @JvmField
    var injected = false

    /**
     * Creates the wrapper only once; keeping the first one lets onAttach(Activity) compare it
     * against a newly supplied activity.
     */
    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            componentContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The cast to CouponOrderFinishFragment fixes the only subclass this base supports. The
     * component is cast to the entry point and then to ViewModelComponent to reach the dialog
     * queue provider.
     */
    fun injectOnce() {
        if (!injected) {
            injected = true
            val entryPoint = generatedComponent() as FragmentEntryPoint
            (this as CouponOrderFinishFragment).dialogManager =
                (entryPoint as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    /**
     * The inner null check under componentLock keeps concurrent first calls from building two
     * managers.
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
     * Null while detached unless the flag was set; after that, the wrapper is built on demand and
     * returned.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !componentContextWrapper) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectOnce()
    }

    /**
     * Clones the inflater with a component wrapper so that inflated views see the fragment
     * component.
     */
    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Fails fast if the fragment is attached to an activity other than the one its existing
     * wrapper was made for.
     */
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        check(
            contextWrapper == null || FragmentComponentManager.findActivity(
                contextWrapper
            ) === activity
        ) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        initContextWrapper()
        injectOnce()
    }
}
