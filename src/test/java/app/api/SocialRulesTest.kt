/*
 * Exercises server-side point and friend-group rules by calling the app's repository directly
 * against a local ReplacementServer, with no screens involved. Each test signs up one or two
 * members, makes repository calls in a fixed order, and asserts each reply's result flag and
 * resultCode. Every point check adds to the starting total of 100 that a new member holds. setUp
 * builds a fresh server and repository for each test.
 */
package app.api

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.model.Benefit
import app.data.model.Friend
import app.data.model.FriendType
import app.data.model.LoginRun2Gather
import app.data.model.Question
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.ReplacementServer

/**
 * The rules the friends and events screens rest on, through the app's own repository against the
 * replacement server: a survey pays once, a group that still holds friends stays, and a game pays
 * what the server drew for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialRulesTest {
    /**
     * A fresh instance per test, built in setUp and shut down in tearDown.
     */
    private lateinit var server: ReplacementServer
    private lateinit var context: Context
    private lateinit var repository: AppSettingsApi

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        context = ApplicationProvider.getApplicationContext()
        repository = appRepository(context)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Signs up and returns the id the repository holds right after, which is the newest member's;
     * the group test relies on that member being the one the repository then acts as.
     */
    private suspend fun member(phone: String, nickname: String): Int {
        repository.signUp(phone, nickname)
        return repository.getUserId().toInt()
    }

    @Test
    fun aSurveyPaysOnceAndASecondAnswerIsRefused() = runBlocking {
        member("01012345678", "walker")
        val survey = repository.fetchSurveyList().eventList.filterIsInstance<Benefit>().first()
        // Takes the first answer of every question, which is enough for a complete submission.
        val answers = repository.run(survey.surveyId).questionList.filterIsInstance<Question>().map { it.answerList.first() }
        assertTrue(repository.submitSurvey(survey.surveyId, answers).result)
        // With a survey worth 50 points, the total goes from 100 to 150.
        assertEquals(100 + survey.surveyPoint, repository.fetchPoints().totalCurrentPoint)
        val again = repository.submitSurvey(survey.surveyId, answers)
        assertFalse(again.result)
        assertEquals("1101", again.resultCode)
        // The refused answer must leave the total as it was, and the list then marks the survey as
        // answered.
        assertEquals(100 + survey.surveyPoint, repository.fetchPoints().totalCurrentPoint)
        assertEquals("Y", repository.fetchSurveyList().eventList.filterIsInstance<Benefit>().first().participationYn)
    }

    @Test
    fun aGroupThatStillHoldsFriendsIsNotDeleted() = runBlocking {
        val first = member("01011112222", "first")
        val second = member("01033334444", "second")
        assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ADD, first).result)
        // Switches the repository to the first member, who received the request, so that the
        // accept comes from the receiving side.
        assertTrue(repository.loginRun2gather(LoginRun2Gather("01011112222", repository.getUuid(), "", "")).result)
        assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ACCEPT, second).result)
        assertTrue(repository.createGroup(context, null, "team").result)
        val group = repository.fetchAllFriends().friendGroups.filterIsInstance<Friend>().single().groupId
        assertTrue(repository.moveGroup(second, group).result)
        val refused = repository.deleteGroup(group)
        assertFalse(refused.result)
        assertEquals("1308", refused.resultCode)
        // Moving the friend to group 0 empties the team group, after which the same delete
        // succeeds and no group is left.
        assertTrue(repository.moveGroup(second, 0).result)
        assertTrue(repository.deleteGroup(group).result)
        assertTrue(repository.fetchAllFriends().friendGroups.isEmpty())
    }

    @Test
    fun aGamePaysTheServersDrawAndOnlyThat() = runBlocking {
        member("01012345678", "walker")
        val roulette = repository.requestGameList().eventList.filterIsInstance<Benefit>().first { it.type == "R" }
        val drawn = repository.requestGameInfo(roulette.id).winningPoint
        assertTrue(drawn > 0)
        val lied = repository.postGameResult(roulette.id, drawn + 1)
        assertFalse(lied.result)
        assertEquals("1108", lied.resultCode)
        // A wrong report spends the draw: the play is drawn again, with the same result.
        assertEquals(drawn, repository.requestGameInfo(roulette.id).winningPoint)
        assertTrue(repository.postGameResult(roulette.id, drawn).result)
        // Only the exact report pays: with a draw of 5 the total is 105, not 111.
        assertEquals(100 + drawn, repository.fetchPoints().totalCurrentPoint)
        // One roulette play a day: the next draw is refused.
        assertFalse(repository.requestGameInfo(roulette.id).result)
    }

    @Test
    fun theLotteryPaysTwoDrawsADayAndRefusesAThird() = runBlocking {
        member("01012345678", "walker")
        val lottery = repository.requestGameList().eventList.filterIsInstance<Benefit>().first { it.type == "L" }
        // List(2) runs the block twice in order, reporting each draw exactly; draws of 3 and 7
        // give a total of 110.
        val paid = List(2) {
            val drawn = repository.requestGameInfo(lottery.id).winningPoint
            assertTrue(repository.postGameResult(lottery.id, drawn).result)
            drawn
        }
        assertEquals(100 + paid.sum(), repository.fetchPoints().totalCurrentPoint)
        val third = repository.requestGameInfo(lottery.id)
        assertFalse(third.result)
        // This is the same code a second survey answer gets.
        assertEquals("1101", third.resultCode)
    }
}
