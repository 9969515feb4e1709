package app.remote

import app.data.model.NoticeResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The second service (ApiService2 in SwitchingProvider's check message), built by case 5 and held
 * by FontHolder. Its one call, reached from lookupByTag with the tag "A", reads the notices filed
 * under a help-page tag; "A" stands for every tag.
 */
interface TagApi {
    @GET("tag/{tag}")
    suspend fun lookup(@Path("tag") tag: String): NoticeResponse
}
