package app.bridge

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.ChallengeAddressDialog

/**
 * One callback class for several owners; role picks what it does. Role 3: the address search
 * page that ChallengeAddressDialog opened came back; an OK result carries the address in the
 * "address1" and "address2" extras, which the dialog's view model keeps. Any other result, or a
 * role without a case here, does nothing.
 */
class TabConfigCallback(private val owner: Any, private val role: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (role) {
            3 -> {
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    (owner as ChallengeAddressDialog).viewModel.saveName(
                        data.getStringExtra("address1"), data.getStringExtra("address2")
                    )
                }
            }
        }
    }
}
