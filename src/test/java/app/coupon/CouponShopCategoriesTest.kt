/*
 * Before each test a replacement server is started and shut down after; the test signs a member up
 * through the app's repository, builds CouponViewModel on that repository, calls refresh and waits
 * until its brands value is set before checking the categories in it.
 */
package app.coupon

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.signUp
import app.data.model.CouponCategory
import com.callenia.run2gather.ui.main.shop.CouponViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReplacementServer

/** The shop tab's grid: CouponViewModel.refresh loads the categories the server sells, with their brand counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponShopCategoriesTest {
    private lateinit var server: ReplacementServer

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun refreshShowsTheServersCategories() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val repository = appRepository(context)
        // Sign-up finishes before the view model is built, so refresh runs for an existing member.
        runBlocking { repository.signUp("01012345678", "shopper") }
        val vm = CouponViewModel(repository)

        vm.refresh()
        // The wait ends only once brands is non-null, which the !! below relies on.
        awaitMain { vm.brands.value != null }

        // Brands may hold items of other types; only the CouponCategory entries are compared, in
        // their order.
        val categories = vm.brands.value!!.filterIsInstance<CouponCategory>()
        assertEquals(listOf("Cafe", "Convenience store"), categories.map { it.title })
        assertTrue(categories.all { it.brandCount > 0 })
    }
}
