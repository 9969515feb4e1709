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

/**
 * This dialog base serves as its own component manager, wraps its context and inflater, and
 * injects once on attach. injectIfNeeded casts this to BadgeDialogFragment, so other subclasses
 * fail on attach.
 */
abstract class HiltFragmentBaseA<T : BindingHolder> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    // ComponentManager 인스턴스 (Hilt 내부 주입 컴포넌트를 관리)
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    // Context에 Hilt 컴포넌트를 주입하기 위한 래퍼
    private var componentContext: ContextWrapper? = null

    // Hilt 컨텍스트가 안전하게 준비되었는지 여부
    private var hiltContextReady = false

    // 다중 스레드 환경에서 componentManager 초기화를 동기화하기 위한 락
    private val componentLock = Any()

    // 의존성 주입이 완료되었는지 여부
    private var injectionDone = false

    /**
     * Hilt 컨텍스트 접근 시 context가 null이거나 아직 초기화되지 않았다면 null 반환
     * 그렇지 않으면 Hilt 주입 컨텍스트(componentContext)를 반환
     */
    override fun getContext(): Context? {
        // Returns null only when there is no host context and the wrapper was never marked ready.
        // A ready wrapper is still returned after detach.
        if (super.getContext() == null && !hiltContextReady) return null
        ensureComponentContext()
        return componentContext
    }

    /**
     * Hilt 컴포넌트를 반환 (Hilt 모듈에서 정의된 컴포넌트)
     * componentManager가 null인 경우 synchronized 블록으로 안전하게 초기화
     */
    override fun generatedComponent(): Any {
        // Double-checked locking creates one manager per fragment. @Volatile makes the published
        // reference visible to other threads.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * 부모 Context가 붙을 때 (가장 먼저 호출되는 콜백)
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both onAttach overloads run these steps, and the flags keep each step to a single run.
        ensureComponentContext()
        injectIfNeeded() // 의존성 주입 보장
    }

    /**
     * LayoutInflater를 생성할 때, componentContext를 사용하여 inflater를 clone
     * Hilt 컨텍스트에 접근해야 하는 View 생성 시 필요함
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        // Each call builds a new wrapper around the inflater, separate from componentContext.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this))
    }

    /**
     * componentContext가 아직 생성되지 않았다면 Hilt 컨텍스트를 생성
     */
    private fun ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper is created once and kept, so later attaches reuse the first context. The
            // activity check below depends on that.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * 의존성 주입이 아직 한 번도 수행되지 않았다면 주입을 실행
     * 중복 주입 방지를 위해 한 번만 실행되도록 보장
     */
    private fun injectIfNeeded() {
        if (!injectionDone) {
            // The flag is set before the lookup, so if the lookup throws, injection is not
            // retried.
            injectionDone = true
            val entryPoint = generatedComponent() as BadgeDialogFragment_GeneratedInjector
            (this as BadgeDialogFragment).repository =
                (entryPoint as ViewModelComponent).applicationComponent.appSettingsApiProvider.get() as AppSettingsApi
        }
    }

    /**
     * Activity에 Attach될 때 호출되는 콜백 (Fragment가 Activity에 붙는 시점)
     * Hilt 주입 대상 Fragment는 여기서도 컨텍스트를 보장해야 함
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // Hilt Fragments는 재사용 금지 → 다른 context와 Attach 되지 않아야 함
        val componentContext = componentContext
        // On a first attach, componentContext is still null and the check passes. Attaching again
        // to a different activity throws IllegalStateException.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }

        ensureComponentContext()
        injectIfNeeded()
    }

    /**
     * ViewModel 생성 시 사용할 기본 ViewModelProvider Factory 반환
     * Hilt가 주입한 ViewModel을 생성할 수 있도록 ViewModelProvider.Factory 확장
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
