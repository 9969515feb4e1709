package app.coupon

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitDialog
import app.api.awaitMain
import app.api.awaitScreen
import app.api.tapWhenBound
import app.api.confirmDialog
import app.api.findText
import app.api.hasTheRoom
import app.api.shownFragment
import app.api.shownPlaceholders
import app.api.signUp
import app.api.tapText
import app.api.touch
import app.api.toolbarBack
import app.api.shownTexts
import app.data.model.AvailabilityStatus
import app.data.model.Coupon
import app.databinding.CouponBindingBase
import app.databinding.CouponItemBinding3
import app.databinding.CouponItemBinding5
import app.databinding.CouponListBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The shop job from the main screen's shop tab: a category, a brand, a gifticon, buy it with
 * points (order, confirm, the finish screen), then a second one, then my coupons (from the finish
 * screen) shows both, filtered by the touch of its filters, a row opens its coupon's page with its values,
 * and the server has taken their prices;
 * a gifticon dearer than the balance is refused on its own page.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the placeholder layouts stack every view of a screen in one column.
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class ShopBuyJobTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The main screen of a new member (100 points), on the shop tab's item page of [goods] by [brand] in [category];
     * the goods' row reads the [days] a coupon of it stays valid.
     */
    private fun itemPage(category: String, brand: String, goods: String, days: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapWhenBound { main.findViewById<View>(R.id.radio_shop) }
        // the shop's pages show no layout's placeholder word
        awaitMain { findText(main.window.decorView, category) != null }
        assertEquals(listOf<String>(), shownPlaceholders(main.shownFragment()!!.requireView()))
        main.tapText(category)
        awaitMain { findText(main.window.decorView, brand) != null }
        assertEquals(listOf<String>(), shownPlaceholders(main.shownFragment()!!.requireView()))
        // the brand page's sorts and the goods list's sorts say how they order
        assertTrue(shownTexts(main.shownFragment()!!.requireView()).containsAll(listOf(main.getString(R.string.coupon_sort_popular), main.getString(R.string.coupon_brand_sort_name))))
        main.tapBrand(brand)
        awaitMain { findText(main.window.decorView, goods) != null }
        assertTrue(shownTexts(main.shownFragment()!!.requireView()).containsAll(listOf(R.string.coupon_sort_popular, R.string.coupon_sort_price_asc, R.string.coupon_sort_price_desc).map(main::getString)))
        // but not my coupons' filters, and the goods take the page's room under the sorts
        assertTrue(shownTexts(main.shownFragment()!!.requireView()).none { it in listOf(R.string.coupon_filter_available, R.string.coupon_filter_expired).map(main::getString) })
        assertTrue(hasTheRoom(main.shownFragment()!!.requireView(), (main.shownFragment() as CouponItemListFragment).binding.couponList))
        val row = DataBindingUtil.findBinding<CouponItemBinding5>(findText(main.window.decorView, goods)!!)!!
        assertEquals(main.getString(R.string.coupon_d_day, days), row.couponDescText.text.toString())
        main.tapText(goods)
        // the item page's buy button compares the price with the balance, once both are known
        awaitMain { (main.shownFragment() as? CouponItemFragment)?.couponItemViewModel?.coupon?.value != null }
        awaitMain { main.mainViewModel.pointLive.value != null }
        return main
    }

    @Test
    fun aGifticonBoughtInTheShopShowsInMyCoupons() {
        val repository = appRepository(app)
        runBlocking {
            repository.signUp("01012345678", "shopper")
            // joining the panel pays 1000 points more: 1100 in all
            assertTrue(repository.joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result)
        }
        val main = itemPage("Cafe", "Bean Cafe", "Americano", 30)
        // each page says what its buttons do, and no page shows a layout's placeholder word
        assertEquals(listOf<String>(), shownPlaceholders(main.shownFragment()!!.requireView()))
        assertEquals(main.getString(R.string.coupon_buy), (main.shownFragment() as CouponItemFragment).binding.purchaseButton.text.toString())
        tapWhenBound { (main.shownFragment() as CouponItemFragment).binding.purchaseButton }
        awaitMain { (main.shownFragment() as? CouponOrderFragment)?.orderViewModel?.address?.value != null }
        // the order form shows the points left after paying 300 of 1100
        awaitMain { findText(main.window.decorView, "800P") != null }
        assertEquals(listOf<String>(), shownPlaceholders(main.shownFragment()!!.requireView()))
        val form = (main.shownFragment() as CouponOrderFragment).binding
        assertEquals(listOf(main.getString(R.string.action_cancel), main.getString(R.string.action_order)), listOf(form.firstButton.text.toString(), form.secondButton.text.toString()))
        // the order form's order button asks to confirm; confirming spends the points
        tapWhenBound { (main.shownFragment() as CouponOrderFragment).binding.secondButton }
        main.confirmDialog()
        awaitMain { main.shownFragment() is CouponOrderFinishFragment }
        assertEquals(listOf<String>(), shownPlaceholders(main.shownFragment()!!.requireView()))
        val finish = (main.shownFragment() as CouponOrderFinishFragment).binding
        assertEquals(listOf(main.getString(R.string.action_close), main.getString(R.string.coupon_my_coupons)), listOf(finish.firstButton.text.toString(), finish.secondButton.text.toString()))
        // closing the finish screen goes back to the order form; its cancel and the toolbar's back lead to the goods, where the member buys a cafe latte too
        touch(finish.firstButton)
        awaitMain { (main.shownFragment() as? CouponOrderFragment)?.view != null }
        touch((main.shownFragment() as CouponOrderFragment).binding.firstButton)
        awaitMain { (main.shownFragment() as? CouponItemFragment)?.view != null }
        touch(main.toolbarBack())
        awaitMain { main.shownFragment() is CouponItemListFragment && findText(main.window.decorView, "Cafe latte") != null }
        touch(findText(main.window.decorView, "Cafe latte")!!)
        awaitMain { (main.shownFragment() as? CouponItemFragment)?.couponItemViewModel?.coupon?.value?.name == "Cafe latte" }
        touch((main.shownFragment() as CouponItemFragment).binding.purchaseButton)
        // 450 of the 800 left
        awaitMain { findText(main.window.decorView, "350P") != null }
        touch((main.shownFragment() as CouponOrderFragment).binding.secondButton)
        touch(findText(main.awaitDialog().requireView(), main.getString(R.string.action_confirm))!!)
        awaitMain { (main.shownFragment() as? CouponOrderFinishFragment)?.view != null }
        // the finish screen's second button opens my coupons, whose filters and rows take touches
        touch((main.shownFragment() as CouponOrderFinishFragment).binding.secondButton)
        awaitMain { (main.shownFragment() as? CouponItemListFragment)?.getViewModel()?.tabState?.value == CouponTab.MY_COUPON }
        val mine = (main.shownFragment() as CouponItemListFragment).binding as CouponListBinding
        // each row reads its days left, brand and price, newest first; the expired filter shows none, the usable one both
        val rows = { (0 until mine.couponList.childCount).map { shownTexts(mine.couponList.getChildAt(it)) } }
        val both = listOf(listOf(main.getString(R.string.coupon_d_day, 30), "Bean Cafe", "450"), listOf(main.getString(R.string.coupon_d_day, 30), "Bean Cafe", "300"))
        awaitScreen { rows() == both }
        touch(mine.priceText)
        awaitScreen { rows().isEmpty() }
        touch(mine.filterText)
        awaitScreen { rows() == both }
        // my coupons names the brand on each row; the row opens the coupon's own page
        assertEquals(listOf<String>(), shownPlaceholders(main.shownFragment()!!.requireView()))
        main.tapText("Bean Cafe")
        awaitMain { main.shownFragment() is CouponMyItemFragment }
        assertEquals("Cafe latte", (main.shownFragment() as CouponMyItemFragment).binding.viewState.productName)
        // its page shows the values of 유효 기간 (the goods' valid days), 상품 소개 (what it is) and 사용처 (the brand)
        val detail = (main.shownFragment() as CouponMyItemFragment).binding as CouponItemBinding3
        assertEquals(listOf("30", "Cafe latte", "Bean Cafe"), listOf(detail.tvExpiredDay, detail.tvInfo, detail.tvAffiliate).map { shownTexts(it).singleOrNull() })
        assertEquals(listOf<String>(), shownPlaceholders(main.shownFragment()!!.requireView()))

        runBlocking {
            assertEquals(350, repository.fetchPoints().totalCurrentPoint)
            val mine = repository.getMyCouponList(1, 20, AvailabilityStatus.AVAILABLE).myItems.filterIsInstance<Coupon>()
            assertEquals(setOf("Americano", "Cafe latte"), mine.map { it.productName }.toSet())
        }
    }

    @Test
    fun aGifticonDearerThanTheBalanceSaysThePointsAreShort() {
        val repository = appRepository(app)
        runBlocking { repository.signUp("01012345678", "shopper") }
        val main = itemPage("Convenience store", "Corner Mart", "Snack voucher", 60)
        tapWhenBound { (main.shownFragment() as CouponItemFragment).binding.purchaseButton }
        // the 1000-point voucher against 100 points: the item page says so and opens no order
        assertNotNull(findText(main.awaitDialog().requireView(), main.getString(R.string.coupon_order_charge_alert)))
        assertTrue(main.shownFragment() is CouponItemFragment)
        runBlocking { assertEquals(100, repository.fetchPoints().totalCurrentPoint) }
    }

    @Test
    fun anExpiredGifticonShowsAsExpiredInMyCoupons() {
        val repository = appRepository(app)
        runBlocking {
            repository.signUp("01012345678", "shopper")
            assertTrue(repository.joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result)
        }
        val main = itemPage("Cafe", "Bean Cafe", "Americano", 30)
        tapWhenBound { (main.shownFragment() as CouponItemFragment).binding.purchaseButton }
        awaitMain { (main.shownFragment() as? CouponOrderFragment)?.orderViewModel?.address?.value != null }
        tapWhenBound { (main.shownFragment() as CouponOrderFragment).binding.secondButton }
        main.confirmDialog()
        awaitMain { main.shownFragment() is CouponOrderFinishFragment }
        // a month on, its 30 days are over: the expired filter's row shows the expired mark, not days left
        server.today = server.today.plusDays(31)
        touch((main.shownFragment() as CouponOrderFinishFragment).binding.secondButton)
        awaitMain { (main.shownFragment() as? CouponItemListFragment)?.getViewModel()?.tabState?.value == CouponTab.MY_COUPON }
        val mine = (main.shownFragment() as CouponItemListFragment).binding as CouponListBinding
        touch(mine.priceText)
        awaitScreen { mine.couponList.childCount == 1 }
        val row = DataBindingUtil.getBinding<CouponItemBinding5>(mine.couponList.getChildAt(0))!!
        assertEquals(listOf("Bean Cafe", "300"), shownTexts(row.root))
        assertTrue(row.couponIconB.isShown)
    }

    /** A brand page names each brand under its picture; the picture takes the tap. */
    private fun FragmentActivity.tapBrand(name: String) {
        awaitMain { findText(window.decorView, name) != null }
        val page = DataBindingUtil.findBinding<CouponBindingBase>(findText(window.decorView, name)!!)!!
        val names = listOf(page.brandText1, page.brandText2, page.brandText3, page.brandText4, page.brandText5,
            page.brandText6, page.brandText7, page.brandText8, page.brandText9)
        val pictures = listOf(page.brandImage1, page.brandImage2, page.brandImage3, page.brandImage4, page.brandImage5,
            page.brandImage6, page.brandImage7, page.brandImage8, page.brandImage9)
        pictures[names.indexOfFirst { it.text.toString() == name }].performClick()
    }
}
