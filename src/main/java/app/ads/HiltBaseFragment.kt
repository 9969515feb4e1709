package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider

import app.binding.Binding
import app.component.ComponentHolder
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import app.support.SupportUtils

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import dagger.hilt.android.internal.managers.g_2
import dagger.hilt.android.internal.managers.k_2

import kotlin.jvm.internal.l_2

import app.base.BaseFragment

abstract class HiltBaseFragment<T : Binding> : BaseFragment<T>(), ComponentHolder {
    var componentManager: k_2? = null

    var disableGetContextFix = false

    @Volatile
    var fragmentComponentManager: g_2? = null

    val componentManagerLock = Any()

    var injected = false

    /**
     * This runs only once. The fix flag is read from the same base context at that moment.
     */
    fun initializeComponentContext() {
        if (componentManager == null) {
            componentManager = k_2(super.getContext(), this)
            disableGetContextFix = SupportUtils.isGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * This returns null until a base context exists, unless the fix is disabled. After that it
     * returns the wrapping context, not the base one.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentManager
    }


    /**
     * Both onAttach overloads call this, and the flag keeps injection to one run. Subclasses must
     * be ContentFragment or the cast throws.
     */
    fun inject() {
        if (!injected) {
            injected = true

            val fragmentComponentBuilderEntryPoint = i() as ContentFragmentEntryPoint
            (this as ContentFragment).dialogManager =
                (fragmentComponentBuilderEntryPoint as ViewModelComponent).appComponent.dialogQueueProvider.get() as DialogQueue
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(bundle)
        // Inflated views get the wrapping context.
        return baseInflater.cloneInContext(k_2(baseInflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manager = componentManager
        // This fails when a retained fragment reattaches to a different activity than the one
        // already wrapped.
        val result = manager == null || g_2.b(manager) === activity
        l_2.d(
            result,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    final override fun i(): Any {
        if (fragmentComponentManager == null) {
            synchronized(componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = g_2(this)
                }
            }
        }
        return fragmentComponentManager!!.i()
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }
}
