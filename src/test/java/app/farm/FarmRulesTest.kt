package app.farm

import app.data.model.Join
import app.data.model.LoginRun2Gather
import app.data.model.SocialProvider
import app.remote.MemberApi
import app.remote.ServerAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.ReplacementServer

/**
 * The farm's rules as the replacement server keeps them, asked through the app's MemberApi built
 * as SwitchingProvider builds it (the app's repository and its remote data source are not in the
 * build yet): a member attends the farm once a day, and buys a shop item only with enough points.
 */
@RunWith(RobolectricTestRunner::class)
class FarmRulesTest {

    private var token: String? = null
    private lateinit var api: MemberApi

    @Before
    fun joinAndRegister() = runBlocking {
        ReplacementServer.startForApp()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build()
        val json = Json(Json.Default, u0.a_2.n)
        api = Retrofit.Builder()
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .baseUrl(ServerAddress.baseUrl())
            .client(client)
            .build()
            .create(MemberApi::class.java)
        val phone = "010" + System.nanoTime() % 100000000
        token = api.login(LoginRun2Gather(phone, "uuid-$phone", "fcm", "gaid")).token
        token = api.join(Join("farmer$phone", "", "", "", "", "", "", "", SocialProvider.RUN2GATHER)).token ?: token
        assertTrue(api.registerFarm(1).ok())
    }

    @Test
    fun attendingTwiceTheSameDayIsRefused() = runBlocking {
        val first = api.attendFarm()
        assertTrue(first.ok())
        assertEquals("Y", first["attend_yn"]!!.jsonPrimitive.content)
        val second = api.attendFarm()
        assertFalse(second.ok())
        assertEquals("1101", second["result_code"]!!.jsonPrimitive.content)
        // the refused attendance gave no experience
        assertEquals(first["exp"]!!.jsonPrimitive.int, api.getFarmMypage()["exp"]!!.jsonPrimitive.int)
    }

    @Test
    fun anItemBoughtWithoutEnoughPointsIsRefused() = runBlocking {
        // the join's 100 points pay for two fertilizers (50 each), not for a third
        assertTrue(api.buyFarmShopItem(1).ok())
        val second = api.buyFarmShopItem(1)
        assertTrue(second.ok())
        assertEquals(0, second["point"]!!.jsonPrimitive.int)
        val third = api.buyFarmShopItem(1)
        assertFalse(third.ok())
        assertEquals("4", third["result_code"]!!.jsonPrimitive.content)
        val shop = api.getFarmShopList()
        assertEquals(0, shop["point"]!!.jsonPrimitive.int)
    }

    private fun JsonObject.ok() = this["result"]!!.jsonPrimitive.boolean
}
