package app.remote

import android.content.Context
import android.net.Uri

/**
 * Runs the request built from the given uri and name through this service.
 * */
private suspend fun NetworkService.uploadImageContinuation(
    context: Context,
    uri: Uri,
    name: String
) = execute(AppBaseActivity(context, uri, this, name))
