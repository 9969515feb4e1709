/*
 * Gives a view-binding fragment Hilt's fragment wiring by hand: on attach it wraps the host
 * context, builds the fragment component and injects a dialog queue into the
 * JoinSuccessionFragment subclass. Both onAttach overloads run the same two steps in the same
 * order, ensureContextWrapper and then injectIfNeeded. Flags make each of those steps take effect
 * once per instance. generatedComponent lazily creates one FragmentComponentManager, which then
 * serves injection, the wrapped context, the layout inflater and the view-model factory, so views
 * and view models see the same component.
 */
package app.join

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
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
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

@Suppress("Unused")
abstract class HiltBindingBaseFragment<T : ViewBinding> : BaseFragment<T>(), GeneratedComponentManager<Any?> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var fragmentContextWrapper: ContextWrapper? = null
    private val componentLock = Any()
    private var injected = false
    /**
     * True when Hilt's get-context fix is disabled for this context; getContext then keeps handing
     * out the wrapper after detach.
     */
    private var contextFlag = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper: ContextWrapper? = fragmentContextWrapper
        // A wrapper left from an earlier attach must belong to this same activity, because the
        // wrapper and component are tied to the first activity; attaching the instance to a
        // different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureContextWrapper()
        injectIfNeeded()
    }

    // Injects the dialog queue once from the generated component.
    private fun injectIfNeeded() {
        // The flag makes a second onAttach call a no-op. The cast requires the concrete subclass
        // to be JoinSuccessionFragment, otherwise it throws ClassCastException.
        if (!injected) {
            injected = true
            val component: JoinSuccessionInjector = generatedComponent() as JoinSuccessionInjector
            (this@HiltBindingBaseFragment as JoinSuccessionFragment).dialogManager =
                (component as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    private fun ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // After detach super.getContext() is null, and null is returned unless the fix is
        // disabled; contextFlag can only be true once a wrapper exists, so that old wrapper is
        // returned instead.
        if (super.getContext() == null && !contextFlag) {
            return null
        }
        ensureContextWrapper()
        return fragmentContextWrapper
    }

    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(componentLock) {
                // Rechecked under the lock so two threads that both passed the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultInflater: LayoutInflater = super.onGetLayoutInflater(
            savedInstanceState)
        // Cloning onto a wrapped context lets views inflated by this fragment reach the fragment's
        // component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory with Hilt's so view models created for this fragment can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
