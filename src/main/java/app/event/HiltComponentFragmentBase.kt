/*
 * Gives a view-binding fragment a Hilt component. It sets up a fragment-scoped
 * FragmentComponentManager on demand, a ContextWrapper tied to this fragment that getContext and
 * layout inflation hand out, and a Hilt view-model factory. Either onAttach overload first creates
 * the wrapper, then runs a one-time injection that pulls the activity component's dialog queue
 * into the concrete fragment. Later calls reuse the cached wrapper and component, and a second
 * attach to a different activity is rejected. bindViews from the base class is routed to the
 * abstract initView.
 */
package app.event

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding as BindingHolder
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import dagger.hilt.internal.GeneratedComponentManager
import app.permission3.BaseFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper

abstract class HiltComponentFragmentBase<T : BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any?> {
    /**
     * Read by getContext: when true, a null base context no longer makes getContext return null.
     */
    private var injected = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var componentContext: ContextWrapper? = null

    private val componentLock = Any()
    /**
     * Lets the two onAttach overloads share one injection, whichever of them runs first.
     */
    private var injectedFlag = false

    fun ensureComponentContext() {
        if (componentContext == null) {
            // Created once and cached, so later calls return early even if the base context has
            // since changed.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * injectedFlag is set before the body runs, so injection happens once. The casts require the
     * component to implement ComponentFragmentInjector and ViewModelComponent, and this fragment
     * to be an EventFragment; otherwise a ClassCastException is thrown.
     */
    fun injectComponent() {
        if (!injectedFlag) {
            injectedFlag = true
            // Hand the dialog queue from the component to the concrete fragment
            val injector = generatedComponent() as ComponentFragmentInjector
            (this as EventFragment).dialogManager = ((injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue)
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !injected) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    override fun generatedComponent(): Any {
        // Double-checked locking on the volatile field builds the manager at most once across
        // threads.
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
        ensureComponentContext()
        injectComponent()
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val userLayoutInflater = super.onGetLayoutInflater(bundle)
        return userLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(userLayoutInflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        // Throws IllegalStateException when a wrapper already exists whose activity differs from
        // the one now attaching.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        ensureComponentContext()
        injectComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** EventFragment's name for bindViews: it gets the binding as a plain ViewBinding. */
    abstract fun initView(viewBinding: BindingHolder)

    override fun bindViews(holder: T) = initView(holder)
}
