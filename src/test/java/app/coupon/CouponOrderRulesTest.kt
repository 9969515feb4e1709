package app.coupon

import app.data.model.Coupon
import app.data.model.Join
import app.data.model.LoginRun2Gather
import app.data.model.SocialProvider
import app.remote.MemberApi
import app.remote.ServerAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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
 * The coupon shop's rules as the replacement server keeps them, asked through the app's MemberApi
 * built as SwitchingProvider builds it (the app's repository is not in the build yet): an order
 * spends the goods' price and adds the coupon to my coupons; an order the balance can't pay is
 * refused with result code 4, the code RequestOrderCoroutine shows as coupon_order_error_point.
 */
@RunWith(RobolectricTestRunner::class)
class CouponOrderRulesTest {

    private var token: String? = null
    private lateinit var api: MemberApi

    private fun member(nickname: String, referral: String): String? = runBlocking {
        token = null
        val phone = "010" + System.nanoTime() % 100000000
        token = api.login(LoginRun2Gather(phone, "uuid-$phone", "fcm", "gaid")).token
        token = api.join(Join(nickname + phone, "", "", "", "", "", referral, "", SocialProvider.RUN2GATHER)).token ?: token
        token
    }

    @Before
    fun start() {
        ReplacementServer.startForApp()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build()
        api = Retrofit.Builder()
            .addConverterFactory(Json(Json.Default, u0.a_2.n).asConverterFactory("application/json".toMediaType()))
            .baseUrl(ServerAddress.baseUrl())
            .client(client)
            .build()
            .create(MemberApi::class.java)
    }

    @Test
    fun anOrderBeyondTheBalanceIsRefused() = runBlocking {
        member("shopper", "")
        // the join's 100 points don't pay for a 300-point americano
        assertEquals(100, api.getMyPoint().totalCurrentPoint)
        val refused = api.payShopCoupon("G001")
        assertFalse(refused.result)
        assertEquals("4", refused.resultCode)
        assertEquals(100, api.getMyPoint().totalCurrentPoint)
        assertEquals(0, api.getGifticonList(1, 20, "W").myItems.size)
    }

    @Test
    fun anOrderSpendsThePriceAndAddsTheCoupon() = runBlocking {
        member("inviter", "")
        val code = api.getFriendMyInfo().myReferralCode
        // joining with the inviter's code gives the new member 100 + 500 points
        member("invited", code)
        assertEquals(600, api.getMyPoint().totalCurrentPoint)
        val paid = api.payShopCoupon("G001")
        assertTrue(paid.result)
        assertEquals(300, paid.point)
        val points = api.getMyPoint()
        assertEquals(300, points.totalCurrentPoint)
        assertEquals(300, points.totalUsePoint)
        val mine = api.getGifticonList(1, 20, "W").myItems
        assertEquals(1, mine.size)
        assertEquals("Americano", (mine[0] as Coupon).productName)
        // what is left can't pay a 1000-point voucher, and nothing more is spent
        assertEquals("4", api.payShopCoupon("G004").resultCode)
        assertEquals(300, api.getMyPoint().totalCurrentPoint)
        assertEquals(1, api.getGifticonList(1, 20, "W").myItems.size)
    }
}
