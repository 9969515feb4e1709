/*
 * Hilt base for CompleteDialog: one FragmentComponentManager is created lazily per instance, the
 * host context and inflater are wrapped in its context wrapper, and ViewModels come from Hilt's
 * fragment factory. Both attach callbacks share injectIfNeeded, which sets the dialog's repository
 * once from the application component.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.api.AppSettingsApi
import app.di.ViewModelComponent
import app.permission3.BaseDialogFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class HiltFragmentBaseD<T : BindingHolder> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var componentContext: ContextWrapper? = null
    private var hiltContextReady = false
    private val componentLock = Any()
    private var injectionDone = false

    override fun getContext(): Context? {
        // The early null return covers the detached state; after the wrapper exists, a true
        // hiltContextReady keeps returning it.
        if (super.getContext() == null && !hiltContextReady) return null
        ensureComponentContext()
        return componentContext
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                // Checked again under the lock so racing callers share one manager.
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        injectIfNeeded()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private fun ensureComponentContext() {
        if (componentContext == null) {
            // super.getContext() is required here because the overridden getContext would call
            // back into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun injectIfNeeded() {
        if (!injectionDone) {
            // The flag is set first, so a second attach skips injection even if the first attempt
            // threw partway.
            injectionDone = true
            // The cast to CompleteDialog throws for any other subclass; the repository gets one
            // AppSettingsApi from the application component's provider, fetched only on this first
            // injection.
            val entryPoint = generatedComponent() as CompleteDialog_GeneratedInjector
            (this as CompleteDialog).repository =
                (entryPoint as ViewModelComponent).applicationComponent.appSettingsApiProvider.get() as AppSettingsApi
        }
    }

    // Hilt Fragment no-reuse 정책 보장
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val componentContext = componentContext
        // Rejects reattachment to a different activity with IllegalStateException.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }

        ensureComponentContext()
        injectIfNeeded()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
