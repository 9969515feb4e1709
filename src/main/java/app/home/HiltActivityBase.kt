/*
 * Hilt plumbing for CardFlipFragment. It returns a context wrapped by FragmentComponentManager and
 * builds the fragment component lazily. On attach it injects the DialogQueue into the fragment's
 * dialogManager. Both onAttach overloads first wrap the context and then inject, and the injected
 * flag limits injection to one run per instance. The layout inflater and the view-model factory
 * are also routed through Hilt, so views and view models resolve against this fragment.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import app.permission3.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of [CardFlipFragment]: wraps the fragment context and injects the
 * fragment's dependencies when it is attached.
 */
abstract class HiltActivityBase<T : BindingHolder> : BaseFragment<T>(), GeneratedComponentManager<Any?> {

    /**
     * Volatile so that the double-checked creation in generatedComponent sees a manager fully
     * published by another thread.
     */
    @Volatile
    var _componentManager: FragmentComponentManager? = null

    val _componentManagerLock = Any()
    /**
     * Set before injection runs, so whichever onAttach overload runs second does not inject again.
     */
    var _hiltInjected = false

    var _contextWrapper: ContextWrapper? = null
    var _hasOriginalContext = false

    /**
     * The wrapper is created only once; later calls keep it even if the base context changes.
     */
    private fun ensureContextWrapper() {
        if (_contextWrapper == null) {
            _contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            _hasOriginalContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // While the fragment is detached this returns null, unless Hilt's get-context fix is
        // disabled, in which case the earlier wrapper is still returned.
        if (super.getContext() == null && !_hasOriginalContext) {
            return null
        }
        ensureContextWrapper()
        return _contextWrapper
    }

    final override fun generatedComponent(): Any? {
        if (_componentManager == null) {
            synchronized(_componentManagerLock) {
                if (_componentManager == null) {
                    _componentManager = FragmentComponentManager(this)
                }
            }
        }
        return _componentManager!!.generatedComponent()
    }

    fun injectIfNeeded() {
        if (!_hiltInjected) {
            _hiltInjected = true
            // Reaches the DialogQueue provider through the activity component; the final cast
            // means only a CardFlipFragment can attach without a ClassCastException.
            val hilt = generatedComponent() as AppBaseActivity
            val vmComp = hilt as ViewModelComponent
            val activityComp = vmComp.activityComponent
            val manager = activityComp.dialogQueueProvider.get() as DialogQueue
            (this as CardFlipFragment).dialogManager = manager
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val base = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get a context wrapped around the fragment, so view
        // injection sees its component.
        val wrapper = FragmentComponentManager.createContextWrapper(base, this)
        return base.cloneInContext(wrapper)
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = _contextWrapper
        if (wrapper != null) {
            // A retained fragment reattached to a new activity would keep a wrapper bound to the
            // old one, so a mismatch throws instead.
            if (FragmentComponentManager.findActivity(wrapper) !== activity) {
                throw IllegalStateException(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
                )
            }
        }
        ensureContextWrapper()
        injectIfNeeded()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }
}
