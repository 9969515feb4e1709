/*
 * Hilt base for a dialog fragment whose concrete type is IntroduceDialog. ensureContext lazily
 * creates a wrapped context from the base context, and getContext and cloned layout inflaters
 * supply it. A FragmentComponentManager is made on first use of generatedComponent. Each attach
 * sets up the wrapper and then, only the first time, casts the component to ResetCounterTask and
 * this fragment to IntroduceDialog; the activity overload also checks that the activity has not
 * changed.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.permission3.BaseDialogFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

/**
 * Hilt base class of [IntroduceDialog]: wraps the context and resolves the generated component.
 */
abstract class HiltBaseFragment<T : BindingHolder> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    /**
     * Created once under componentLock; volatile so that readers outside the lock see the finished
     * object.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    var hiltContext: ContextWrapper? = null

    var contextInjected = false

    val componentLock = Any()

    /**
     * Turns true on the first attach, so the casts in either onAttach run only once even if both
     * overloads are called.
     */
    var injected = false

    /**
     * Returns null only if there is no base context and the flag from FragmentGetContextFix is
     * false; otherwise it returns the wrapper, creating it if needed.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextInjected) {
            null
        } else {
            ensureContext()
            hiltContext
        }
    }

    /**
     * The first check avoids the lock on later calls, and the second, inside the lock, stops two
     * threads from both creating the manager.
     */
    override fun generatedComponent(): Any {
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
        ensureContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ResetCounterTask).javaClass
            // If the fragment is not an IntroduceDialog, this cast throws ClassCastException on
            // the first attach.
            this as IntroduceDialog
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated here get the Hilt-wrapped context, not the raw host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun ensureContext() {
        if (hiltContext == null) {
            // Built from the base context at the time of the first call and kept after that; later
            // context changes do not replace it.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext = hiltContext
        // A retained fragment reattached to a different activity fails here with
        // IllegalStateException.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ResetCounterTask).javaClass
            this as IntroduceDialog
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // View model creation for this fragment goes through Hilt's fragment factory, which wraps
        // the inherited one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
