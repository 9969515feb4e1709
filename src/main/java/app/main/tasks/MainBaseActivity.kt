package app.main.tasks

import androidx.lifecycle.ViewModelProvider
import app.api.AppSettingsApi
import app.di.ActivityComponent
import app.di.PermissionConstants
import app.dialog.DialogQueue
import app.dialog.SelectionCallback
import app.permission.PermissionRequest
import app.data.model.RequestCode
import app.permission3.BaseAdActivity
import com.callenia.run2gather.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of MainActivity and its Hilt wrapper: the activity component is built on first use, the
 * dialog queue is injected before onCreate runs the view set-up, and view models come from the
 * component's factory. It also declares the permission answers and the data-changed signal the
 * main screen handles.
 */
abstract class MainBaseActivity : BaseAdActivity(), GeneratedComponentManager<Any> {

    /** The main screen hosts the ad sessions (its fragments cast it to BaseAdActivity); after an ad it has nothing more to play. */
    override fun playAds(requestType: RequestCode, finishAdActivity: Boolean) {}

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    /** Kept for the screen's own use; set from initViews before any observer can fire. */
    private var repository: AppSettingsApi? = null

    init {
        // Runs from ComponentActivity.onCreate before the views are set up, so initViews already
        // has its dialog queue.
        addOnContextAvailableListener { inject() }
    }

    abstract fun onDataChanged()

    abstract fun onPermissionNotificationResult()

    abstract fun onPermissionRecordResult(granted: Boolean)

    abstract fun onPermissionLocationResult(granted: Boolean)

    abstract fun onPermissionSettingsResult()

    abstract fun onPermissionActivityRecognitionResult(granted: Boolean)

    fun setRepository(repository: AppSettingsApi) {
        this.repository = repository
    }

    /** The view model's loading flag: true shows the loading dialog, false takes one show back. */
    fun showLoading(show: Boolean) {
        if (show) showLoading(tag) else hideLoading(tag, false)
    }

    /**
     * Asks for the notification permission. The answer is not checked: the main screen goes on
     * the same way whether or not notifications were allowed.
     */
    suspend fun requestNotificationPermission() {
        PermissionRequest().apply {
            showSettingButton = false
            permissions = PermissionConstants.notificationPermissions.copyOf()
        }.request()
        onPermissionNotificationResult()
    }

    /** Recording was refused: says that the feature needs the permission. */
    fun onPermissionRecordDenied() {
        showErrorDialog(getString(R.string.permission_info), SelectionCallback { })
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
            val injector = generatedComponent() as MainTasksActivityInjector
            dialogManager = (injector as ActivityComponent).dialogQueueProvider.get() as DialogQueue
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
