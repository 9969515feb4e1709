/*
 * Hilt base for AttendTodayFragment: on attach it builds one Hilt context wrapper around the host
 * context and then, once only, sets the fragment's dialogManager from the activity component's
 * dialog queue provider. The fragment component manager behind that injection is created lazily on
 * first use. getContext hands out the cached wrapper, and each layout inflater is cloned over a
 * new wrapper, so inflated views also get a Hilt context.
 */
package app.attend.request

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import app.permission3.BaseFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of [AttendTodayFragment]: wraps the fragment context and injects the activity's
 * dialog queue when the fragment is attached.
 */
abstract class BaseHiltTodayFragment<T : BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any?> {

    private var contextWrapper: ContextWrapper? = null
    /**
     * Read from the host context at the moment the wrapper is first built, and kept with that
     * wrapper afterwards.
     */
    private var disableGetContextFix = false

    /**
     * Volatile, with the lock below, so the double check in generatedComponent yields a single
     * manager even when two threads race on first use.
     */
    @Volatile
    private var component: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    /** Builds the wrapper once; later calls keep the first wrapper and flag. */
    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Null while detached unless the context fix is disabled; then the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) return null
        ensureContextWrapper()
        return contextWrapper
    }

    final override fun generatedComponent(): Any? {
        if (component == null) {
            synchronized(componentLock) {
                if (component == null) {
                    component = FragmentComponentManager(this)
                }
            }
        }
        return component!!.generatedComponent()
    }

    /** Injects once: a second attach does not inject again. */
    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // The generated component must be a ViewModelComponent; any other component type fails
            // this cast when the fragment attaches.
            val fragmentComponent = generatedComponent() as ViewModelComponent
            (this as AttendTodayFragment).dialogManager =
                fragmentComponent.activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    /**
     * Both attach overloads build the wrapper and then inject; whichever runs second finds both
     * already done, because each step checks its own state first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Unlike getContext, this wraps the inflater's own context, with a fresh wrapper on every
        // call instead of the cached one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A wrapper from an earlier attach must belong to the same activity.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        ensureContextWrapper()
        injectIfNeeded()
    }

    /**
     * View models fetched through this fragment use Hilt's fragment factory, which wraps the base
     * class's default factory.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
