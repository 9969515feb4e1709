package app.mypage

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.api.OneShotEvent
import app.data.model.MyPageResponse
import app.data.model.UpdateMode
import com.callenia.run2gather.ui.my.MyPageViewModel
import kotlinx.coroutines.launch

suspend fun MyPageViewModel.updateMyPageInfo(updateType: UpdateMode, nickname: String?, context: Context, uri: Uri?) {
        try {
            // UPDATE and INIT resend the current note, or an empty one. Other modes send nickname,
            // which must be non-null.
            val text = when (updateType) {
                UpdateMode.UPDATE -> (loading.value as MyPageResponse?)?.myNote ?: ""
                UpdateMode.INIT -> (loading.value as MyPageResponse?)?.myNote ?: ""
                else -> nickname
            }
            with(repository.updateProfile(context, updateType, uri, text!!)) {
                // A new nickname (STAY) goes to the stored member too, and my page's list shows it.
                if (result && updateType == UpdateMode.STAY) repository.getMyInfo()?.let {
                    it.nickName = text
                    repository.saveMyInfo(it)
                    refreshEvent.value = OneShotEvent(true)
                }
                // On success, the page is reloaded in a new viewModelScope coroutine that this
                // call does not wait for; a refusal shows the server's reason (a taken nickname).
                if (result) viewModelScope.launch { requestMyPageInfo() }
                else postFailure(resultMessage)
            }
        } catch (e: Exception) {
            postFailure(e.message)
        }
    }

/**
 * The launch block MyPageViewModel.updateProfile starts; the last argument is the unused
 * continuation slot. The update runs only with a mode and an activity.
 */
class UpdateMyPageInfoCoroutine(
    mode: UpdateMode?, viewModel: MyPageViewModel, introduce: String, activity: Context?, uri: Uri?, completion: Any?
) : app.home.SuspendBlock({
    if (mode != null && activity != null) viewModel.updateMyPageInfo(mode, introduce, activity, uri)
})
