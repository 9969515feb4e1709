package app.remote

import android.content.Context
import android.net.Uri
import app.data.model.UpdateMode
import kotlinx.coroutines.CoroutineScope

class PhotoUploadCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val fileInfo: UpdateMode,
    private val service: ApiCoroutineService,
    private val fileName: String,
    private val mimeType: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each call builds a new UploadPhotoCoroutine from the same arguments and returns whatever
        // service.execute returns.
        return service.execute(UploadPhotoCoroutine(context, uri, fileInfo, service, fileName, mimeType))
    }
}
