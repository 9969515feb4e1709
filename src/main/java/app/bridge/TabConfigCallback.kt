package app.bridge

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.ChallengeAddressDialog

/**
 * One callback class for several owners; role picks what it does. Role 3: the address search
 * page that ChallengeAddressDialog opened came back; an OK result carries the address found in
 * the "address1" extra and, when the page gives one, its detail in "address2". The dialog shows
 * the address found as its first line and the detail in its input, and sends those two (its
 * confirm checks both), in the join and in the change mode alike: the view model's saveName
 * keeps an address only as one line in the change mode (the current address), which the dialog
 * does not send. Any other result, or a role without a case here, does nothing.
 */
class TabConfigCallback(private val owner: Any, private val role: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (role) {
            3 -> {
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    val model = (owner as ChallengeAddressDialog).viewModel
                    model.firstNameState.value = data.getStringExtra("address1")
                    data.getStringExtra("address2")?.let { model.lastName.value = it }
                }
            }
        }
    }
}
