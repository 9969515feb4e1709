/*
 * Base activity that ties permission work to activity-result launchers. Coming back from the app
 * details settings screen restarts the permission flow, and coming back from the battery
 * optimization request reports the current exemption through onBatteryResult. Subclasses supply
 * the result callbacks that the launched flows report to.
 */
package app.permission3

import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import app.dialog.DialogType
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.callenia.run2gather.R
import coroutines.CoroutineLauncher
import logger.Logger2
import logging.LoggerFactory
import androidx.lifecycle.lifecycleScope

/**
 * 앱 설정 화면 이동, 권한 요청, 배터리 최적화 예외 요청을 처리하는 Activity.
 */
abstract class BasePermissionActivity : BaseActivity() {

    abstract fun onPermissionResult(granted: Boolean)

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, which registerForActivityResult requires.
     */
    val settingsLauncher =
        registerForActivityResult(StartActivityForResult()) {
            // The settings result is ignored; the permission request simply runs again once the
            // user returns.
            startPermissionFlow()
        }

    val batteryOptimizationLauncher =
        registerForActivityResult(StartActivityForResult()) {
            // The returned result code is not read; the exemption is queried from PowerManager
            // again on return.
            onBatteryResult((getSystemService(POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName))
        }

    abstract fun onPermissionStateChecked()
    abstract fun onPermissionDenied()
    abstract fun onBatteryResult(granted: Boolean)
    abstract fun onPermissionCheckResult(granted: Boolean)

    fun openAppSettings() {
        LoggerFactory.tag(tag)
        Logger2.debug()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", "com.callenia.run2gather", null))
        settingsLauncher.launch(intent)
    }

    fun startPermissionFlow() {
        LoggerFactory.tag(tag)
        Logger2.info()
        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            0,
            RequestPermissionsCoroutine(this, null),
            3
        )
    }

    /**
     * Returns true at once when already exempt; otherwise opens the system request and returns
     * false, and the final answer arrives later through onBatteryResult.
     */
    fun ensureBatteryOptimizationDisabled(): Boolean {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        if (powerManager.isIgnoringBatteryOptimizations(packageName)) return true

        Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            .setData(Uri.parse("package:$packageName"))
            .also { batteryOptimizationLauncher.launch(it) }

        return false
    }

    fun showPermissionDialog() {
        showDialog(
            type = DialogType.PERMISSION_CONFIRM,
            title = getString(R.string.permission_info),
            negativeText = getString(R.string.action_cancel),
            neutralText = getString(R.string.action_setting),
            callback = null
        )
    }
}
