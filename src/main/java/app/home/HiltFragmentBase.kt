/*
 * Hilt plumbing for HomeFragment. It supplies a context wrapped by FragmentComponentManager and
 * builds the fragment component lazily. On attach it injects the DialogQueue into the fragment's
 * dialogManager. Either onAttach overload wraps the context before injecting, and the injected
 * flag stops a second injection. The layout inflater and the default view-model factory also pass
 * through Hilt, so inflated views and view models use this fragment's component.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import app.dialog.DialogQueue
import app.di.ViewModelComponent
import app.permission3.BasePermissionDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import androidx.viewbinding.ViewBinding as BindingHolder
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of [HomeFragment]: wraps the fragment context and injects the
 * fragment's dependencies when it is attached.
 */
abstract class HiltFragmentBase<T : BindingHolder> :
    BasePermissionDialogFragment<T>(), GeneratedComponentManager<Any?> {

    var _contextWrapper: ContextWrapper? = null
    var _disableGetContextFix = false

    /**
     * Volatile for the double-checked locking in generatedComponent, so that another thread never
     * sees a half-built manager.
     */
    @Volatile
    var _component: FragmentComponentManager? = null

    val _componentLock = Any()
    /**
     * Flipped to true before injection starts, so the second attach callback skips it.
     */
    var _injected = false

    /**
     * Built once; a later base context is ignored once the wrapper exists.
     */
    fun ensureContextWrapper() {
        if (_contextWrapper == null) {
            _contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            _disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // A detached fragment yields null unless the fix flag shows the get-context fix is
        // disabled.
        if (super.getContext() == null && !_disableGetContextFix) return null
        ensureContextWrapper()
        return _contextWrapper
    }

    final override fun generatedComponent(): Any? {
        if (_component == null) {
            synchronized(_componentLock) {
                if (_component == null) {
                    _component = FragmentComponentManager(this)
                }
            }
        }
        return _component!!.generatedComponent()
    }

    fun injectIfNeeded() {
        if (!_injected) {
            _injected = true
            // The component is cast through AdCloseTask to ViewModelComponent to get the
            // DialogQueue; the cast to HomeFragment means only that subclass can use this base.
            val hilt = generatedComponent() as AdCloseTask
            val vmComp = hilt as ViewModelComponent
            val activityComp = vmComp.activityComponent
            val manager = activityComp.dialogQueueProvider.get() as DialogQueue
            (this as HomeFragment).dialogManager = manager
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }

    final override fun onGetLayoutInflater(savedInstanceState: android.os.Bundle?): android.view.LayoutInflater {
        val base = super.onGetLayoutInflater(savedInstanceState)
        val wrapper = FragmentComponentManager.createContextWrapper(base, this)
        return base.cloneInContext(wrapper)
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = _contextWrapper
        if (wrapper != null) {
            // The wrapper is tied to the first activity, so reattaching to another activity throws
            // rather than keeping a stale context.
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
