/*
 * Gives a view-binding fragment Hilt setup: a wrapped Context, a lazily built component, and
 * one-time injection of the dialog queue. On attach, the context wrapper is built first and
 * injection follows. getContext returns that wrapper in place of the raw context, and the layout
 * inflater is cloned into a Hilt wrapper too, so views see the same component. The view-model
 * factory is also routed through Hilt's default fragment factories.
 */
package velrilix

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import app.permission3.BaseFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class HiltBaseFragment<T : ViewBinding> : BaseFragment<T>(), GeneratedComponentManager<Any> {

    private var contextWrapper: ContextWrapper? = null
    /**
     * Set together with contextWrapper from FragmentGetContextFix. When it is true, getContext
     * keeps returning the wrapper even after super.getContext() becomes null.
     */
    private var contextReady = false
    /**
     * Volatile is needed for the double-checked locking in generatedComponent, so that another
     * thread never sees a half-published manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val lock = Any()
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag keeps the injection to a single
     * run.
     */
    private var injected = false

    private fun ensureContext() {
        // Only the first call builds the wrapper; later attaches reuse it, and onAttach(Activity)
        // checks that they belong to the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // The cast means only VelriLixSettingFragment can extend this base.
            val component = generatedComponent() as VelriLixSettingFragmentInjector
            (this as VelriLixSettingFragment).dialogManager =
                (component as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    override fun getContext(): Context? {
        // Example: with no host yet and contextReady false, this returns null. Once the wrapper
        // exists and contextReady is true, the wrapper is returned even while detached.
        return if (super.getContext() == null && !contextReady) {
            null
        } else {
            ensureContext()
            contextWrapper
        }
    }

    override fun generatedComponent(): Any {
        // The first check skips the lock once the manager is set; the second check stops two
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        injectIfNeeded()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is rewrapped so that inflated views get a context carrying this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Re-attaching to a different activity than the one the existing wrapper was built from
        // fails here, because the wrapper and injected fields would be stale.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContext()
        injectIfNeeded()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
