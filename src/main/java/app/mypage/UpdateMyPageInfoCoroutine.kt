package app.mypage

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.data.model.MyPageResponse
import app.data.model.UpdateMode
import com.callenia.run2gather.ui.my.MyPageViewModel
import kotlinx.coroutines.launch

suspend fun MyPageViewModel.updateMyPageInfo(updateType: UpdateMode, nickname: String?, context: Context, uri: Uri) {
        try {
            // UPDATE and INIT resend the current note, or an empty one. Other modes send nickname,
            // which must be non-null.
            val text = when (updateType) {
                UpdateMode.UPDATE -> (loading.value as MyPageResponse?)?.myNote ?: ""
                UpdateMode.INIT -> (loading.value as MyPageResponse?)?.myNote ?: ""
                else -> nickname
            }
            with(repository.updateProfile(context, updateType, uri, text!!)) {
                // On success, the page is reloaded in a new viewModelScope coroutine that this
                // call does not wait for.
                if (success) viewModelScope.launch { requestMyPageInfo() }
                else postFailure()
            }
        } catch (e: Exception) {
            postFailure(e.message)
        }
    }
