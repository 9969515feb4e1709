package app.badge

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentComponentImpl
import app.dialog.DialogQueue
import app.permission3.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.g_2
import dagger.hilt.android.internal.managers.k_2
import jh.b_2

abstract class HiltWrappedFragment<T: e2.a_2>: BaseFragment<T>(), b_2<Any> {

    /**
     * This is created once, on the first attach or getContext call, and then reused. getContext
     * returns it in place of the base context.
     */
    private var componentManager: k_2? = null

    private var isHiltContext = false

    @Volatile
    private var generatedComponent: g_2? = null
    private val componentLock = Any()

    private var injected = false

    private fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = k_2(super.getContext(), this)
            isHiltContext = ja.a_2.s(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null when there is no base context, unless isHiltContext was set when the
        // manager was created.
        if (super.getContext() != null || isHiltContext) {
            ensureComponentManager()
            return componentManager
        }
        return null
    }

    override fun i(): Any {
        // Double-checked locking: the volatile read skips the lock once the component exists, and
        // the lock ensures only one g_2 is ever created.
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = g_2(this)
                }
            }
        }
        return generatedComponent!!.i()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both onAttach overloads lead here, and the injected flag makes the second call a no-op.
        ensureComponentManager()
        injectFragment()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned so views inflated by this fragment get the wrapped context.
        inflater = inflater.cloneInContext(k_2(inflater, this))
        return inflater
    }

    // Fails if the fragment gets attached again to a different activity.
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        check(componentManager == null || g_2.b(componentManager) === activity) {
            (
                "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
                )
        }
        ensureComponentManager()
        injectFragment()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    fun injectFragment() {
        // Only works when this is a BadgeFragment. Any other subclass throws ClassCastException on
        // first attach.
        if (!injected) {
            // The flag is set before the lookup, so a failing lookup is not retried on a later
            // attach.
            injected = true
            (this as BadgeFragment).dialogQueue =
                ((i() as BadgeFragmentInjector) as FragmentComponentImpl).singletonComponent.dialogQueueProvider.get() as DialogQueue
        }
    }
}
