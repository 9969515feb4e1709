/*
 * Wraps one photo upload as a suspend lambda, so a coroutine can run it and get back whatever
 * service.execute returns.
 */
package app.remote

import android.content.Context
import android.net.Uri
import app.data.model.UpdateMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PhotoUploadCoroutine(
    private val context: Context,
    private val uri: Uri?,
    private val service: ApiCoroutineService,
    private val fileName: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only uri and fileName vary between uploads; the mode and the "0" argument are fixed.
        return service.execute { service.uploadPhotoCoroutine(context, uri, UpdateMode.INIT, "0", fileName) }
    }
}
