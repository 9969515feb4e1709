package app.remote

import android.content.Context
import android.net.Uri
import app.data.model.UpdateMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadNewsDetail: Changes the profile: the photo at [uri] or the text of [updateType] (updateMyInfo, built by uploadPhoto).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class NewsDetailLoader(
    private val context: Context,
    private val uri: Uri?,
    private val updateType: UpdateMode,
    private val service: ApiCoroutineService,
    private val text: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        service.runApiCall { uploadPhoto(uri, updateType, text, service, context) }
}
