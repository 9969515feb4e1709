/*
 * Fragment base that checks audio permissions and reacts to the outcome. When granted it calls
 * onRecordPermissionGranted; otherwise it queues a permission sheet on dialogManager. Both
 * registered launchers rerun the check when their launched screen returns, so a user coming back
 * from settings is checked again.
 */
package app.permission3

import app.dialog.DialogType
import app.dialog.PermissionDialogFragment
import app.di.PermissionConstants
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.viewbinding.ViewBinding as BindingHolder
import utils.PermissionUtils
import logger.Logger2
import logging.LoggerFactory

/**
 * 기본 Fragment이지만 권한 요청 및 결과 처리를 담당함.
 */
abstract class BasePermissionFragment<VB : BindingHolder> : BaseFragment<VB>() {

    private val settingsLauncher =
        registerForActivityResult(StartActivityForResult()) {
            checkRecordPermission()
        }

    private val recordPermissionLauncher =
        registerForActivityResult(StartActivityForResult()) {
            checkRecordPermission()
        }

    abstract fun onRecordPermissionResult(granted: Boolean)
    abstract fun onRecordPermissionGranted()

    /**
     * 녹음 관련 권한을 확인한다.
     */
    fun checkRecordPermission(): Boolean {
        // baseActivity!! throws NullPointerException when the fragment has no activity.
        val hasPermission =
            PermissionUtils.hasPermissions(baseActivity!!, *PermissionConstants.audioPermissions)

        if (!hasPermission) {
            LoggerFactory.tag(tag)
            Logger2.info()
            dialogManager.apply {
                enqueueSheet(PermissionDialogFragment(DialogType.PERMISSION_RECORD))
                dismissAll(true)
            }
        } else {
            LoggerFactory.tag(tag)
            Logger2.info()
            onRecordPermissionGranted()
        }

        // Returns the state seen at call time, even though the queued sheet may lead to a change
        // later.
        return hasPermission
    }
}
