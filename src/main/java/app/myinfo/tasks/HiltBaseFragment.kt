/*
 * Gives a fragment Hilt dependency injection. It lazily builds a context wrapper and a fragment
 * component, then sets the fragment's dialog manager once on attach. Both onAttach overloads run
 * the same init-then-inject sequence, and injectionDone limits injection to one pass. getContext,
 * the layout inflater and the view model factory all go through the component, so views and view
 * models resolve dependencies from it.
 */
package app.myinfo.tasks

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding as BindingHolder
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import app.permission3.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.Preconditions

abstract class HiltBaseFragment<VB: BindingHolder> : BaseFragment<VB>(), GeneratedComponentManager<Any> {
    var componentManager: ContextWrapper? = null
    /**
     * Read by getContext: when true, a wrapper is still returned after the host context has become
     * null.
     */
    var needsWrappedContext: Boolean = false
    val componentLock = Any()
    @Volatile
    var cachedComponent: FragmentComponentManager? = null
    var injectionDone = false

    fun initComponentContext() {
        if(componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            needsWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
    fun injectFragment() {
        if(!injectionDone) {
            injectionDone = true
            // These casts tie this base to MyInfoFragment; any other subclass fails here with
            // ClassCastException.
            val injector = generatedComponent() as MyInfoFragmentInjector
            val fragment = this as MyInfoFragment
            fragment.dialogManager = (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }
    final override fun getContext(): Context? {
        return when {
            // Returns null only when there is no host context and the flag is off. Otherwise it
            // returns the wrapper, which is created the first time it is needed.
            super.getContext() == null && !needsWrappedContext -> null
            else -> {
                initComponentContext()
                componentManager
            }
        }
    }
    final override fun generatedComponent(): Any {
        if(cachedComponent == null) {
            // The second null test inside the lock stops two threads from each creating a
            // FragmentComponentManager.
            synchronized(componentLock) {
                if(cachedComponent == null) cachedComponent = FragmentComponentManager(this)
            }
        }
        return cachedComponent!!.generatedComponent()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        injectFragment()
    }
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val base = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater into a wrapped context lets inflated views reach the fragment's
        // component.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this))
    }
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // after reattaching to a new one.
        Preconditions.checkState(componentManager === null || FragmentComponentManager.findActivity(componentManager) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initComponentContext()
        injectFragment()
    }
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
