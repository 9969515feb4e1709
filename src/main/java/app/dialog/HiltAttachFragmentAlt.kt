/*
 * Connects a binding-based dialog fragment to Hilt's fragment component, using InspectionDialog as
 * the injection target. A lazily built FragmentComponentManager supplies the component. Hilt's
 * context wrapper stands in for the fragment's context and is used to clone its layout inflater.
 * View models come from Hilt's default factory. Whichever onAttach overload runs first builds the
 * wrapper and performs the guarded injection step, and the Activity overload refuses a different
 * activity.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.permission3.BaseDialogFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager

abstract class HiltAttachFragmentAlt<T : BindingHolder> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    /**
     * Marked volatile so the lock-free null check in generatedComponent reads a fully set manager.
     */
    @Volatile
    internal var componentManager : FragmentComponentManager? = null
    /**
     * Holds Hilt's wrapper around the base context; it is created at most once and then reused.
     */
    internal var contextManager : ContextWrapper? = null
    private val lock = Any()
    private var injectionDone = false
    /**
     * Stores whether FragmentGetContextFix reports itself disabled, which decides getContext's
     * result after detach.
     */
    private var contextReady = false

    override fun getContext(): Context? {
        // With no base context, this returns null unless contextReady is set, which keeps the
        // stored wrapper available.
        if (super.getContext() == null && !contextReady) return null
        initContextManager()
        return contextManager
    }

    /**
     * The first check skips the lock once a manager exists; the second check, inside the lock,
     * stops two threads from both creating one.
     */
    override fun generatedComponent() : Any{
        if (componentManager == null) {
            synchronized(lock){
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextManager()
        // Guards the injection step so it runs once even when both attach callbacks fire.
        if (!injectionDone) {
            injectionDone = true
            // The injector has no members to inject; only the type checks remain.
            val component = generatedComponent() as InspectionDialog_GeneratedInjector
            val fragment = this as InspectionDialog
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // The cloned inflater uses the Hilt wrapper, so inflated views can reach the fragment's
        // component.
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private fun initContextManager(){
        if (contextManager == null) {
            contextManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // The flag is taken from the base context once, when the wrapper is created.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manager = contextManager
        // Fails with IllegalStateException when an earlier wrapper's activity is not the one being
        // attached now.
        check(manager == null || FragmentComponentManager.findActivity(manager) == activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initContextManager()
        if (!injectionDone) {
            injectionDone = true
            // The injector has no members to inject; only the type checks remain.
            val component = generatedComponent() as InspectionDialog_GeneratedInjector
            val fragment = this as InspectionDialog
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory wraps the base one, so view-model delegates on subclasses resolve through
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

}
