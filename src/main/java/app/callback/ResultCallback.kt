package app.callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.data.model.UpdateMode
import app.mypage2.MyPageFragment

/**
 * The result of the image pick MyPageFragment launches (kind 7): a picked image becomes the
 * profile photo (UPDATE resends the current introduction). A cancelled pick changes nothing.
 */
class ResultCallback(val fragment: MyPageFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            fragment.viewModel.updateProfile(fragment.activity, UpdateMode.UPDATE, uri, "")
        }
    }
}
