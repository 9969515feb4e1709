/*
 * Wires dependency injection into a fragment base class, which the panel settings screen extends.
 * generatedComponent lazily builds one FragmentComponentManager under a lock. Its context wrapper
 * is handed out by getContext and used by the layout inflater, so code that reads either one can
 * reach the component. Both onAttach overloads call super, then create the wrapper and then inject
 * once, which copies a dialog queue from the activity component into PanelSettingFragment. The
 * ViewModel factory is routed through DefaultViewModelFactories.
 */
package app.ui.panelsetting

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class BaseInjectFragment<T : ViewBinding> : com.callenia.run2gather.ui.base.BaseFragment<T>(), GeneratedComponentManager<Any> {

    /**
     * Marked volatile so the unlocked null check in generatedComponent sees a manager that another
     * thread has already created.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * Created once on first attach or getContext, then reused, so later attaches must come from
     * the same activity.
     */
    private var componentContext: ContextWrapper? = null
    private val componentLock = Any()
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps injection to a single
     * pass.
     */
    private var injected = false

    // When set, getContext() hands out the wrapper even while the fragment is detached.
    private var hasGlobalContext = false

    /**
     * Builds the wrapper only when none exists, and records hasGlobalContext from the host context
     * at that moment.
     */
    private fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasGlobalContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Assumes this instance is a PanelSettingFragment and that the generated component implements
     * both injector interfaces.
     */
    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as PanelSettingFragmentInjector
            val viewModelComponent = component as ViewModelComponent
            val activityComponent = viewModelComponent.activityComponent
            val dialogQueue = activityComponent.dialogQueueProvider

            (this as PanelSettingFragment).dialogManager = dialogQueue.get() as DialogQueue
        }
    }

    /**
     * Returns null while detached unless hasGlobalContext is set; otherwise it always returns the
     * wrapper, creating it if needed.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !hasGlobalContext) {
            return null
        }

        ensureComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Uses double-checked locking, so concurrent first calls share one manager instead of each
     * building their own.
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

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        injectIfNeeded()
    }

    /**
     * Clones the inflater with the wrapper so that views inflated for this fragment see the
     * component context.
     */
    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(bundle)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val contextWrapper = componentContext
        // A wrapper from an earlier attach must belong to this same activity, so reattaching to a
        // new activity throws IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        ensureComponentContext()
        injectIfNeeded()
    }
}
