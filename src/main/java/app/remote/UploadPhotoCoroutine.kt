package app.remote

import analytics.AppUtils
import android.content.Context
import android.net.Uri
import app.data.model.UpdateMode
import java.io.File

suspend fun ApiCoroutineService.uploadPhotoCoroutine(context: Context, imageUri: Uri?, form: UpdateMode, email: String, password: String): Response<*> {
    // imagePart is null when imageUri is null or no path resolves; the request still goes out.
    val imagePart = imageUri?.let { AppUtils.getFilePathFromUri(context, it) }?.let { imagePath ->
        com.google.crypto.tink.internal.t_2.t("photo", "photo.jpg", ql.e0_2(File(imagePath), com.google.android.gms.internal.measurement.l4_2.m("image/*"), 0))
    }
    // Arguments are positional, so this order must match updateFriendGroup's parameter order.
    return this.config.updateFriendGroup(
        f7.l_2.g(form.code, com.google.android.gms.internal.measurement.l4_2.m("text/plain")),
        f7.l_2.g(email, com.google.android.gms.internal.measurement.l4_2.m("text/plain")),
        imagePart,
        f7.l_2.g(password, com.google.android.gms.internal.measurement.l4_2.m("text/plain"))
    )
}
