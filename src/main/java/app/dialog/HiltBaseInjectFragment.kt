/*
 * Hilt base for a dialog fragment whose concrete type is RankingFilterDialog. Like the other
 * bases, it wraps the context once and creates its FragmentComponentManager lazily under a lock.
 * Its injection step is a separate inject method: both attach overloads call it after
 * ensureContext. It gets a DialogQueue from the activity component through the generated
 * component. The injected flag makes that lookup happen at most once per instance.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelComponent
import app.permission3.BaseDialogFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

/**
 * Hilt base class of [RankingFilterDialog]: wraps the context and resolves its dependency from the generated component.
 */
abstract class HiltBaseInjectFragment<T : BindingHolder> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    /**
     * Volatile because generatedComponent reads it without the lock before checking it again
     * inside componentLock.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    var hiltContext: ContextWrapper? = null

    /**
     * Comes from FragmentGetContextFix when the wrapper is built. When it is true, getContext
     * returns the wrapper even without a base context.
     */
    var contextInjected = false

    val componentLock = Any()

    var injected = false

    /**
     * Example: the base context is null and the flag is false, so null is returned; in every other
     * case the wrapper is returned after ensureContext.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextInjected) {
            null
        } else {
            ensureContext()
            hiltContext
        }
    }

    /**
     * Only the first caller that finds null inside the lock builds the manager; every call then
     * returns that manager's component.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        // Runs after ensureContext, so the wrapper exists before the component is used.
        inject()
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Clones the inflater so that inflated views see the Hilt context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The flag is set before the lookup, so a repeat call from the other attach overload does
     * nothing.
     */
    fun inject() {
        if (!injected) {
            injected = true
            // The component must implement both this injector type and ViewModelComponent, and
            // this fragment must be a RankingFilterDialog, or a cast throws.
            val injector = generatedComponent() as RankingFilterDialog_GeneratedInjector
            this as RankingFilterDialog
            (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext = hiltContext
        // Throws IllegalStateException if a wrapper already exists and its activity is not the one
        // attaching now.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureContext()
        inject()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory wraps the inherited default factory for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
