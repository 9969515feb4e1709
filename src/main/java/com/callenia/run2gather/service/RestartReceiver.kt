/*
 * Restarts step counting after a reboot or an app update. The step counter and foreground service
 * are started only for a user whose login info says they are registered, with a missing info or
 * flag counting as not registered. After a boot the repository's boot hooks also run, and after an
 * update a legacy step migration is started on the IO dispatcher. Any other action does nothing
 * here.
 */
package com.callenia.run2gather.service

import android.content.Context
import android.content.Intent
import app.api.AppSettingsApi
import com.callenia.run2gather.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.steps2.BaseReceiver
import app.steps2.ForegroundServiceController
import app.steps2.LegacyStepMigrationJob
import timber.log.Timber

@AndroidEntryPoint
class RestartReceiver : BaseReceiver() {

    private val logTag = "appco.RestartReceiver"

    @Inject
    lateinit var repository: AppSettingsApi

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                // Skipped entirely when getMyInfo returns null.
                repository.getMyInfo()?.let { info ->
                    Timber.tag(logTag).e(info.toString())

                    val isRegistered = info.loginInfo?.isRegistered ?: false

                    if (isRegistered) {
                        // The step counter is fetched before the foreground service starts; the
                        // label passed identifies which broadcast started it.
                        ForegroundServiceController.lock.getStepCounter(context)
                        ForegroundServiceController.startForegroundService2("BOOT_COMPLETED", false, false)
                    }
                }

                // Any failure of either boot hook is swallowed so the broadcast still completes;
                // updateOnBoot runs only if restartOnBoot returned.
                try {
                    repository.restartOnBoot()
                    repository.updateOnBoot(0, null)
                } catch (ignore: Exception) {
                }
            }

            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                Timber.tag(logTag).e(repository.getString(R.string.app_name))

                repository.onAppUpdated()
                // The migration runs in a detached scope, so onReceive goes on to restart the
                // service without waiting for it to finish.
                CoroutineScope(Dispatchers.IO).launch {
                    LegacyStepMigrationJob(
                        context,
                        repository = repository
                    ).migrateIfNeeded()
                }

                repository.getMyInfo()?.let { info ->
                    Timber.tag(logTag).e(info.toString())

                    val isRegistered = info.loginInfo?.isRegistered ?: false

                    if (isRegistered) {
                        ForegroundServiceController.lock.getStepCounter(context)
                        ForegroundServiceController.startForegroundService2("ACTION_MY_PACKAGE_REPLACED", false, false)
                    }
                }
            }
        }
    }
}
