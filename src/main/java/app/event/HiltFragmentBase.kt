/*
 * Supplies the same Hilt setup to a bottom-sheet fragment: a lazily built
 * FragmentComponentManager, a ContextWrapper tied to this fragment for getContext and layout
 * inflation, and Hilt's view-model factory. Both onAttach overloads create the wrapper first and
 * then run their guarded one-time step, so whichever is called first does it.
 */
package app.event

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.permission3.BaseBottomSheetFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper

abstract class HiltFragmentBase<T : BindingHolder> : BaseBottomSheetFragment<T>(), GeneratedComponentManager<Any?> {
    private var injected = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var componentContext: ContextWrapper? = null
    private val componentLock = Any()
    private var injectedFlag = false

    override fun getContext(): Context? {
        // With no base context, null is returned unless the FragmentGetContextFix flag was found
        // disabled when the wrapper was made.
        if (super.getContext() == null && !injected) {
          return null
        }
        ensureComponentContext()
        return componentContext
    }

    override fun generatedComponent(): Any {
        // The volatile field plus the lock ensure at most one manager is created, even when
        // threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        // injectedFlag is set before the body, so the other onAttach overload skips it.
        if (!injectedFlag) {
            injectedFlag = true
            (generatedComponent()as CampaignClickListener).javaClass
            this as RandomPointCompleteDialog
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater see a context wrapped for this fragment rather than
        // the plain one.
        val contextWrapper: ContextWrapper = FragmentComponentManager.createContextWrapper(layoutInflater, this)
        return layoutInflater.cloneInContext(contextWrapper)
    }

    fun ensureComponentContext() {
        if (componentContext == null) {
            // Built once; both the wrapper and the flag keep their first computed values.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext: ContextWrapper? = this.componentContext
        // Throws IllegalStateException if an earlier attach created a wrapper for a different
        // activity.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        ensureComponentContext()
        if (!injectedFlag) {
            injectedFlag = true
            (generatedComponent() as CampaignClickListener).javaClass
            this as RandomPointCompleteDialog
        }
    }

    /**
     * Hilt's fragment factory wraps the superclass default factory for the view models this
     * fragment requests.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
