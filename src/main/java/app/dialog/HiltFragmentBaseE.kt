/*
 * Hilt base for FriendDialog: it lazily builds a single FragmentComponentManager, hands out a
 * context wrapper for getContext and layout inflation, and supplies Hilt's ViewModel factory. The
 * two attach callbacks repeat the same inline sequence, guarded by injectionDone so only the first
 * run fetches the component and casts this to FriendDialog.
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

abstract class HiltFragmentBaseE<T : BindingHolder> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var componentContext: ContextWrapper? = null
    private var hiltContextReady = false
    private val componentLock = Any()
    private var injectionDone = false

    override fun getContext(): Context? {
        // With no host context, null is returned unless hiltContextReady was set; otherwise the
        // wrapper is created on demand and returned.
        if (super.getContext() == null && !hiltContextReady) return null
        ensureComponentContext()
        return componentContext
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                // One manager per fragment: the inner check stops a second thread from building
                // another.
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        // Only the first of the two attach callbacks gets past this guard.
        if (!injectionDone) {
            injectionDone = true
            val entryPoint = generatedComponent() as FriendDialog_GeneratedInjector
            (this as FriendDialog).apply {
            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone is tied to the Hilt wrapper, so views it inflates see that wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private fun ensureComponentContext() {
        if (componentContext == null) {
            // Built from the host context via super to avoid re-entering the overridden
            // getContext.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val componentContext = componentContext
        // A second attach to a different activity fails this check with IllegalStateException.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }

        ensureComponentContext()
        if (!injectionDone) {
            injectionDone = true
            val entryPoint = generatedComponent() as FriendDialog_GeneratedInjector
            (this as FriendDialog).apply {
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
