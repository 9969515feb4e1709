/*
 * Gives a view-binding BaseFragment a Hilt fragment component and injects the dialog queue into a
 * PointTotalFragment. The onAttach overloads create the wrapped context once, then inject.
 * getContext and onGetLayoutInflater return FragmentComponentManager wrappers, so lookups from the
 * fragment and its views find the component. generatedComponent creates its manager lazily behind
 * componentLock. The injected flag limits injection to once per instance.
 */
package point

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import app.di.ViewModelComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class HiltFragmentBaseSecond<T : BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any> {

    /**
     * Context wrapper created on first attach and then kept, so a repeat attach to the same
     * activity reuses it.
     */
    var componentManager: ContextWrapper? = null
    /**
     * True when FragmentGetContextFix is disabled for the context. getContext then still returns
     * the wrapper once the host context has gone.
     */
    var contextAvailable = false
    @Volatile
    var componentHolder: FragmentComponentManager? = null
    val componentLock = Any()
    var injected = false

    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(
                super.getContext(), this
            )
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onGetLayoutInflater(
        savedInstanceState: Bundle?
    ): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        return baseInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseInflater, this)
        )
    }

    final override fun getContext(): Context? {
        // Gives null before the first attach. After detach it also gives null unless
        // contextAvailable is true.
        if (super.getContext() == null && !contextAvailable) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Reject attaching again with a different Context
        val componentManager = this.componentManager
        // The existing wrapper must lead back to the activity now attaching. A different activity
        // makes checkState throw.
        val managerCtx = componentManager != null && FragmentComponentManager.findActivity(componentManager) == activity
        Preconditions.checkState(
            componentManager == null || managerCtx,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectFragment()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectFragment()
    }

    final override fun generatedComponent(): Any {
        if (componentHolder == null) {
            // The volatile field is checked once without the lock and again while holding it, so
            // concurrent callers share a single FragmentComponentManager.
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }

    fun injectFragment() {
        if (!injected) {
            // The flag is set first, so a second attach, or the other onAttach overload, does not
            // inject again.
            injected = true
            // These casts hold only for a PointTotalFragment whose component is also a
            // ViewModelComponent. Otherwise a ClassCastException is thrown.
            val component = generatedComponent() as PointTotalFragmentInjector
            (this as PointTotalFragment).dialogManager =
                (component as ViewModelComponent).activityComponent.dialogQueueProvider.get() as app.dialog.DialogQueue
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory wraps the fragment's default one, so view models can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
