package app.base

import app.remote.ErrorBody
import java.io.IOException
import kotlinx.serialization.json.Json
import retrofit2.HttpException

/**
 * Base of the remote data sources (ApiCoroutineService). It holds the safe call that the remote
 * tasks wrap around their server calls: a call that fails with an HTTP error status comes back as
 * an IOException carrying the server's own message (ErrorBody.body.errorMsg), so the screens show
 * it the way they show the network error of NetworkErrorInterceptor. Other exceptions pass
 * unchanged. The tasks reach the same call under six names; each of the other five is a plain
 * alias of runApiCall.
 */
abstract class BaseDataSource {
    suspend fun <T> runApiCall(block: suspend () -> T): T =
        try {
            block()
        } catch (e: HttpException) {
            throw IOException(errorMessage(e), e)
        }

    suspend fun <T> runRequest(block: suspend () -> T): T = runApiCall(block)

    suspend fun <T> callApi(block: suspend () -> T): T = runApiCall(block)

    suspend fun <T> runInContext(block: suspend () -> T): T = runApiCall(block)

    suspend fun <T> execute(block: suspend () -> T): T = runApiCall(block)

    suspend fun <T> executeRequest(block: suspend () -> T): T = runApiCall(block)

    /** The server's errorMsg when the error answer holds one, else the HTTP status line. */
    private fun errorMessage(e: HttpException): String {
        val text = try {
            e.response()?.errorBody()?.string()
        } catch (io: IOException) {
            null
        }
        val message = try {
            text?.let { (errorJson.decodeFromString(ErrorBody.Companion.serializer(), it) as ErrorBody).body.errorMsg }
        } catch (bad: IllegalArgumentException) {
            // Not an ErrorBody (e.g. an HTML error page): fall back to the status line.
            null
        }
        return if (message.isNullOrBlank()) "HTTP ${e.code()} ${e.message()}" else message
    }

    private companion object {
        val errorJson = Json { ignoreUnknownKeys = true }
    }
}
