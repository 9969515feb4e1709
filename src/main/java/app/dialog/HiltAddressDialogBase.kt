/*
 * Does Hilt's fragment wiring by hand for a dialog base. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context and layout inflater in Hilt's context
 * wrapper, injects once on attach and supplies Hilt's view-model factory. Both onAttach overloads
 * wrap the context first and then inject; the injected flag makes the second call a no-op.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.permission3.BaseDialogFragment
import app.di.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager

abstract class HiltAddressDialogBase<T : ViewBinding> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    @Volatile
    var generatedComponent: FragmentComponentManager? = null
    var componentManager: ContextWrapper? = null
    var isContextInjected: Boolean = false
    val componentLock = Any()
    var injected = false

    final override fun getContext(): Context? {
        // Null only when the fragment has no host context and the flag recorded at wrapping is
        // false; once wrapped, the same wrapper is returned.
        if (super.getContext() == null && !isContextInjected) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    final override fun generatedComponent(): Any {
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponent!!.generatedComponent()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the Hilt wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Wrapping happens once; the first host context decides both the wrapper and the flag.
            isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        if (!injected) {
            injected = true
            // These casts need the component to be a DialogInjector and a ViewModelComponent, and
            // the subclass to be an AddressDialog; otherwise attach throws ClassCastException.
            val injector = generatedComponent() as DialogInjector
            val dialog = this as AddressDialog
            val manager = (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val parentComponentManager = componentManager
        // A later attach must come from the same activity the wrapper was built on.
        Preconditions.checkState(
            parentComponentManager == null || FragmentComponentManager.findActivity(parentComponentManager) === activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        inject()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory)
    }
}
