/*
 * Sends a friend-group update as a multipart form, with the mode code, email and password as
 * text/plain parts plus an optional photo, without executeRequest.
 */
package app.remote

import analytics.AppUtils
import android.content.Context
import android.net.Uri
import app.data.model.UpdateMode
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiCoroutineService.uploadPhotoCoroutine(context: Context, imageUri: Uri?, form: UpdateMode, email: String, password: String): Any? {
    val imagePart = imageUri?.let { AppUtils.getFilePathFromUri(context, it) }?.let { imagePath ->
        MultipartBody.Part.createFormData("photo", "photo.jpg", File(imagePath).asRequestBody("image/*".toMediaTypeOrNull()))
    }
    return this.config.updateFriendGroup(
        form.code.toRequestBody("text/plain".toMediaTypeOrNull()),
        email.toRequestBody("text/plain".toMediaTypeOrNull()),
        imagePart,
        password.toRequestBody("text/plain".toMediaTypeOrNull())
    )
}
