/*
 * Gives a binding-based sheet the Hilt wiring it needs: a lazily built FragmentComponentManager, a
 * component-aware context wrapper, a Hilt view-model factory and a one-time injection. Both
 * onAttach overloads call initComponentManager and then injectIfNeeded, so the wrapper exists
 * before injection resolves the component. getContext and onGetLayoutInflater hand out wrapped
 * contexts so lookups go through this fragment's component. Injection writes into
 * PanelJoinIntroFragment's dialogQueue and also sets dialogManager to it.
 */
package app.panel.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import app.app.BaseBindingFragment
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager

abstract class HiltBaseBottomSheet<T: BindingHolder>: BaseBindingFragment<T>(), GeneratedComponentManager<Any> {
    /**
     * Read from the Hilt flag on first init; when true, getContext returns the cached wrapper even
     * while the host context is null.
     */
    var disableGetContext = false
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager another thread
     * created under the lock.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    var componentContext: ContextWrapper? = null
    val componentLock = Any()
    /**
     * Both onAttach overloads can run for one attach; this flag turns the second call into a
     * no-op.
     */
    var injected = false

    fun initComponentManager() {
        // Only the first call builds the wrapper; onAttach(Activity) later compares its activity
        // against this one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectIfNeeded() {
        if (!injected) {
            // Set before the component is resolved, so a throw below is not retried on the next
            // attach.
            injected = true
            // generatedComponent builds the component on first use; the result is cast to
            // ViewModelComponent to reach the activity component's dialog queue provider.
            val injector = generatedComponent() as PanelJoinIntroFragmentInjector
            (this as PanelJoinIntroFragment).dialogQueue =
                (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
            // The same queue shows the page's dialogs (BaseFragment.showDialog).
            dialogManager = dialogQueue
        }
    }

    final override fun getContext(): Context? {
        // With the fix enabled, a detached fragment reports null instead of a stale wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null
        }
        initComponentManager()
        return componentContext
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            // Double-checked: only the first thread inside the lock creates the manager, later
            // callers reuse it, so the !! below cannot fail.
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
        initComponentManager()
        injectIfNeeded()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated here get a context wrapping the inflater, so their Hilt lookups also
        // resolve through this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // An existing wrapper must belong to this same activity; reattaching to another activity
        // throws IllegalStateException.
        check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        initComponentManager()
        injectIfNeeded()
    }

    /**
     * ViewModels created with this fragment as owner go through Hilt's factory, falling back to
     * the default one.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
