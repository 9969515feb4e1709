/*
 * Gives ChallengeFragment Hilt-style injection on top of BaseFragment. A FragmentComponentManager
 * is created lazily under a lock and supplies the component. A context wrapper from the same
 * manager is built once, returned by getContext and handed to the layout inflater. On attach the
 * wrapper is built first, and then the dialog queue is pulled once from the activity component
 * into dialogManager, guarded by injected. View models asked for through the default factory go
 * through Hilt's fragment factory.
 */
package app.challenge.detail

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import di.AppFragmentComponent
import app.dialog.DialogQueue
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class HiltChallengeFragmentBase<T: BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any> {
    /**
     * Holds the result of the get-context fix flag check; while it is true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    var isContextInitialized = false
    /**
     * Volatile, so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    @Volatile
    var fragmentComponentManager: FragmentComponentManager? = null
    var componentManager: ContextWrapper? = null
    val componentLock = Any()
    /**
     * Both onAttach overloads call injectFragment, and this flag lets only the first call inject.
     */
    var injected = false

    /**
     * Double-checked: the outer test avoids locking once the manager exists, and the inner test
     * stops two threads that both saw null from each building a manager.
     */
    override fun generatedComponent(): Any {
        if (fragmentComponentManager == null) {
            synchronized(componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager =
                        FragmentComponentManager(
                            this,
                        )
                }
            }
        }

        return fragmentComponentManager!!.generatedComponent()
    }

    fun initComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext() rather than the override, because the override would call
            // back into this method.
            componentManager = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this,
            )

            isContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectFragment() {
        if (!injected) {
            // Set before the lookup, so a repeat call during or after injection does nothing.
            injected = true
            val component = generatedComponent() as DrawingContent

            (this as ChallengeFragment).dialogManager = (component as AppFragmentComponent).activityComponent.dialogQueue.get() as DialogQueue
        }
    }

    override fun getContext(): Context? {
        // Returns null only while there is no host context and the flag is false; otherwise the
        // wrapper is built if needed and returned in place of the raw context.
        if (super.getContext() == null && !isContextInitialized) {
            return null
        }

        initComponentManager()

        return componentManager
    }

    override fun onAttach(context: Context) {
        // In AndroidX, super.onAttach(context) calls onAttach(activity) when the host has an
        // activity, so the overload below usually does the setup first and these two calls find it
        // already done.
        super.onAttach(context)

        initComponentManager()
        injectFragment()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)

        // Views inflated here get a context that wraps this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // Ensure that that the activity used to create the ViewComponentManager is this parent's
        // owner activity when we use a ContextWrapper.
        val componentManager = componentManager
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when the same instance is attached again after its activity is recreated.
        check(componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity) {
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        }

        initComponentManager()
        injectFragment()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's fragment factory sits in front of the default factory that super supplies.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory,
        )
    }
}
