/*
 * Base fragment that wires a view-binding detail fragment into Hilt without generated code. A
 * ContextWrapper from FragmentComponentManager is returned in place of the host context, the
 * component is built lazily, and a DialogQueue from the activity component is assigned to the
 * subclass. Attach runs initComponentManager and then injectFragment, in that order, so the
 * wrapper exists before injection asks for the component.
 */
package app.ui.policy

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding as BindingHolder
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import app.permission3.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class HiltViewBindingFragment<T : BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any> {

    private var componentManager: ContextWrapper? = null
    private val componentLock = Any()
    @Volatile
    private var generatedComponent: FragmentComponentManager? = null
    private var injected = false
    private var contextChecked = false

    fun injectFragment() {
        if (!injected) {
            injected = true
            // The component must implement PolicyDetailFragmentInjector and ViewModelComponent,
            // and this instance must be a PolicyDetailFragment; otherwise the casts throw
            // ClassCastException.
            val injector = generatedComponent() as PolicyDetailFragmentInjector
            (this as PolicyDetailFragment).dialogQueue =
                (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextChecked) {
            return null
        }
        initComponentManager()
        return componentManager
    }

    override fun generatedComponent(): Any {
        // Double-checked locking on the volatile field creates the manager at most once, even with
        // concurrent callers; each call then asks that manager for the component.
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponent!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectFragment()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a context wrapper bound to this fragment, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapperActivity = componentManager
        // Fails with the given message when a second attach brings a different activity from the
        // one behind the stored wrapper. The first attach passes because the wrapper is still
        // null.
        Preconditions.checkState(
            wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        injectFragment()
    }

    fun initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // ViewModels are created through Hilt's fragment factory, with the superclass factory
        // passed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
