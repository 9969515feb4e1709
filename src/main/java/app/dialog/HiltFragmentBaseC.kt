/*
 * Hilt base for CommonDialog: it lazily builds one FragmentComponentManager per instance, wraps
 * the host context and layout inflater in that manager's context wrapper, and routes default
 * ViewModel creation through Hilt's fragment factory. Both attach callbacks run the same sequence
 * of host check, wrapper creation and a one-time injection step, so whichever runs first does the
 * work.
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

/**
 * Hilt 주입 지원 BaseDialogFragment 기반 클래스
 * - Hilt ComponentManager를 사용해 FragmentComponent 주입
 * - 기본 ViewModelProvider.Factory를 Hilt가 제공하도록 변경
 *
 * @param T ViewBinding 홀더 타입
 */
abstract class HiltFragmentBaseC<T : BindingHolder> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var componentContext: ContextWrapper? = null
    private var hiltContextReady = false
    private val componentLock = Any()
    private var injectionDone = false

    override fun getContext(): Context? {
        // Returns null only while there is no host context and hiltContextReady is false; once
        // hiltContextReady is set, the Hilt wrapper keeps being returned even after the host
        // context goes away.
        if (super.getContext() == null && !hiltContextReady) return null
        ensureComponentContext()
        return componentContext
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            // Double-checked locking on the @Volatile field yields one FragmentComponentManager
            // per fragment, even when threads race here.
            synchronized(componentLock) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    // onAttach 시 componentContext를 일찍 보장
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injectionDone) {
            // Set before the component lookup, so a throwing lookup is not retried by the other
            // attach callback.
            injectionDone = true
            val entryPoint = generatedComponent() as CommonDialog_GeneratedInjector
            (this as CommonDialog).apply {
            }
        }
    }

    // LayoutInflater에서 Hilt 컨텍스트 제공
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by the clone get the Hilt wrapper as their context, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    // componentContext 초기화 보장
    private fun ensureComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext() because the overridden getContext calls this method, so
            // using it would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Only assigned alongside the wrapper, so a true flag implies componentContext is
            // non-null.
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // onAttach(Activity) 시 inject-first 보장
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one attaching now.
        check(componentContext == null ||
                FragmentComponentManager.findActivity(componentContext) === activity) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }
        ensureComponentContext()
        if (!injectionDone) {
            injectionDone = true
            val entryPoint = generatedComponent() as CommonDialog_GeneratedInjector
            (this as CommonDialog).apply {
            }
        }
    }

    // ViewModelProvider.Factory 기본 제공
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
