/*
 * Runs each family of server calls through the app's own repository, built by appRepository,
 * against a replacement server that each test starts fresh. setUp starts the server and then
 * builds the repository, so every test begins with no members and no points. Most tests first sign
 * a member up through member(), which makes the repository's later calls speak for that member.
 * The point checks rest on the join reward of 100 that logInThenReadHome reads back, with each
 * later reward added on top.
 */
package app.api

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.model.AvailabilityStatus
import app.data.model.Challenge
import app.data.model.Coupon
import app.data.model.CouponBrand
import app.data.model.FinishType
import app.data.model.Friend
import app.data.model.FriendType
import app.data.model.JoinPanelType
import app.data.model.LoginRun2Gather
import app.data.model.PointItem
import app.data.model.RoomAction
import app.data.model.SaveOrUseType
import app.data.model.SortType2
import app.data.model.StatisticKind
import app.data.model.StatisticPeriod
import app.data.model.TypeCode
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
import com.callenia.run2gather.R
import com.callenia.run2gather.data.room.StepDatabase
import java.io.IOException
import java.util.Calendar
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.ReplacementServer

/**
 * Each server call family through the app's own repository (DialogRepository over
 * ApiCoroutineService, Retrofit and OkHttp, put together from the parts SwitchingProvider's cases
 * build) against the replacement server, which the "app.server.url" setting points the app at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerCallsTest {
    /**
     * A new server for each test, so members, points and friends never carry over between tests.
     */
    private lateinit var server: ReplacementServer
    private lateinit var context: Context
    /**
     * Built from the same parts the app uses, so a call takes the app's real path through Retrofit
     * and OkHttp.
     */
    private lateinit var repository: AppSettingsApi

    @Before
    fun setUp() {
        // Started before the repository is built, because appRepository reads
        // ServerAddress.baseUrl() once, when it builds Retrofit.
        server = ReplacementServer.startForApp()
        context = ApplicationProvider.getApplicationContext()
        repository = appRepository(context)
    }

    @After
    fun tearDown() = server.shutdown()

    /** Logs in with [phone] and joins as [nickname] (the join reward is 100 points). */
    private suspend fun member(phone: String, nickname: String): Int {
        repository.signUp(phone, nickname)
        // The id the repository keeps for the member who logged in last, which friend calls take
        // as a number.
        return repository.getUserId().toInt()
    }

    @Test
    fun logInThenReadHome() = runBlocking {
        member("01012345678", "walker")
        assertTrue(repository.isLoggedIn())
        // Stored on the device, not sent yet; the home read checks the member's points and today's
        // mission.
        repository.setTodayTotalSteps(4321)
        val home = repository.getHomeData()
        assertTrue(home.result)
        assertEquals("walker", home.user.nickname)
        assertEquals(100, home.user.point)
        assertFalse(home.todayMission.isSuccess)
    }

    @Test
    fun attendThenReadPoints() = runBlocking {
        member("01012345678", "walker")
        // Attendance pays 60 on top of the 100 join reward, so the total read below is 160.
        assertEquals(60, repository.postAttend().point)
        assertFalse("a second attendance the same day is refused", repository.postAttend().result)
        assertEquals(160, repository.fetchPoints().totalCurrentPoint)
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so adding 1 gives the month number the history call takes.
        val history = repository.getPointHistory(SaveOrUseType.SAVING, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1)
        assertTrue(history.list.filterIsInstance<PointItem>().any { it.gubun == "ATTEND" && it.point == 60 })
    }

    @Test
    fun buyingACouponWithTooFewPointsIsRefused() = runBlocking {
        member("01012345678", "walker")
        // single() fails unless the server lists exactly one brand, and likewise one coupon below.
        val brand = repository.fetchCouponBrands(2, "name").items.filterIsInstance<CouponBrand>().single()
        val voucher = repository.getCouponShopList(brand.brandCode, SortType2.PRICE_ASC).items.filterIsInstance<Coupon>().single()
        val order = repository.orderCoupon(voucher.categoryId, voucher.salePrice, voucher.code)
        assertFalse(order.result)
        // Result code "4" is the refusal the server gives for too few points, and the balance of
        // 100 stays untouched.
        assertEquals("4", order.resultCode)
        assertEquals(100, repository.fetchPoints().totalCurrentPoint)
    }

    @Test
    fun aFriendRequestReachesTheOtherMember() = runBlocking {
        val first = member("01011112222", "first")
        // After this sign-up the repository speaks as the second member, who then looks up and
        // adds the first.
        val second = member("01033334444", "second")
        assertEquals(first, repository.searchFriends("first").friends.filterIsInstance<Friend>().single().friendId)
        assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ADD, first).result)
        // Logs back in as the first member with the same device id, so the received list is read
        // from the first member's side.
        assertTrue(repository.loginRun2gather(LoginRun2Gather("01011112222", repository.getUuid(), "", "")).result)
        assertEquals(second, repository.fetchReceivedFriends().friends.filterIsInstance<Friend>().single().friendId)
        assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ACCEPT, second).result)
        // After the first member accepts, the first member's friend list holds only the second
        // member.
        assertEquals(listOf(second), repository.fetchAllFriends().friends.filterIsInstance<Friend>().map { it.friendId })
    }

    @Test
    fun rankingCountsTheStepsSent() = runBlocking {
        member("01012345678", "walker")
        repository.setTodayTotalSteps(4321)
        // Sits between storing the steps and reading the ranking, which the test expects to count
        // the 4321 steps.
        repository.getHomeData()
        val today = Calendar.getInstance()
        val ranking = repository.fetchRankingList(today, today, null, null, null, 0)
        assertEquals(4321, ranking.rank.totalStep)
        // The member is the only one on this server, so the member ranks first.
        assertEquals(1f, ranking.rank.memberRank)
    }

    @Test
    fun aJoinedChallengeMovesToTheJoinedTab() = runBlocking {
        member("01012345678", "walker")
        val open = repository.getChallengeList(RoomAction.NEW, StatisticKind.DATE, FinishType.FINISH_ALL, 1, 20)
        // Picks the first challenge whose reward type is "P"; the joined tab must then list only
        // that one.
        val challenge = open.items.filterIsInstance<Challenge>().first { it.rewardType == "P" }
        assertTrue(repository.joinChallenge(challenge.challengeId, "N", null, null).result)
        val joined = repository.getChallengeList(RoomAction.JOIN, StatisticKind.DATE, FinishType.FINISH_ALL, 1, 20)
        assertEquals(listOf(challenge.challengeId), joined.items.filterIsInstance<Challenge>().map { it.challengeId })
        assertFalse("a challenge is joined once", repository.joinChallenge(challenge.challengeId, "N", null, null).result)
    }

    @Test
    fun joiningThePanelPaysOnceAndShowsInMyInfo() = runBlocking {
        member("01012345678", "walker")
        assertTrue(repository.joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result)
        // A second panel join is refused with code 1302 and pays nothing more.
        assertEquals("1302", repository.joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").resultCode)
        assertEquals("office", repository.getMyInfo()!!.job)
        // 100 for joining plus the panel reward gives 1100, so the panel pays 1000 once.
        assertEquals(1100, repository.fetchPoints().totalCurrentPoint)
    }

    /** Every read a screen makes answers, decoded into the app's own models. */
    @Test
    fun everyReadAnswers() = runBlocking {
        member("01012345678", "walker")
        val today = Calendar.getInstance()
        // The year, month and day joined by dots, zero-padded, as the statistics call takes its
        // days.
        val day = "%tY.%<tm.%<td".format(today)
        val answers = listOf(
            repository.getAppInfo().result, repository.getTerms(TypeCode.TYPE_U, JoinPanelType.JOIN, null).result,
            repository.fetchMyInfo().result, repository.fetchMyPage().result, repository.keepAlive().result,
            repository.getBanners("H").result, repository.getCardInfo().result, repository.requestAttendList().result,
            repository.requestAttendEvent().result, repository.requestCategories().result,
            repository.getMyCouponList(1, 20, AvailabilityStatus.AVAILABLE).result, repository.getFriendMyInfo().result,
            repository.getInviteInfo().result, repository.fetchRanking(today, today).result,
            repository.fetchStatistics(day, day, StatisticPeriod.STATISTIC_PERIOD_DATE).result,
            repository.requestGameList().result, repository.fetchSurveyList().result, repository.fetchCampaigns().result,
            repository.requestBadge().result, repository.getNoticeList(1, "R").result, repository.fetchPanelInfo().result,
        )
        // Comparing against a list of trues names the false position in the failure message, which
        // assertTrue over all of them would not.
        assertEquals(List(answers.size) { true }, answers)
    }

    @Test
    fun aCallBeforeLogInIsRefusedWithTheServersMessage() = runBlocking {
        try {
            // No member has logged in, so the server refuses the call and its message comes back
            // to the caller as an IOException.
            repository.fetchPoints()
            fail("the server asks for a log-in")
        } catch (e: IOException) {
            assertEquals("log-in required", e.message)
        }
    }

    @Test
    fun aFailedCallReachesTheCallerAsTheNetworkError() = runBlocking {
        member("01012345678", "walker")
        // With the server stopped, the call cannot connect; the caller should get an IOException
        // that carries the app's network-error string.
        server.shutdown()
        try {
            repository.fetchPoints()
            fail("the server is down")
        } catch (e: IOException) {
            assertEquals(context.getString(R.string.text_err_net), e.message)
        }
    }
}
