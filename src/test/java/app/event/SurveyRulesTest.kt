/*
 * Each test works on a survey fetched for a newly signed-up member: setUp points SurveyViewModel
 * at survey 1, requests its questions and waits until questions is filled. The tests drive only
 * selectAnswer, then read each answer's checked and enable flags, each question's linked flag and
 * canSubmit, which the view model recomputes after each pick. Only the first test sends the
 * answers, and it confirms through the server's survey list that participation was stored.
 */
package app.event

import app.api.signUp
import app.api.awaitMain
import app.api.appRepository
import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.AppSettingsApi
import app.api.DialogRepository
import app.data.model.Question
import app.data.model.SurveyItem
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
import com.callenia.run2gather.ui.main.event.SurveyViewModel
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
 * A survey answered through SurveyViewModel against the replacement server: the questions come
 * from the server, and the view model's rules (single choice, required questions, branching, max
 * choices) decide what can be sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyRulesTest {
    private lateinit var server: ReplacementServer
    private lateinit var repository: AppSettingsApi
    private lateinit var vm: SurveyViewModel

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        val context: Context = ApplicationProvider.getApplicationContext()
        repository = appRepository(context)
        runBlocking {
            repository.signUp("01012345678", "walker")
        }
        vm = SurveyViewModel(repository)
        // The survey id is set before the request, which loads that survey's questions
        // asynchronously.
        vm.setSurveyId(1, null, null)
        vm.requestSurveyQuestion()
        awaitMain { vm.questions.value != null }
    }

    @After
    fun tearDown() = server.shutdown()


    @Test
    fun aSurveyIsSentOnlyOnceEveryRequiredQuestionHasAnAnswer() {
        // Destructuring takes the first two questions, so the fetched survey must hold at least
        // two.
        val (first, second) = vm.questions.value!!
        vm.selectAnswer(first, first.answers[0], true)
        vm.selectAnswer(first, first.answers[1], true)
        // Single choice: the second pick replaces the first.
        assertEquals(listOf(false, true, false), first.answers.map { it.checked })
        // Only the first question has an answer; the second still has none and is required, so
        // sending is not yet allowed.
        assertFalse(vm.canSubmit.value!!)
        vm.selectAnswer(second, second.answers[2], true)
        // Picking any answer of the second question covers the last required one, and canSubmit
        // turns true.
        assertTrue(vm.canSubmit.value!!)
        vm.submitAnswers()
        // mutableIsEntered is filled once the send's response arrives; content true means the
        // answers were accepted.
        awaitMain { vm.mutableIsEntered.value != null }
        assertEquals(true, vm.mutableIsEntered.value!!.content)
        // The first Benefit in the server's survey list is expected to be this survey;
        // participationYn "Y" shows the send was recorded.
        assertEquals("Y", runBlocking { repository.fetchSurveyList() }.eventList.filterIsInstance<app.data.model.Benefit>().first().participationYn)
    }

    @Test
    fun anAnswerThatJumpsPastAQuestionTakesItOutOfTheCheck() {
        val (first, second) = vm.questions.value!!
        // Answer 0 leads to the second question's own index and answer 1 to the index after it.
        // Choosing answer 1 therefore skips the second question entirely.
        first.answers[0].nextQuestion = second.index
        first.answers[1].nextQuestion = second.index + 1
        vm.selectAnswer(first, first.answers[0], true)
        // The jump lands on the second question: it stays required.
        assertTrue(second.linked)
        assertFalse(vm.canSubmit.value!!)
        vm.selectAnswer(first, first.answers[1], true)
        // The other answer jumps over it: it is unlinked, its answers closed, and no longer checked.
        assertFalse(second.linked)
        assertTrue(second.answers.none { it.enable })
        assertTrue(vm.canSubmit.value!!)
    }

    @Test
    fun aMultipleChoiceQuestionClosesItsOtherAnswersAtItsMaximum() {
        val fetched = vm.questions.value!!.first()
        // Rebuilds the fetched question as type "C" with a maximum of 2 picks, keeping its id,
        // title, answers and index. The answers list is the fetched one, so flag changes show on
        // the same objects.
        val multiple = SurveyItem(Question(0x1FFF, fetched.id, fetched.title, fetched.answers, "C", 2, "Q1", fetched.index, true, true, -1, -1, "", true))
        // With questions replaced, the view model's checks see only this one multiple-choice
        // question.
        vm.questions.value = listOf(multiple)
        vm.selectAnswer(multiple, multiple.answers[0], true)
        assertTrue(multiple.answers[2].enable)
        vm.selectAnswer(multiple, multiple.answers[1], true)
        assertFalse(multiple.answers[2].enable)
        // Unchecking answer 0 drops the count from two to one, below the maximum of 2. Every
        // answer opens again, while answer 1 stays checked.
        vm.selectAnswer(multiple, multiple.answers[0], false)
        assertTrue(multiple.answers.all { it.enable })
        assertEquals(listOf(false, true, false), multiple.answers.map { it.checked })
    }
}
