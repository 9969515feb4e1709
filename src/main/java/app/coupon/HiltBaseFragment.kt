/*
 * Gives a view-bound fragment Hilt's fragment component by hand: it wraps the host context, lazily
 * creates one FragmentComponentManager under a lock and injects a DialogQueue on attach. Both
 * onAttach overloads run the same context setup and a one-time injection, and flags make a second
 * attach skip the work. getContext hands out the wrapped context, and the layout inflater and view
 * model factory are routed through Hilt. Injection casts this instance to CouponBrandFragment and
 * its component to CouponBrandFragmentInjector and ViewModelComponent, so a subclass must satisfy
 * all three casts.
 */
package app.coupon

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import app.permission3.BaseFragment

abstract class HiltBaseFragment<T : BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any?> {
    private var hiltContextManager: ContextWrapper? = null
    /**
     * Set from Hilt's context fix flag; when true, getContext returns the wrapper without checking
     * the base context for null.
     */
    private var injected = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock: Any = Any()
    private var injectionDone = false

    private fun initContextManager() {
        if (hiltContextManager == null) {
            hiltContextManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun injectComponent() {
        if (!injectionDone) {
            injectionDone = true
            // Runs once per instance; the activity component reached through ViewModelComponent
            // supplies the dialog queue put into dialogManager.
            val injector = generatedComponent() as CouponBrandFragmentInjector
            (this as CouponBrandFragment).dialogManager =
                (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    override fun getContext(): Context? {
        // With no base context and the flag off, null is returned, as for a detached fragment.
        return if (super.getContext() == null && !injected) null else {
            initContextManager()
            hiltContextManager
        }
    }

    override fun generatedComponent(): Any? {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from creating two.
        if (componentManager == null) {
            synchronized(componentLock) {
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
        injectComponent()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with a Hilt context wrapper so views inflated for this fragment
        // are built in the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = hiltContextManager
        // Throws IllegalStateException if the existing wrapper belongs to a different activity, as
        // it would for a fragment reattached after being retained.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments" +
                    " should not be retained."
        }
        initContextManager()
        injectComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's fragment factory wraps the default one so view models requested here can be built
        // with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
