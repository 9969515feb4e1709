/*
 * Gives a view-bound bottom-sheet fragment its Hilt wiring. The fragment's context and layout
 * inflater are wrapped in a Hilt context wrapper, a FragmentComponentManager is built lazily and
 * supplies the generated component, and the default ViewModel factory goes through Hilt's fragment
 * factory. Both onAttach overloads build the wrapper through ensureComponentManager, and the
 * injected flag lets only the first of them touch the component. getContext relies on that
 * wrapper.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding as BindingHolder
import app.permission3.BaseBottomSheetFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class BaseHiltFragment<T : BindingHolder> : BaseBottomSheetFragment<T>(), GeneratedComponentManager<Any> {
    /**
     * Wrapper returned by getContext. It is built once from the host context and nothing in this
     * class clears it.
     */
    private var componentManager: ContextWrapper? = null
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. While false, getContext returns
     * null whenever the underlying context is null.
     */
    private var componentReady = false

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var fragmentComponentManager: FragmentComponentManager? = null

    private val componentLock = Any()
    /**
     * Shared by both onAttach overloads, so whichever runs first does the one-time component
     * access and the other skips it.
     */
    private var injected = false

    final override fun getContext(): Context? {
        if (super.getContext() == null && !componentReady) return null
        ensureComponentManager()
        return componentManager
    }

    final override fun generatedComponent(): Any {
        if (fragmentComponentManager == null) {
            synchronized(componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = FragmentComponentManager(this)
                }
            }
        }
        // Not null here, because the block above assigns it when needed and this class never
        // resets it.
        return fragmentComponentManager!!.generatedComponent()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true
            // Nothing is injected here; the casts check the component and fragment types
            generatedComponent() as EntryPointBottomSheetInjector
            this as HomeAdDialog
        }
    }

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater get the Hilt wrapper as their context, not the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Only the first call builds the wrapper; later calls return at once, so repeated attaches
     * reuse it.
     */
    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Called when the fragment is attached to its host.
     * @param activity - hosted in activity
     */
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        // An existing wrapper must resolve to the activity now being attached; reattaching to a
        // different activity fails here.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        if (!injected) {
            injected = true
            generatedComponent() as EntryPointBottomSheetInjector
            this as HomeAdDialog
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory wraps the superclass default and receives it as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
