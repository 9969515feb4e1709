package app.coupon

import app.api.signUp
import app.api.appRepository
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.AppSettingsApi
import app.data.model.AvailabilityStatus
import app.data.model.Coupon
import app.data.model.CouponBrand
import app.data.model.SortType2
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.shop.CouponOrderViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * Ordering a coupon through the order screen's view model (CouponOrderViewModel.handleRequest and
 * RequestOrderCoroutine) and the app's own repository against the replacement server: an order the
 * balance can't pay shows the "not enough points" text the code gives the server's code 4 and
 * spends nothing; a paid order spends the price and the coupon shows in my coupons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponOrderTest {
    private lateinit var server: ReplacementServer
    private lateinit var context: Context
    private lateinit var repository: AppSettingsApi

    @Before
    fun setUp() = runBlocking {
        server = ReplacementServer.startForApp()
        context = ApplicationProvider.getApplicationContext()
        repository = appRepository(context)
        // the join pays 100 points
        repository.signUp("01012345678", "shopper")
    }

    @After
    fun tearDown() = server.shutdown()

    /** The order screen's view model holding [goods] of category [categoryId], confirmed, run until it answers. */
    private fun order(categoryId: Int, goods: String): CouponOrderViewModel {
        val (brand, coupon) = runBlocking {
            repository.fetchCouponBrands(categoryId, "name").items.filterIsInstance<CouponBrand>().firstNotNullOf { brand ->
                repository.getCouponShopList(brand.brandCode, SortType2.PRICE_ASC).items.filterIsInstance<Coupon>()
                    .firstOrNull { it.code == goods }?.let { brand to it }
            }
        }
        val viewModel = CouponOrderViewModel(repository)
        viewModel.brandSource.value = brand
        viewModel.orderSource.value = coupon
        viewModel.handleRequest()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (viewModel.memo.value != null || viewModel.errors.value != null) break
            Thread.sleep(10)
        }
        return viewModel
    }

    @Test
    fun anOrderBeyondTheBalanceIsRefused() {
        val viewModel = order(2, "G004")
        assertNull(viewModel.memo.value)
        assertEquals(context.getString(R.string.coupon_order_error_point), viewModel.errors.value!!.content.message)
        runBlocking {
            assertEquals(100, repository.fetchPoints().totalCurrentPoint)
            assertEquals(0, repository.getMyCouponList(1, 20, AvailabilityStatus.AVAILABLE).myItems.size)
        }
    }

    @Test
    fun aPaidOrderSpendsThePriceAndAddsTheCoupon() {
        // joining the panel pays 1000 more points
        runBlocking { assertTrue(repository.joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result) }
        val viewModel = order(1, "G001")
        assertTrue(viewModel.memo.value!!.content)
        runBlocking {
            assertEquals(800, repository.fetchPoints().totalCurrentPoint)
            val mine = repository.getMyCouponList(1, 20, AvailabilityStatus.AVAILABLE).myItems.filterIsInstance<Coupon>()
            assertEquals(listOf("Americano"), mine.map { it.productName })
        }
    }
}
