/*
 * Gives a fragment Hilt support by hand: a wrapped context, a lazily built component, Hilt's
 * view-model factory and one-time field injection. Both onAttach overloads run
 * initComponentManager() before inject(), so the wrapper exists before injection asks for the
 * component. getContext() and onGetLayoutInflater() hand out the wrapped context instead of the
 * raw one.
 */
package app.attend.request

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.permission3.BasePermissionDialogFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.dialog.DialogQueue
import app.di.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base fragment that sets up the Hilt component, its context wrapper and field injection.
 */
abstract class BaseHiltFragment<T : BindingHolder> : BasePermissionDialogFragment<T>()
    , GeneratedComponentManager<Any> {
    var componentManager: ContextWrapper? = null

    // This will only be set if #initComponentManager() is called
    var needsContextFix = false

    /** Initializes the context wrapper if necessary  */
    fun initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(
                super.getContext(), this
            )
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Before attach the superclass context is null, and null is returned unless
        // needsContextFix is true. Otherwise the wrapper is created on demand and returned in
        // place of the raw context.
        return if (super.getContext() == null && !needsContextFix) {
            null
        } else {
            initComponentManager()
            componentManager
        }
    }

    @Volatile
    var componentHolder: FragmentComponentManager? = null
    val componentLock = Any()

    final override fun generatedComponent(): Any {
        // This is double-checked locking. The volatile read skips the lock once the holder exists,
        // and the second check inside the lock stops two threads from each creating a
        // FragmentComponentManager.
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }

    // Injects the dependencies of the concrete fragment once
    fun inject() {
        if (!injected) {
            injected = true
            // The concrete fragment must be an AttendEventFragment and the component a
            // ViewModelComponent, or a ClassCastException is thrown.
            val injector = generatedComponent() as FragmentInjector
            (this as AttendEventFragment).dialogManager =
                (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        inject()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the Hilt wrapper context rather than the plain
        // one.
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    @Suppress("deprecation")
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        // check throws IllegalStateException if the existing wrapper belongs to a different
        // activity, so a fragment reattached elsewhere fails at once instead of keeping a stale
        // context.
        check(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity
        ) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }
        initComponentManager()
        inject()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's fragment factory wraps the superclass factory, so view models from the default
        // provider can be injected.
        val superFactory = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory)
    }

    /**
     * inject() reads and sets this guard, and it never goes back to false, so a second onAttach
     * does not inject again.
     */
    var injected = false
}
