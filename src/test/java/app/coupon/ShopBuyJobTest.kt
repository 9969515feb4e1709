package app.coupon

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.signUp
import app.api.startWorkManager
import app.data.model.AvailabilityStatus
import app.data.model.Coupon
import app.di.PermissionConstants
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The shop job from the main screen: the shop tab, a category, a brand, a gifticon, buy it with
 * points (order, confirm, the finish screen), then my coupons shows it and the server has taken
 * its price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class ShopBuyJobTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        startWorkManager(app)
        shadowOf(app).grantPermissions(*PermissionConstants.phonePermissions, *PermissionConstants.bluetoothPermissions)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aGifticonBoughtInTheShopShowsInMyCoupons() {
        val repository = appRepository(app)
        runBlocking {
            repository.signUp("01012345678", "shopper")
            // joining the panel pays 1000 points more: 1100 in all
            assertTrue(repository.joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        main.findViewById<View>(R.id.radio_shop).performClick()
        tap(main, "Cafe")
        tap(main, "Bean Cafe")
        tap(main, "Americano")
        awaitMain { screen(main) is CouponItemFragment && (screen(main) as CouponItemFragment).couponItemViewModel.coupon.value != null }
        // the item screen's buy button, once the balance is known
        awaitMain { main.viewModelsPoint() != null }
        (screen(main) as CouponItemFragment).binding.purchaseButton.performClick()
        awaitMain { screen(main) is CouponOrderFragment }
        awaitMain { (screen(main) as CouponOrderFragment).orderViewModel.address.value != null }
        tapOrder(main)
        tapDialog(main, main.getString(R.string.action_confirm))
        awaitMain { screen(main) is CouponOrderFinishFragment }

        runBlocking {
            assertEquals(800, repository.fetchPoints().totalCurrentPoint)
            val mine = repository.getMyCouponList(1, 20, AvailabilityStatus.AVAILABLE).myItems.filterIsInstance<Coupon>()
            assertEquals(listOf("Americano"), mine.map { it.productName })
        }
    }

    private fun MainActivity.viewModelsPoint() = mainViewModel.pointLive.value

    private fun tapOrder(activity: FragmentActivity) {
        dump(activity.window.decorView, "")
    }

    /** The fragment shown in the main screen's container. */
    private fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container)

    /** Waits for a shown view whose text is [text] and clicks it (or the row holding it). */
    private fun tap(activity: FragmentActivity, text: String) {
        awaitMain { find(activity.window.decorView, text) != null }
        var view: View? = find(activity.window.decorView, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        assertTrue("nothing to tap holds $text", view != null)
        view!!.performClick()
    }

    /** Clicks the button labelled [text] of the dialog on top. */
    private fun tapDialog(activity: FragmentActivity, text: String) {
        awaitMain { activity.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val dialog = activity.supportFragmentManager.fragments.last { it is DialogFragment && it.view != null }
        dump(dialog.requireView(), "D ")
        var view = find(dialog.requireView(), text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(root: View, text: String): View? {
        if (root.isShown && root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun dump(root: View, indent: String) {
        println(indent + root.javaClass.simpleName + " " + (if (root.id > 0) root.resources.getResourceEntryName(root.id) else "") + " " + ((root as? TextView)?.text ?: "") + " shown=" + root.isShown)
        if (root is ViewGroup) for (i in 0 until root.childCount) dump(root.getChildAt(i), "$indent  ")
    }
}
