/*
 * Gives a view-binding fragment Hilt injection: a lazily built FragmentComponentManager supplies
 * the component, and a ContextWrapper around the host context is returned by getContext and used
 * for inflation. Both onAttach overloads build the wrapper first and then inject, so getContext,
 * inflation and the injected dialogManager all rely on attach having run. Null checks and the
 * injected flag make repeated attaches reuse the wrapper and skip reinjection.
 */
package app.event

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelComponent
import app.permission3.BaseFragment
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

public abstract class HiltBaseBottomSheet<T : BindingHolder> : BaseFragment<T>(),
    GeneratedComponentManager<Any> {
    public var disableGetContext = false

    @Volatile
    public var generatedComponentManager: FragmentComponentManager? = null

    // Context wrapper, created lazily by initComponentManager.
    public var componentManager: ContextWrapper? = null

    /**
     * Guards only the creation of generatedComponentManager; because that field is volatile, the
     * unlocked first check sees a manager another thread has already published.
     */
    public val componentManagerLock = Any()

    // Set in injectOnce and never unset.
    public var injected = false

    public final override fun generatedComponent(): Any {
        if (this.generatedComponentManager == null) {
            synchronized(this.componentManagerLock) {
                // Rechecked under the lock so two threads that both saw null cannot build two
                // managers.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }

        return this.generatedComponentManager!!.generatedComponent()
    }

    public final override fun onAttach(context: Context) {
        // super.onAttach runs first so super.getContext() is non-null when the wrapper is built
        // around it.
        super.onAttach(context)
        initComponentManager()
        injectOnce()
    }

    public final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get a Hilt-aware context instead of the bare inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    public final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manager: ContextWrapper? = this.componentManager
        // Read before initComponentManager so the wrapper from an earlier attach is compared: a
        // first attach or the same activity passes, while a different activity fails the check.
        Preconditions.checkState(
            manager == null || FragmentComponentManager.findActivity(manager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        injectOnce()
    }

    public final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    public fun initComponentManager() {
        if (this.componentManager == null) {
            // The wrapper and the flag come from the same base context, once; later calls keep
            // both.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Inject only once.
    public fun injectOnce() {
        if (!this.injected) {
            // The flag is set before the lookup, so a failing cast or provider is not retried on
            // the next attach.
            this.injected = true
            val component = generatedComponent() as FarmStatusResponseCompanion
            (this as SurveyTitleFragment).dialogManager =
                (component as ViewModelComponent).activityComponent.dialogQueueProvider.get() as app.dialog.DialogQueue
        }
    }

    // Before attach, returns null unless the get-context fix is disabled.
    public final override fun getContext(): Context? {
        return if (super.getContext() == null && !this.disableGetContext) null else {
            this.initComponentManager()
            this.componentManager
        }
    }

}
