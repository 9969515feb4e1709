package app.farm

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.findText
import app.api.shownPlaceholders
import app.api.signUp
import app.api.startWorkManager
import app.api.tapWhenBound
import app.data.model.FriendType
import app.data.model.LoginRun2Gather
import app.databinding.FarmLayoutBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.farm.FarmActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.droidsonroids.gif.ShadowGifDrawable
import server.ReplacementServer

/**
 * The words the farm's screens and sheets show where no code writes them (issue 37): the friend
 * rows' water and help buttons, the character list's cancel and choice buttons, the caught bug's
 * congratulation, and the farm's dialogs, none showing a layout's placeholder word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp", shadows = [ShadowGifDrawable::class, ShadowGifDrawable.ShadowGifInfoHandle::class], instrumentedPackages = ["pl.droidsonroids.gif"])
class FarmScreenWordsTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()
    private val repository by lazy { appRepository(app) }

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        startWorkManager(app)
        runBlocking { repository.signUp("01012345678", "farmer") }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun registered() = runBlocking { repository.registerFarm(1) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The farm screen with its farm loaded. */
    private fun farmScreen(): FarmActivity {
        val farm = Robolectric.buildActivity(FarmActivity::class.java).setup().get()
        awaitMain { farm.getFarmViewModel().farm.value != null }
        return farm
    }

    private val FarmActivity.screen get() = binding as FarmLayoutBinding

    /** The dialog shown under [tag], with its view. */
    private fun FarmActivity.dialog(tag: String): DialogFragment {
        idle()
        return supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun <T : ViewDataBinding> row(list: RecyclerView, position: Int): T {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return DataBindingUtil.getBinding<T>(list.layoutManager!!.findViewByPosition(position)!!)!!
    }

    @Test
    fun aFriendsRowSaysWaterAndHelpAndItsWaterOpensThatFarm() {
        registered()
        runBlocking {
            val farmer = repository.getUserId().toInt()
            repository.signUp("01099998880", "neighbour")
            repository.registerFarm(2)
            val friend = repository.getUserId().toInt()
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ADD, farmer).result)
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01012345678", repository.getUuid(), "", "")).result)
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ACCEPT, friend).result)
        }
        val farm = farmScreen()
        tapWhenBound { farm.screen.layoutSlot2 }
        val sheet = farm.dialog("FarmFriendListFragment")
        val friends = androidx.lifecycle.ViewModelProvider(farm)[com.callenia.run2gather.ui.farm.dialog.FarmFriendViewModel::class.java]
        awaitMain { friends.friends.value != null }
        idle()
        val friendRow = row<app.databinding.FarmFriendItemBinding>(DataBindingUtil.getBinding<app.databinding.FarmFriendBinding>(sheet.requireView())!!.recyclerView, 0)
        assertEquals(farm.getString(R.string.farm_friend_water), friendRow.primaryButton.text.toString())
        assertEquals(farm.getString(R.string.farm_friend_help), friendRow.secondaryButton.text.toString())
        assertEquals(listOf<String>(), shownPlaceholders(sheet.requireView()))
        // the water button shows the friend's farm, whose own button waters it
        tapWhenBound { friendRow.primaryButton }
        awaitMain { findText(farm.window.decorView, farm.getString(R.string.farm_water_friend_get)) != null }
    }

    @Test
    fun aNewFarmersCharacterListCancelsOrStartsWithTheCharacter() {
        val farm = farmScreen()
        idle()
        val list = farm.supportFragmentManager.findFragmentById(R.id.container) as app.farm.adapter.FarmCharacterListFragment
        assertEquals(listOf<String>(), shownPlaceholders(list.requireView()))
        assertNotNull(findText(list.requireView(), farm.getString(R.string.farm_character_title)))
        assertEquals(farm.getString(R.string.action_cancel), list.binding.firstButton.text.toString())
        assertEquals(farm.getString(R.string.farm_character_choose), list.binding.secondButton.text.toString())
        // cancel leaves the list (the member goes back)
        tapWhenBound { list.binding.firstButton }
        idle()
        assertTrue(farm.isFinishing || farm.supportFragmentManager.findFragmentById(R.id.container) !== list)
    }

    @Test
    fun theDaysCaughtBugIsCongratulatedInWords() {
        registered()
        val farm = farmScreen()
        farm.screen.layoutSlot6.performClick()
        awaitMain { farm.getFarmViewModel().farm.value!!.bugsYn == "N" }
        val congrats = farm.dialog("FarmCongratsDialog")
        assertNotNull(findText(congrats.requireView(), farm.getString(R.string.farm_bug_caught)))
        assertEquals(listOf<String>(), shownPlaceholders(congrats.requireView()))
    }

    @Test
    fun theFarmsAttendanceMissionAndNoticeSheetsShowNoPlaceholderWord() {
        registered()
        val farm = farmScreen()
        farm.screen.layoutHeader.performClick()
        val attend = farm.dialog("FarmAttendDialog")
        assertNotNull(findText(attend.requireView(), farm.getString(R.string.farm_attend_title)))
        assertEquals(listOf<String>(), shownPlaceholders(attend.requireView()))
        attend.dismiss()
        farm.screen.layoutSlot11.performClick()
        val missions = farm.dialog("FarmMissionDialog") as com.callenia.run2gather.ui.farm.dialog.FarmMissionDialog
        val buttons = (missions.binding as app.databinding.FarmMissionDialogBinding).run { listOf(missionButton5, missionButton6, missionButton7) }
        assertEquals(List(3) { farm.getString(R.string.action_get) }, buttons.map { it.text.toString() })
        assertEquals(listOf<String>(), shownPlaceholders(missions.requireView()))
        missions.dismiss()
        farm.screen.layoutSlot8.performClick()
        val notices = farm.dialog("FarmNoticeDialog")
        assertNotNull(findText(notices.requireView(), farm.getString(R.string.farm_notice_title)))
        assertEquals(listOf<String>(), shownPlaceholders(notices.requireView()))
    }
}
