/*
 * Base fragment that wires in Hilt injection by hand: it wraps the host context in a Hilt
 * component context, builds the fragment component lazily, injects once on attach and supplies
 * Hilt's view model factory. The onAttach overloads create the context wrapper and then call
 * injectOnce, which pulls the component. getContext and the layout inflater both hand out the
 * wrapped context, so views and view models see Hilt's bindings.
 */
package alarm

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class BaseHiltFragment<T : BindingHolder> : BaseFragment<T>(),
    GeneratedComponentManager<Any> {
    /**
     * Double-checked locking in generatedComponent relies on this being volatile, so other threads
     * see a fully built manager.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    var contextWrapper: ContextWrapper? = null
    /**
     * Taken from Hilt's get-context fix flag; when true, getContext goes on to build and return
     * the wrapper even while the fragment has no context.
     */
    var contextReady = false
    var injected = false
    /**
     * The body runs only while no wrapper exists, so repeated attaches keep the first wrapper.
     */
    fun initContextWrapper() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        if (super.getContext() == null && !contextReady) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    fun injectOnce() {
        if (injected) return
        // The flag is set first because both onAttach overloads call this, and injection must
        // happen only once.
        injected = true
        // Casts itself to AlarmSettingFragment to assign dialogManager from the activity
        // component's dialog queue provider.
        val injector = generatedComponent() as ViewModelComponent
        (this as AlarmSettingFragment).dialogManager =
            (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
    }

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

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        initContextWrapper()
        injectOnce()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with a Hilt context so views inflated here can resolve
        // fragment-scoped injection.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manualContext = contextWrapper
        // Throws IllegalStateException when the fragment is reattached to an activity other than
        // the one its wrapper was built from.
        check(manualContext == null || FragmentComponentManager.findActivity(manualContext) === activity) {
            ("onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.")
        }
        initContextWrapper()
        injectOnce()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
