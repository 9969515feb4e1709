/*
 * Each test starts from a newly joined member who has registered farm character 1. setUp checks
 * crop level 1, attendance open and 100 coins. The tests then call the repository's farm calls in
 * sequence and compare the farm state each call returns. A call the server refuses reaches the
 * test as an IOException, which refused() expects. The mission test instead drives
 * FarmMissionViewModel and polls the main looper until its loading flag clears.
 */
package app.farm

import app.api.signUp
import app.api.appRepository
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.AppSettingsApi
import app.api.DialogRepository
import app.remote.ApiCoroutineService
import app.remote.FontHolder
import app.remote.MemberApi
import app.remote.NetworkErrorInterceptor
import app.remote.ServerAddress
import app.remote.TagApi
import app.resource.ResourceDataSource
import app.steps.StepRepository
import app.storage.LocalDataSource
import app.storage.PreferenceStore
import com.callenia.run2gather.data.room.StepDatabase
import com.callenia.run2gather.ui.farm.dialog.FarmMissionViewModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.ReplacementServer

/**
 * The farm's rules through the app's own repository (DialogRepository over ApiCoroutineService,
 * built as ServerCallsTest builds it) against the replacement server: a member registers a
 * character, attends once a day, buys a shop item only with enough coins, uses a stored item and
 * claims a mission once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FarmRulesTest {
    private lateinit var server: ReplacementServer
    private lateinit var repository: AppSettingsApi

    @Before
    fun joinAndRegister() = runBlocking {
        server = ReplacementServer.startForApp()
        val context: Context = ApplicationProvider.getApplicationContext()
        repository = appRepository(context)
        // the join's 100 points are the farm's coins
        repository.signUp("01012345678", "farmer")
        val farm = repository.registerFarm(1)
        assertEquals(1, farm.character!!.id)
        assertEquals(1, farm.cropLevel)
        assertTrue(farm.canAttend)
        assertEquals(100, farm.totalCoin)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun attendingTwiceTheSameDayIsRefusedAndTheDaysWaterIsUsed() = runBlocking {
        val attended = repository.attendFarm()
        assertFalse(attended.canAttend)
        assertEquals(1, attended.attendCount)
        // Seven attendance entries come back although attendCount is 1, and canAttend is now
        // false, so a second attendance the same day must be refused.
        assertEquals(7, attended.attendances!!.size)
        refused { repository.attendFarm() }
        // the first day's water can is stored; using it grows the crop, using a second is refused
        val water = repository.getFarmShopList().single { it.count == 1 }
        val used = repository.useFarmShopItem(water, 1)
        // Using the can must raise currentExpPercent above the value the attendance returned.
        assertTrue(used.currentExpPercent > attended.currentExpPercent)
        refused { repository.useFarmShopItem(water, 1) }
        // The refused second use leaves the stored count at 0, not negative.
        assertEquals(0, repository.getFarmShopList().single { it.id == water.id }.count)
    }

    @Test
    fun anItemBoughtWithoutEnoughCoinsIsRefused() = runBlocking {
        // 100 coins pay for two fertilizers (50 each), not for a third
        val fertilizer = repository.getFarmShopList().single { it.id == 1 }
        repository.buyFarmShopItem(fertilizer.id)
        // Two purchases take the total from 100 to 50 to 0. The third has nothing to pay with and
        // is refused, and both the shop count of 2 and the my-page total of 0 show that nothing
        // more changed.
        assertEquals(0, repository.buyFarmShopItem(fertilizer.id).totalCoin)
        refused { repository.buyFarmShopItem(fertilizer.id) }
        assertEquals(2, repository.getFarmShopList().single { it.id == 1 }.count)
        assertEquals(0, repository.getFarmMypage().totalCoin)
    }

    @Test
    fun aMissionIsClaimedOnce() {
        val viewModel = FarmMissionViewModel(repository)
        // The button state is switched on by hand so the click is accepted. onMissionClick sets
        // todayMissionLoading at once, before the claim finishes.
        viewModel.todayMissionEnabled.value = true
        viewModel.onMissionClick(FarmMissionType.FERTILIZER_TODAY_MISSION)
        assertEquals(true, viewModel.todayMissionLoading.value)
        // The claim completes through the main looper, so the loop idles it every 20 ms until
        // loading clears, giving up after 10 seconds. The assertions below then report a claim
        // that never finished.
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.todayMissionLoading.value == true && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("the claim finishes", false, viewModel.todayMissionLoading.value)
        assertEquals("a claimed mission's button stays off", false, viewModel.todayMissionEnabled.value)
        // The server is addressed with the enum's ordinal plus one, and a direct second claim of
        // the same mission must be refused.
        runBlocking { refused { repository.confirmFarmMission(FarmMissionType.FERTILIZER_TODAY_MISSION.ordinal + 1) } }
    }

    /**
     * Runs call and fails the test if it returns normally. Only an IOException counts as a
     * refusal; any other exception escapes and fails the test as well.
     */
    private suspend fun refused(call: suspend () -> Unit) {
        try {
            call()
            fail("the server should refuse this call")
        } catch (expected: IOException) {
        }
    }
}
