/*
 * Gives a view-binding fragment Hilt's fragment wiring by hand, with the injection target being
 * the JoinCertificateFragment subclass. On attach, both onAttach overloads first ensure a context
 * wrapper exists and then inject a dialog queue taken from the activity component. Flags make each
 * of those steps take effect once per instance. One lazily built FragmentComponentManager backs
 * injection, getContext, the cloned layout inflater and the view-model factory, so everything the
 * fragment creates shares that component.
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
abstract class HiltBindingFragment<T : ViewBinding> : BaseFragment<T>(), GeneratedComponentManager<Any?> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var fragmentContextWrapper: ContextWrapper? = null
    private val componentLock = Any()
    private var injected = false
    /**
     * Set when Hilt's get-context fix is disabled; getContext then keeps returning the wrapper
     * after detach instead of null.
     */
    private var contextFlag = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper: ContextWrapper? = fragmentContextWrapper
        // An existing wrapper must point at this same activity; attaching the instance to a
        // different activity fails the check, as the wrapper and component belong to the first
        // one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureContextWrapper()
        injectIfNeeded()
    }

    // Injects the dialog queue once from the generated component.
    private fun injectIfNeeded() {
        // Guards against injecting twice when both onAttach overloads run. The cast throws
        // ClassCastException unless the subclass is JoinCertificateFragment.
        if (!injected) {
            injected = true
            val component: JoinCertificateInjector = generatedComponent() as JoinCertificateInjector
            (this@HiltBindingFragment as JoinCertificateFragment).dialogManager =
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
        // When detached, super.getContext() is null and null is returned, unless the fix is
        // disabled; that flag is only ever set after a wrapper exists, so the stale wrapper comes
        // back.
        if (super.getContext() == null && !contextFlag) {
            return null
        }
        ensureContextWrapper()
        return fragmentContextWrapper
    }

    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(componentLock) {
                // Second check under the lock so concurrent callers end up sharing one manager.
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
        // Inflating through a wrapped context lets views in this fragment reach the fragment
        // component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory wraps the default one so view models created here can get injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
