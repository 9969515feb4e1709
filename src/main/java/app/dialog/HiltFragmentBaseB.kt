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
 * Hilt 의존성 주입을 지원하는 BaseDialogFragment 기반 클래스
 * - Hilt ComponentManager를 사용해 FragmentComponent 주입
 * - ViewModelProvider.Factory를 Hilt에서 제공되는 것으로 대체
 *
 * @param T ViewBinding 홀더 타입
 */
abstract class HiltFragmentBaseB<T : BindingHolder> : BaseDialogFragment<T>(), GeneratedComponentManager<Any> {

    // ComponentManager 인스턴스 (Hilt 내부 컴포넌트 관리)
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    // 컴포넌트가 주입된 Context 래퍼
    private var componentContext: ContextWrapper? = null

    // Hilt 컨텍스트 준비 여부
    private var hiltContextReady = false

    // 컴포넌트 초기화를 위한 스레드 보호 락
    private val componentLock = Any()

    // 의존성 주입 완료 여부
    private var injectionDone = false

    /**
     * Hilt 컨텍스트 접근 시 null 체크 및 컨텍스트 보장
     */
    override fun getContext(): Context? {
        // Returns null only when there is no host context and the wrapper was never marked ready.
        if (super.getContext() == null && !hiltContextReady) return null
        ensureComponentContext()
        return componentContext
    }

    /**
     * Hilt 컴포넌트를 생성 및 반환
     * - 동기화를 통해 한 번만 생성
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                // Double-checked locking creates one manager per fragment. @Volatile makes the
                // published reference visible to other threads.
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Activity에 Attach될 때 가장 먼저 호출
     * - ComponentContext와 의존성 주입을 일찍 실행해 안정화
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper is created before the component lookup.
        ensureComponentContext()
        // onCreate 이전 주입 보장
        if (!injectionDone) {
            // The flag is set before the lookup, so if the lookup throws, injection is not
            // repeated in onAttach(Activity).
            injectionDone = true
            val entryPoint = generatedComponent() as ChallengeAddressDialog_GeneratedInjector
            (this as ChallengeAddressDialog).apply {
            }
        }
    }

    /**
     * LayoutInflater 생성 시 ComponentContext 사용
     * - Hilt가 필요한 View를 사용할 수 있도록 래핑
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        // Each call builds a new wrapper, separate from componentContext.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this))
    }

    /**
     * Hilt 컨텍스트 상태 보장
     */
    private fun ensureComponentContext() {
        if (componentContext == null) {
            // The first attach fixes the wrapper, and later calls keep it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Activity에 Attach될 때 의존성 주입 보장
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val componentContext = componentContext
        // A first attach passes because componentContext is still null. Reattaching to another
        // activity throws IllegalStateException.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }

        ensureComponentContext()
        // onCreate 이전 주입 보장
        if (!injectionDone) {
            injectionDone = true
            // The cast restricts subclasses to ChallengeAddressDialog, and any other subclass
            // fails here.
            val entryPoint = generatedComponent() as ChallengeAddressDialog_GeneratedInjector
            (this as ChallengeAddressDialog).apply {
            }
        }
    }

    /**
     * ViewModel 생성 시 기본 ViewModelProvider.Factory를 Hilt 방식으로 확장
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
