/*
 * Sends a profile update through service.config.updateMyInfo, with the draft's code and the
 * message as plain-text parts and a photo part only when the Uri resolves to a file path.
 */
package app.remote

import analytics.AppUtils
import android.content.Context
import android.net.Uri
import app.data.model.UpdateMode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

suspend fun uploadPhoto(
    photoUri: Uri?,
    draft: UpdateMode,
    message: String,
    service: ApiCoroutineService,
    context: Context
): Any? {
    // A null Uri or an unresolved path leaves photoPart null, so no photo is sent.
    val filePath = photoUri?.let { AppUtils.getFilePathFromUri(context, it) }
    var photoPart: MultipartBody.Part? = null

    if (filePath != null) {
        val file = File(filePath)
        val reqBody = file.asRequestBody("image/*".toMediaType())
        // The uploaded filename is always my_photo.jpg.
        photoPart = MultipartBody.Part.createFormData("my_photo", "my_photo.jpg", reqBody)
    }

    val textType = "text/plain".toMediaType()
    val codePart: RequestBody = draft.code.toRequestBody(textType)
    val messagePart: RequestBody = message.toRequestBody(textType)

    return service.config.updateMyInfo(codePart, photoPart, messagePart)
}
