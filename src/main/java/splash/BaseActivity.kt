package splash

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.di.PermissionConstants
import app.dialog.DialogQueue
import app.dialog.SelectionCallback
import app.permission.PermissionRequest
import app.splash.SplashActivityInjector
import com.callenia.run2gather.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import utils.PermissionUtils

/**
 * Base of SplashActivity, typed by its binding, and its Hilt wrapper: the activity component is
 * built on first use, the dialog queue is injected before onCreate runs the subclass's view set-up,
 * and view models come from the component's factory.
 *
 * The splash steps: bindView checks the required permissions; once they are held,
 * onSetupComplete lets the subclass navigate on through navigateNext. A permission answer arrives
 * in onPermissionResult.
 */
abstract class BaseActivity<T : ViewDataBinding> : app.permission3.BaseActivity(),
    GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    init {
        // Runs from ComponentActivity.onCreate before the views are set up, so bindView already
        // has its dialog queue.
        addOnContextAvailableListener { inject() }
    }

    abstract override fun inflateBinding(inflater: LayoutInflater): T

    abstract fun bindView(binding: T)

    abstract fun navigateNext(success: Boolean)

    abstract fun checkLoginAndNavigate()

    abstract fun onPermissionResult(allGranted: Boolean)

    abstract fun onSetupFailed()

    abstract fun onFinished(success: Boolean)

    abstract fun onCleanup()

    final override fun createBinding(inflater: LayoutInflater): ViewDataBinding = inflateBinding(inflater)

    @Suppress("UNCHECKED_CAST")
    final override fun initViews(binding: ViewDataBinding) {
        bindView(binding as T)
    }

    override fun initData() {}

    /** The context the splash hands to the SDK helpers it starts. */
    fun ensureContext(): Context = this

    /**
     * Called once the required permissions are held. A splash that is already finishing reports a
     * failed set-up and goes nowhere; otherwise the set-up is finished and the caller navigates on.
     */
    fun onSetupComplete(): Boolean {
        if (isFinishing) {
            onSetupFailed()
            return false
        }
        onFinished(true)
        return true
    }

    /** A required permission was refused: says so, and the splash closes when the dialog does. */
    fun showPermissionDenied() {
        showErrorDialog(getString(R.string.permission_info), SelectionCallback { finish() })
    }

    /**
     * The permission sheet was confirmed: asks for the required permissions and reports whether
     * the ones the app cannot run without are now held.
     */
    suspend fun checkPermissionsCoroutine() {
        PermissionRequest().apply {
            showSettingButton = false
            permissions = PermissionConstants.phonePermissions.copyOf()
        }.request()
        onPermissionResult(PermissionUtils.hasPermissions(this, *PermissionConstants.phonePermissionsCompat))
    }

    /** The server announced a version newer than this one. */
    fun onNetworkChecked() {
        showUpdateDialog()
    }

    /** The server posted a notice (e.g. an inspection) to show before going on. */
    fun loadAdUrl(message: String) {
        showMessage(message)
    }

    /** The notice was acknowledged: the splash goes on to login or main. */
    fun finishSplash() {
        checkLoginAndNavigate()
    }

    override fun onDestroy() {
        onCleanup()
        super.onDestroy()
    }

    private fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun inject() {
        if (!injected) {
            injected = true
            val injector = generatedComponent() as SplashActivityInjector
            dialogManager = (injector as ActivityComponent).dialogQueueProvider.get() as DialogQueue
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
