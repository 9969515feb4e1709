package com.callenia.run2gather.ui.farm

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.awaitScreen
import app.api.onWindow
import app.api.scrollOnto
import app.api.touch
import app.api.signUp
import app.api.startWorkManager
import app.api.findText
import app.api.shownPlaceholders
import app.api.shownTexts
import app.api.tapWhenBound
import app.ads.AdManager
import app.databinding.FarmLayoutBinding
import app.mypage.MyPageMenu
import app.steps2.StepManager
import app.data.model.FriendType
import app.farm.model.FarmFriend
import app.data.model.LoginRun2Gather
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.service.StepCountService
import com.callenia.run2gather.ui.my.MyPageActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer
import pl.droidsonroids.gif.ShadowGifDrawable
import standin.StubAds

/**
 * The farm's jobs from its screens against the replacement server: a joined member (100 points,
 * the farm's coins) opens the farm from my page, picks a character, attends, buys and uses shop
 * items, claims a mission and gives its water, catches the day's bug, opens friends, notices,
 * harvest and the guide, waters friends' farms up to the day's limit, and sets the farm alarm on my
 * page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h780dp-xhdpi", shadows = [ShadowGifDrawable::class, ShadowGifDrawable.ShadowGifInfoHandle::class], instrumentedPackages = ["pl.droidsonroids.gif"])
class FarmJobsTest {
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

    /** The farm screen with its farm loaded. */
    private fun farmScreen(): FarmActivity {
        val farm = Robolectric.buildActivity(FarmActivity::class.java).setup().get()
        awaitMain { farm.getFarmViewModel().farm.value != null }
        return farm
    }

    private val FarmActivity.screen get() = binding as FarmLayoutBinding

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What a farm counter shows once its roll has ended. */
    private fun com.callenia.run2gather.ui.widget.FarmDigitTextView.shown(): String {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return tvCurrent!!.text.toString()
    }

    private inline fun <reified T : Fragment> FarmActivity.shown(tag: String? = null): T {
        idle()
        val fragment = if (tag != null) supportFragmentManager.findFragmentByTag(tag) else supportFragmentManager.findFragmentById(R.id.container)
        return fragment as T
    }

    /** The binding of row [position] of [list], scrolled to as a user would, once the window lays the row out on it. */
    private fun <T : ViewDataBinding> row(list: RecyclerView, position: Int): T {
        awaitScreen {
            list.scrollToPosition(position)
            list.layoutManager!!.findViewByPosition(position)?.let(::onWindow) == true
        }
        return DataBindingUtil.getBinding<T>(list.layoutManager!!.findViewByPosition(position)!!)!!
    }

    /** Touches the centre of the farm's text [word], scrolled onto the window, as a finger does: it reaches what lies there. */
    private fun FarmActivity.touch(word: String) {
        awaitMain { findText(window.decorView, word) != null }
        touch(findText(window.decorView, word)!!)
        idle()
    }

    @Test
    fun myPagesFarmEntryOpensTheFarm() {
        val myPage = Robolectric.buildActivity(MyPageActivity::class.java,
            Intent(app, MyPageActivity::class.java).putExtra("navigation", MyPageMenu.MY)).setup().get()
        idle()
        val page = myPage.supportFragmentManager.findFragmentById(R.id.container)!!
        DataBindingUtil.getBinding<app.databinding.MyPageBinding>(page.requireView())!!.fifthButton.performClick()
        idle()
        assertEquals(FarmActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // the navigator's own farm entry (the hidden farm tab's) opens it the same way
        myPage.uiActivityManager.n()
        assertEquals(FarmActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewFarmerPicksACharacterAndSeesItsLevelThenTheGuide() {
        val farm = farmScreen()
        val list = farm.shown<app.farm.adapter.FarmCharacterListFragment>()
        assertEquals(listOf<String>(), shownPlaceholders(list.requireView()))
        assertEquals(farm.getString(R.string.farm_character_choose), list.binding.secondButton.text.toString())
        val characters = list.binding.recyclerView
        row<app.databinding.FarmCharacterItemBindingImpl>(characters, 1).cardLayout.performClick()
        assertTrue(farm.getFarmViewModel().pendingFlag.value!!)
        list.binding.secondButton.performClick()
        awaitMain { farm.getFarmViewModel().farm.value!!.character != null }
        assertEquals(2, farm.getFarmViewModel().farm.value!!.character!!.id)
        idle()
        assertEquals("Lv.1", farm.screen.step.text.toString())
        // the first character opens the guide; its button on the last page closes it
        val guide = farm.shown<com.callenia.run2gather.ui.farm.fragment.FarmGuideFragment>()
        awaitScreen { onWindow(guide.binding.imageRight) }
        repeat(FarmViewModel.GUIDE_PAGES - 1) { guide.binding.imageRight.performClick() }
        assertEquals(FarmViewModel.GUIDE_PAGES - 1, guide.binding.viewPager.currentItem)
        guide.binding.imageRight.performClick()
        assertEquals(FarmViewModel.GUIDE_PAGES, farm.getFarmViewModel().levelNo.value)
        idle()
        assertTrue(farm.supportFragmentManager.findFragmentById(R.id.container) !== guide)
    }

    @Test
    fun aNewFarmersCharacterListIsLeftWithItsCancel() {
        val farm = farmScreen()
        val list = farm.shown<app.farm.adapter.FarmCharacterListFragment>()
        assertEquals(farm.getString(R.string.action_cancel), list.binding.firstButton.text.toString())
        tapWhenBound { list.binding.firstButton }
        idle()
        assertTrue(farm.isFinishing || farm.supportFragmentManager.findFragmentById(R.id.container) !== list)
    }

    @Test
    fun attendingTheFarmOnceADay() {
        registered()
        val farm = farmScreen()
        farm.touch(farm.getString(R.string.action_farm_attend))
        val dialog = farm.shown<app.farm.dialog.FarmAttendDialog>("FarmAttendDialog")
        assertNotNull(findText(dialog.requireView(), farm.getString(R.string.farm_attend_title)))
        assertEquals(listOf<String>(), shownPlaceholders(dialog.requireView()))
        dialog.binding!!.btnAttend.performClick()
        awaitMain { farm.getFarmViewModel().farm.value!!.attendCount == 1 }
        assertFalse(farm.getFarmViewModel().farm.value!!.canAttend)
        // a second attendance the same day is refused with the server's message
        dialog.binding!!.btnAttend.performClick()
        awaitMain { farm.supportFragmentManager.findFragmentByTag("FarmAlertDialog") != null }
        assertEquals(1, farm.getFarmViewModel().farm.value!!.attendCount)
    }

    @Test
    fun buyingAShopItemAndUsingItFromMyPage() {
        registered()
        farmingFriends("neighbour")
        val farm = farmScreen()
        // the farm shows the member's coins, and its buttons say what they are
        val coins = (farm.binding as app.databinding.FragmentFarmBinding).mTvStatus
        idle()
        assertEquals("100", coins.text.toString())
        assertEquals(listOf<String>(), shownPlaceholders(farm.screen.root))
        assertEquals(listOf(R.string.farm_button_basic, R.string.farm_item_button_1, R.string.farm_item_button_6, R.string.farm_recover_item).map { farm.getString(it) },
            farm.screen.run { listOf(btnBasic, itemButton1, itemButton6, recover_item) }.map { it.text.toString() })
        // the shop and the farm's my page show on a friend's farm
        farm.visitFriend(0, "neighbour")
        farm.touch(farm.getString(R.string.farm_slot_shop))
        val shop = farm.shown<com.callenia.run2gather.ui.farm.fragment.FarmShopFragment>()
        awaitMain { shop.getShopViewModel().shopItems.value != null }
        idle()
        // each row names its item
        assertEquals(listOf("Fertilizer", "Water can"), (0..1).map { row<app.databinding.FarmShopItemBinding>(shop.binding.recyclerView, it).priceText.text.toString() })
        // the water can (20 coins)
        row<app.databinding.FarmShopItemBinding>(shop.binding.recyclerView, 1).shopRoot.performClick()
        idle()
        val buy = shop.childFragmentManager.findFragmentByTag("FarmItemBuyDialog") as app.farm.dialog.FarmItemBuyDialog
        buy.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        awaitMain { farm.getFarmViewModel().farm.value!!.totalCoin == 80 }
        // back on the farm, my page lists the stored can; using it grows the crop
        farm.onBackPressedDispatcher.onBackPressed()
        farm.touch(farm.getString(R.string.farm_slot_my_page))
        val myPage = farm.shown<com.callenia.run2gather.ui.farm.fragment.FarmMyPageFragment>()
        awaitMain { farm.getFarmViewModel().storage.value?.size == 1 }
        idle()
        assertEquals("80", coins.text.toString())
        // my page: the day the farm started and the coins the server holds
        awaitMain { farm.getFarmViewModel().scrollLive.value != null }
        idle()
        val myPageTexts = shownTexts(myPage.requireView())
        assertTrue(myPageTexts.toString(), farm.getString(R.string.farm_my_page_start_date, server.today.monthValue, server.today.dayOfMonth) in myPageTexts)
        assertTrue(myPageTexts.toString(), farm.getString(R.string.farm_my_page_total_coin_count, "80") in myPageTexts)
        row<app.databinding.FarmBinding7>(myPage.binding.cropList, 0).rootLayout.performClick()
        idle()
        val use = myPage.childFragmentManager.findFragmentByTag("FarmItemUseDialog") as app.farm.dialog.FarmItemUseDialog
        // one held: plus stops at the count held
        use.requireView().findViewById<View>(R.id.btn_plus).performClick()
        assertEquals("1", use.binding!!.tvItemCount.text.toString())
        assertEquals(farm.getString(R.string.farm_item_use_error_limit), ShadowToast.getTextOfLatestToast())
        use.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        awaitMain { farm.getFarmViewModel().storage.value?.isEmpty() == true }
        idle()
        assertEquals(20, farm.screen.progressBar.progress)
        assertEquals(farm.getString(R.string.farm_exp, 20.0) + "%", (farm.binding as app.databinding.FragmentFarmBinding).mTvLevel.text.toString())
    }

    @Test
    fun twoFertilizersRaiseTheCropsLevelOneAtATime() {
        registered()
        runBlocking { repeat(2) { repository.buyFarmShopItem(1) } }
        farmingFriends("neighbour")
        val farm = farmScreen()
        farm.visitFriend(0, "neighbour")
        farm.touch(farm.getString(R.string.farm_slot_my_page))
        val myPage = farm.shown<com.callenia.run2gather.ui.farm.fragment.FarmMyPageFragment>()
        fun use(count: String) {
            idle()
            row<app.databinding.FarmBinding7>(myPage.binding.cropList, 0).rootLayout.performClick()
            idle()
            val use = myPage.childFragmentManager.findFragmentByTag("FarmItemUseDialog") as app.farm.dialog.FarmItemUseDialog
            while (use.binding!!.tvItemCount.text.toString() != count) use.requireView().findViewById<View>(R.id.btn_plus).performClick()
            use.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        }
        awaitMain { farm.getFarmViewModel().storage.value?.singleOrNull()?.count == 2 }
        // fertilizer and water go one at a time, whatever count the dialog shows
        use("2")
        awaitMain { farm.getFarmViewModel().storage.value?.singleOrNull()?.count == 1 }
        assertEquals(1, farm.getFarmViewModel().farm.value!!.cropLevel)
        use("1")
        awaitMain { farm.getFarmViewModel().farm.value!!.cropLevel == 2 }
        val levelUp = farm.shown<app.farm.dialog.FarmLevelUpDialog>("FarmLevelUpDialog")
        assertEquals("Lv.2", levelUp.binding!!.levelUpTitle.text.toString())
        levelUp.binding!!.actionButton.performClick()
        idle()
        assertNull(farm.supportFragmentManager.findFragmentByTag("FarmLevelUpDialog"))
    }

    @Test
    fun anItemBoughtWithoutEnoughCoinsIsRefused() {
        registered()
        // two fertilizers (50 each) spend the join's 100 points
        runBlocking { repeat(2) { repository.buyFarmShopItem(1) } }
        farmingFriends("neighbour")
        val farm = farmScreen()
        assertEquals(0, farm.getFarmViewModel().farm.value!!.totalCoin)
        farm.visitFriend(0, "neighbour")
        farm.touch(farm.getString(R.string.farm_slot_shop))
        val shop = farm.shown<com.callenia.run2gather.ui.farm.fragment.FarmShopFragment>()
        awaitMain { shop.getShopViewModel().shopItems.value != null }
        idle()
        row<app.databinding.FarmShopItemBinding>(shop.binding.recyclerView, 0).shopRoot.performClick()
        idle()
        val buy = shop.childFragmentManager.findFragmentByTag("FarmItemBuyDialog") as app.farm.dialog.FarmItemBuyDialog
        buy.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        assertEquals(farm.getString(R.string.farm_item_buy_error_price), ShadowToast.getTextOfLatestToast())
        assertEquals(2, runBlocking { repository.getFarmShopList() }.first { it.id == 1 }.count)
    }

    @Test
    fun aMissionGathersWaterThatTheCropGets() {
        registered()
        // the phone's step counter, heard by the step service's step manager (a fresh process's), which the farm screen listens to
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also { sensors.addSensor(it) }
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true)
        StepManager.instance = null
        val service = Robolectric.buildService(StepCountService::class.java).create().get()
        idle()
        val farm = farmScreen()
        farm.touch(farm.getString(R.string.farm_water_get))
        val missions = farm.shown<com.callenia.run2gather.ui.farm.dialog.FarmMissionDialog>("FarmMissionDialog")
        val buttons = (missions.binding as app.databinding.FarmMissionDialogBinding).run { listOf(missionButton5, missionButton6, missionButton7) }
        assertEquals(List(3) { farm.getString(R.string.action_get) }, buttons.map { it.text.toString() })
        assertEquals(listOf<String>(), shownPlaceholders(missions.requireView()))
        val stepMission = buttons[1]
        // the 1,000-step row counts today's claims against the day's limit
        val stepRow = (missions.binding as app.databinding.FarmMissionDialogBinding).plusRewardText
        awaitMain { stepRow.text.endsWith("(0/1)") }
        // the missions show today's steps: none yet
        val steps = (missions.binding as app.databinding.FarmMissionDialogBinding).titleText
        assertEquals("0", steps.text.toString())
        // 1,000 steps not walked today: refused with the server's message, no water
        stepMission.performClick()
        awaitMain { missions.childFragmentManager.findFragmentByTag("FarmAlertDialog") != null }
        assertEquals(0, farm.getFarmViewModel().farm.value!!.water)
        // 1,200 steps walked (the counter's first reading is its base): the missions show them, and once the home
        // screen counts them the mission pays its water
        for (reading in listOf(1000f, 2200f)) sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(reading)).setTimestamp(System.nanoTime()).build())
        awaitMain { steps.text.toString() == "1200" }
        runBlocking { repository.getHomeData() }
        awaitMain { stepMission.isEnabled }
        stepMission.performClick()
        awaitMain { farm.getFarmViewModel().farm.value!!.water == 1 }
        awaitMain { stepRow.text.endsWith("(1/1)") }
        val exp = farm.getFarmViewModel().farm.value!!.currentExpPercent
        missions.dismiss()
        // the farm's water counter, scrolled to, shows the water gathered, and none once it is given
        scrollOnto(farm.screen.captionText)
        assertEquals("1", farm.screen.captionText.shown())
        farm.touch(farm.getString(R.string.farm_friend_water))
        awaitMain { farm.getFarmViewModel().farm.value!!.water == 0 }
        assertEquals("0", farm.screen.captionText.shown())
        assertEquals(exp + 10, farm.getFarmViewModel().farm.value!!.currentExpPercent)
        service.onDestroy()
    }

    @Test
    fun theWaterButtonsMissionsAreHeadedAndListedAsWaterOnes() {
        registered()
        val farm = farmScreen()
        farm.touch(farm.getString(R.string.farm_water_get))
        val missions = farm.shown<com.callenia.run2gather.ui.farm.dialog.FarmMissionDialog>("FarmMissionDialog")
        val shown = shownTexts(missions.requireView())
        assertTrue(shown.contains(farm.getString(R.string.farm_mission_water_title)))
        assertFalse(shown.contains(farm.getString(R.string.farm_mission_fertilizer_title)))
        // the water rows alone: three 물 rewards and no 비료 one, and their three 받기 buttons
        val rewards = listOf(R.string.farm_mission_reward_water_1, R.string.farm_mission_reward_fertilizer_1, R.string.farm_mission_reward_fertilizer_3).map { farm.getString(it) }
        assertEquals(List(3) { rewards[0] }, shown.map { it.substringBefore(" (") }.filter { it in rewards })
        val buttons = (missions.binding as app.databinding.FarmMissionDialogBinding).run { listOf(missionButton1, missionButton2, missionButton3, missionButton4, missionButton5, missionButton6, missionButton7) }
        assertEquals(List(3) { farm.getString(R.string.action_get) }, buttons.filter { it.isShown }.map { it.text.toString() })
    }

    @Test
    fun theDaysBugIsCaughtOnce() {
        registered()
        val farm = farmScreen()
        assertEquals("Y", farm.getFarmViewModel().farm.value!!.bugsYn)
        // The bug's button shows while the bug is there; tapped, the bug is caught.
        farm.touch(farm.getString(R.string.farm_slot_kill_bug))
        awaitMain { farm.getFarmViewModel().farm.value!!.bugsYn == "N" }
        val congrats = farm.shown<app.farm.dialog.FarmCongratsDialog>("FarmCongratsDialog")
        assertNotNull(findText(congrats.requireView(), farm.getString(R.string.farm_bug_caught)))
        assertEquals(listOf<String>(), shownPlaceholders(congrats.requireView()))
        tapWhenBound { congrats.binding!!.actionButton }
        // Caught, the bug's button goes for the day.
        awaitMain { !farm.screen.layoutSlot6.isShown }
    }

    /** Friends of the farmer who keep farms of their own, each joined with its own phone. */
    private fun farmingFriends(vararg nicknames: String) = runBlocking {
        val farmer = repository.getUserId().toInt()
        nicknames.forEachIndexed { i, nickname ->
            repository.signUp("0109999888$i", nickname)
            repository.registerFarm(2)
            val friend = repository.getUserId().toInt()
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ADD, farmer).result)
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01012345678", repository.getUuid(), "", "")).result)
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ACCEPT, friend).result)
        }
    }

    /** The farm's friend sheet, opened from the farm screen, once it lists the friends; gives row [position]. */
    private fun FarmActivity.friendRow(position: Int): app.databinding.FarmFriendItemBinding {
        touch(getString(R.string.farm_slot_friend_land))
        val sheet = shown<app.farm.dialog.FarmFriendListFragment>("FarmFriendListFragment")
        val friends = androidx.lifecycle.ViewModelProvider(this)[com.callenia.run2gather.ui.farm.dialog.FarmFriendViewModel::class.java]
        awaitMain { friends.friends.value != null }
        idle()
        return row(DataBindingUtil.getBinding<app.databinding.FarmFriendBinding>(sheet.requireView())!!.recyclerView, position)
    }

    /** The farm of friend [nickname], row [position] of the friend sheet, opened by the row's water button. */
    private fun FarmActivity.visitFriend(position: Int, nickname: String) {
        val water = friendRow(position).primaryButton
        tapWhenBound { water }
        awaitMain { findText(window.decorView, nickname) != null }
    }

    @Test
    fun friendsNoticesAndHarvestOpenFromTheFarm() {
        registered()
        farmingFriends("neighbour")
        val farm = farmScreen()
        // the sheet lists the friend; the row's water button is on (not watered today), its help button asks for that friend
        val friendRow = farm.friendRow(0)
        val friends = androidx.lifecycle.ViewModelProvider(farm)[com.callenia.run2gather.ui.farm.dialog.FarmFriendViewModel::class.java]
        assertEquals("neighbour", friendRow.tvWaterTime.text.toString())
        assertTrue(friendRow.primaryButton.isEnabled)
        assertEquals(farm.getString(R.string.farm_friend_water), friendRow.primaryButton.text.toString())
        assertEquals(farm.getString(R.string.farm_friend_help), friendRow.secondaryButton.text.toString())
        assertEquals(listOf<String>(), shownPlaceholders(friendRow.root.rootView))
        friendRow.secondaryButton.performClick()
        assertEquals("neighbour", friends.helpEvent.value!!.content.nickname)
        // the friend's farm shows the notices
        tapWhenBound { friendRow.primaryButton }
        awaitMain { findText(farm.window.decorView, "neighbour") != null }
        farm.touch(farm.getString(R.string.farm_notice_title))
        val notices = farm.shown<app.farm.dialog.FarmNoticeDialog>("FarmNoticeDialog")
        assertNotNull(findText(notices.requireView(), farm.getString(R.string.farm_notice_title)))
        assertEquals(listOf<String>(), shownPlaceholders(notices.requireView()))
        farm.screen.buttonTwo.performClick()
        val harvest = farm.shown<app.farm.dialog.FarmHarvestDialog>("FarmHarvestDialog")
        harvest.binding!!.actionButton.performClick()
        idle()
        assertNull(farm.supportFragmentManager.findFragmentByTag("FarmHarvestDialog"))
    }

    @Test
    fun aMemberWatersTwoFriendsFarmsAndTheThirdMeetsTheDaysLimit() {
        // a fresh process: no ad manager yet; the friend-watering ad is a Bratanor video each time
        StubAds.reset()
        AdManager.instance = null
        AdManager.activity = null
        registered()
        farmingFriends("neighbour", "cousin", "teacher")
        // the farm screen (my page's farm entry and the farm tab are hidden in the app)
        val farm = farmScreen()
        listOf("neighbour", "cousin").forEachIndexed { i, nickname ->
            // the row's water opens the friend's farm, whose water button plays the ad, over the window, and then waters it
            farm.visitFriend(i, nickname)
            StubAds.fillNext(StubAds.Network.BRATANOR)
            farm.touch(farm.getString(R.string.farm_water_friend_get))
            awaitMain { findText(farm.window.decorView, "Video ad")?.let(::onWindow) == true }
            StubAds.closeShowing()
            awaitMain { farm.getFarmViewModel().resultText.value?.enableWater == false }
            farm.touch(farm.getString(R.string.farm_my_farm))
        }
        // the day's limit is two friends: the third friend's water says so
        val water = farm.friendRow(2).primaryButton
        tapWhenBound { water }
        idle()
        assertEquals(farm.getString(R.string.farm_water_friend_limit), ShadowToast.getTextOfLatestToast())
        val kept = runBlocking { repository.getFarmFriendList() }
        assertEquals(listOf(false, false, true), kept.map { it.enableWater })
        assertTrue(kept.all { it.waterLimited })
        // the loading overlay closes 300 ms after the ad, from a timer thread
        Thread.sleep(400)
        idle()
        StubAds.reset()
    }

    @Test
    fun theFarmAlarmIsTurnedOffOnMyPage() {
        val myPage = Robolectric.buildActivity(MyPageActivity::class.java,
            Intent(app, MyPageActivity::class.java).putExtra("navigation", MyPageMenu.MY_PAGE_NOTI_SETTING)).setup().get()
        idle()
        val setting = myPage.supportFragmentManager.findFragmentById(R.id.container)!!
        val binding = DataBindingUtil.getBinding<app.databinding.FragmentAlarmFarmBindingImpl>(setting.requireView())!!
        assertTrue(binding.alarmSwitch.isChecked)
        binding.alarmSwitch.performClick()
        idle()
        // the setting opened again shows the alarm off
        val again = Robolectric.buildActivity(MyPageActivity::class.java,
            Intent(app, MyPageActivity::class.java).putExtra("navigation", MyPageMenu.MY_PAGE_NOTI_SETTING)).setup().get()
        idle()
        val view = again.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertFalse(DataBindingUtil.getBinding<app.databinding.FragmentAlarmFarmBindingImpl>(view)!!.alarmSwitch.isChecked)
    }

    /** Taps [view] once it lies whole on the window, as a finger reaches it. */
    private fun tapOnWindow(view: View) {
        awaitScreen { onWindow(view) }
        view.performClick()
    }

    @Test
    fun theNoticeSheetListsTheFarmsAndTheFriendsNoticesPageByPageAndOpensOne() {
        registered()
        farmingFriends("neighbour", "cousin")
        // the friends water the farmer's farm, each from its own phone; the farmer attends; the admin gives fertilizer eleven times
        runBlocking {
            for (i in 0..1) {
                assertTrue(repository.loginRun2gather(LoginRun2Gather("0109999888$i", repository.getUuid(), "", "")).result)
                repository.updateFarmFriend(FarmFriend("farmer"))
            }
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01012345678", repository.getUuid(), "", "")).result)
            repository.attendFarm()
        }
        for (amount in 1..11) server.giveFarmItems(repository.getUserId().toInt(), "F", amount, "Gift $amount")
        // the notice button, on a friend's farm
        val farm = farmScreen()
        farm.visitFriend(0, "neighbour")
        farm.touch(farm.getString(R.string.farm_notice_title))
        val sheet = DataBindingUtil.getBinding<app.databinding.FarmNoticeBinding>(farm.shown<app.farm.dialog.FarmNoticeDialog>("FarmNoticeDialog").requireView())!!
        awaitScreen { sheet.noticePager.findViewById<View>(R.id.line_alarm_farm2gather) != null }
        val listPage = DataBindingUtil.findBinding<app.databinding.DialogFarmNoticeListBindingImpl>(sheet.noticePager.findViewById(R.id.line_alarm_farm2gather))!!
        fun text(position: Int) = row<app.databinding.FarmNoticeItemBinding>(listPage.recyclerView, position).noticeText.text.toString()
        // the farm's tab: the gifts newest first, ten to a page; scrolled to its end, the list brings the next page, with the attendance's water
        assertEquals(listOf("비료 11개를 받았어요", "비료 10개를 받았어요", "비료 2개를 받았어요"), listOf(text(0), text(1), text(9)))
        assertEquals(listOf("비료 1개를 받았어요", "물 1번을 받았어요"), listOf(text(10), text(11)))
        assertEquals(listOf<String>(), shownPlaceholders(sheet.root))
        // the friends' tab: who watered, newest first; the first one opened
        tapOnWindow(listPage.subtitleText)
        awaitMain { text(0) == "cousin님이 물을 줬어요" }
        assertEquals("neighbour님이 물을 줬어요", text(1))
        tapOnWindow(row<app.databinding.FarmNoticeItemBinding>(listPage.recyclerView, 0).root)
        awaitScreen { sheet.noticePager.findViewById<View>(R.id.iv_notice_logo)?.let(::onWindow) == true }
        val detail = DataBindingUtil.findBinding<app.databinding.FarmNoticeBinding3>(sheet.noticePager.findViewById(R.id.iv_notice_logo))!!
        assertEquals(listOf("Water from cousin", server.today.format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")), "cousin watered your farm."),
            shownTexts(detail.root))
    }
}
