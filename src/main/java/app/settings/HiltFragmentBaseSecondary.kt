/*
 * Does the same Hilt-style setup as HiltFragmentBase, but for SettingsSubFragment, whose
 * dialogManager receives the DialogQueue. On attach it creates one context wrapper bound to this
 * fragment and then injects once from the generated component's activityComponent. getContext, the
 * layout inflater and the default ViewModel factory all go through that wrapper or through Hilt's
 * factories. The FragmentComponentManager is created lazily and only once, under componentLock.
 * Casts in injectOnce throw unless this is a SettingsSubFragment and the component implements
 * SettingsSubFragmentInjector and ViewModelComponent.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding as BindingHolder
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import dagger.hilt.android.flags.FragmentGetContextFix
import app.permission3.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class HiltFragmentBaseSecondary<T : BindingHolder>() : BaseFragment<T>(), GeneratedComponentManager<Any?> {
    /**
     * Set once, together with the wrapper; when true, getContext returns the wrapper even after
     * the base context has gone.
     */
    var usesHiltContext = false

    /**
     * Volatile publishing lets the unlocked null check in generatedComponent see a manager that
     * another thread created.
     */
    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null
    /**
     * Created once and kept across calls; onAttach(Activity) checks that its Activity matches the
     * incoming one.
     */
    var componentManager: ContextWrapper? = null
    val componentLock = Any()

    /**
     * Prevents a second injection when both onAttach overloads fire for the same attach.
     */
    var injected = false

    /**
     * Only the first call builds the wrapper and reads the flag; later calls change nothing.
     */
    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // 生成コンポーネントからダイアログキューを一度だけ注入する
    fun injectOnce() {
        if (injected) {
            return
        }
        injected = true

        // A component or fragment of another type makes these casts throw ClassCastException.
        val injector = generatedComponent() as SettingsSubFragmentInjector
        (this as SettingsSubFragment).dialogManager =
            (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
    }

    final override fun getContext(): Context? {
        // Contextが消滅している場合はcomponentManagerを生成しない
        if (super.getContext() == null && !usesHiltContext) {
            return null
        }

        ensureComponentManager()
        return componentManager
    }

    final override fun generatedComponent(): Any? {
        // The outer check avoids locking after creation, and the inner check under the lock keeps
        // the manager to a single instance.
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        // Runs after the wrapper exists; the flag makes the other overload's call do nothing.
        injectOnce()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with a context wrapped around this fragment, so views inflated here
        // resolve through its component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this))
    }

    @Suppress("DEPRECATION")
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // Fails with IllegalStateException if a previously built wrapper points to a different
        // Activity than the one being attached.
        check(componentManager == null || FragmentComponentManager.findActivity(componentManager!!) == activity
        ) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }

        ensureComponentManager()
        injectOnce()
    }

    /**
     * Hilt's fragment factory wraps the superclass factory, which serves as its fallback; it is
     * rebuilt on every access.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
