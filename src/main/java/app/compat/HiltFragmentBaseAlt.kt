/*
 * Gives the notice list fragment Hilt injection and connects the base's binding hooks to abstract
 * methods. A lock guards the lazy creation of the fragment component manager. A single context
 * wrapper, made on first need, backs getContext and both onAttach overloads. Each attach calls
 * injectFragment, which runs only once and puts the activity component's dialog queue into
 * dialogManager. Binding creation and view setup go to inflateBinding and initView, and view
 * models come from Hilt's fragment factory layered on the base default.
 */
package app.compat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding as BindingHolder
import app.base.BaseFragment
import app.dialog.DialogQueue
import app.di.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class HiltFragmentBaseAlt<T : BindingHolder> :
    BaseFragment<T>(), GeneratedComponentManager<Any> {

    /**
     * Assigned in initComponentManager. While false, getContext gives null whenever the fragment
     * has no underlying context, such as before attach.
     */
    var disableGetContextFix = false
    /**
     * Volatile so the lock-free check in generatedComponent observes a manager stored by another
     * thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    // Context wrapper returned by getContext()
    var fragmentComponentManager: ContextWrapper? = null
    /**
     * Lock object used solely by generatedComponent, so only one manager is ever built.
     */
    val componentLockField = Any()
    /**
     * Flipped before injecting, so the second onAttach overload's call to injectFragment returns
     * at once.
     */
    var injected = false

    /**
     * Example: with no context yet and the flag false, the result is null. After attach, the first
     * call creates the wrapper and later calls return the same object.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentManager()
        return fragmentComponentManager
    }

    /**
     * Skips work once a wrapper exists, so the first context's wrapper is kept. The flag is
     * refreshed only when it is made.
     */
    fun initComponentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this
            )
            disableGetContextFix =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The outer check avoids the lock after creation, and the inner check keeps two threads that
     * both found null from creating two managers.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLockField) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Called after the base attach, so super.getContext() is available when the wrapper is
        // made.
        initComponentManager()
        injectFragment()
    }

    /**
     * Every call clones the base inflater into a fresh wrapper, so views inflated by the subclass
     * use a context bound to this fragment.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this)
        )
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A wrapper built earlier must belong to the same activity
        val fragmentContext = fragmentComponentManager
        check(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        // Repeats the context overload's steps. The existing-wrapper check and the injected flag
        // turn a second run into a no-op.
        initComponentManager()
        injectFragment()
    }

    /**
     * Computed on every read, placing the base default factory inside the factory Hilt provides
     * for this fragment.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun injectFragment() {
        if (!injected) {
            injected = true
            // The component and the fragment are cast to the list screen's types, then the
            // activity component's provider supplies the dialog queue.
            val injector = generatedComponent() as NoticeFragmentInjector
            (this as NoticeFragment).dialogQueue =
                (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    /** The notice screens build their binding here; createBinding hands it to the base. */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder

    /** The notice screens fill their binding here, once the view exists. */
    abstract fun initView(holder: BindingHolder?)

    /**
     * The binding comes from the subclass and is returned unchanged to the base.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): BindingHolder = inflateBinding(inflater, group)

    /**
     * Hands the base's typed binding to initView as the untyped holder it accepts.
     */
    override fun bindViews(holder: T) = initView(holder)

    /** The queue injectFragment fills: the base's dialogManager under the injected name. */
    var dialogQueue: DialogQueue
        get() = dialogManager
        set(value) {
            dialogManager = value
        }
}
