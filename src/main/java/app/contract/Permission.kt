package app.contract

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for the contacts permission, which finding friends from the address book needs; the
 * answer is whether it was granted.
 */
class Permission : ActivityResultContract<Unit, Boolean>() {

    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: Unit): Intent =
        request.createIntent(context, Manifest.permission.READ_CONTACTS)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = request.parseResult(resultCode, intent)
}
