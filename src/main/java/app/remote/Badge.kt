package app.remote

import android.content.Context
import android.net.Uri
import app.data.model.UpdateMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.uploadBadge: Creates or edits friend group [groupId] named [name], with the photo at [uri] when there is one (updateFriendGroup, built by uploadPhotoCoroutine).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class Badge(
    private val context: Context,
    private val uri: Uri?,
    private val updateType: UpdateMode,
    private val service: ApiCoroutineService,
    private val groupId: String,
    private val name: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        service.runApiCall { service.uploadPhotoCoroutine(context, uri, updateType, groupId, name) }
}
