/*
 * Asks for several runtime permissions at once and answers a map from each permission to whether
 * it was granted. The launcher first calls getSynchronousResult, and when that answers no dialog
 * opens; otherwise createIntent starts the system request and parseResult pairs the returned names
 * with their grant codes.
 */
package app.permission2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class MultiplePermissionRequest : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: Context, input: Array<String>): Intent =
        Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, input)

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>,
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request answers an empty map at once, with no dialog.
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        if (input.all { ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED }) {
            val statusMap = input.associateWith { true }
            return SynchronousResult(statusMap)
        }
        // Null, when any permission is not yet granted, makes the launcher start the intent.
        return null
    }

    /**
     * A cancelled result, a null intent or a missing array gives an empty map; zip stops at the
     * shorter array, so 3 names with 2 results give 2 entries.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> =
        if (resultCode != Activity.RESULT_OK || intent == null) emptyMap()
        else intent.getStringArrayExtra(
            ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS
        )?.let { permissions ->
            intent.getIntArrayExtra(
                ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS
            )?.map { it == PERMISSION_GRANTED }?.let { grantResults ->
                permissions.toList().zip(grantResults).toMap()
            }
        } ?: emptyMap()
}
