/*
 * Wires a view-binding fragment into Hilt manually by wrapping its context, creating the
 * FragmentComponentManager on first use and returning Hilt's view-model factory. Each attach first
 * ensures the wrapper and then injects the dialog queue from the activity component, once per
 * instance. The injected queue lands in the base class's dialogManager through the dialogQueue
 * property.
 */
package app.badge

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import app.permission3.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class HiltWrappedFragment<T: androidx.viewbinding.ViewBinding>: BaseFragment<T>(), GeneratedComponentManager<Any> {

    /**
     * Created on the first attach and kept afterwards; getContext hands it out in place of the raw
     * host context.
     */
    private var componentManager: ContextWrapper? = null

    /**
     * Copied from FragmentGetContextFix at wrapper creation; if true, getContext still returns the
     * wrapper after detach.
     */
    private var isHiltContext = false

    @Volatile
    private var generatedComponent: FragmentComponentManager? = null
    private val componentLock = Any()

    private var injected = false

    /**
     * Only the first call builds the wrapper, so a later attach to another activity keeps the old
     * one; onAttach(Activity) is what rejects that case.
     */
    private fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() != null || isHiltContext) {
            ensureComponentManager()
            return componentManager
        }
        return null
    }

    /**
     * The unlocked null test skips the lock once the manager exists, and the second test under the
     * lock stops two racing threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponent!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectFragment()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var inflater = super.onGetLayoutInflater(savedInstanceState)
        inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
        return inflater
    }

    // Fails if the fragment gets attached again to a different activity.
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        // Compares by identity with the activity found inside the existing wrapper; any other
        // activity makes check throw IllegalStateException.
        check(componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity) {
            (
                "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
                )
        }
        ensureComponentManager()
        injectFragment()
    }

    /**
     * Wraps the base's default factory so that Hilt view models get injected, with the base
     * factory handling the rest.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun injectFragment() {
        // Marked before the lookup and cast, so a failure here is not repeated on the next attach.
        if (!injected) {
            injected = true
            (this as BadgeFragment).dialogQueue =
                ((generatedComponent() as BadgeFragmentInjector) as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    /** The queue injectFragment fills: the base's dialogManager under the injected name. */
    var dialogQueue: DialogQueue
        get() = dialogManager
        set(value) {
            dialogManager = value
        }
}
