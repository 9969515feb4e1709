/*
 * Loads the questions for the current survey step through the view model's repository and
 * publishes them. A loading flag is posted true before the request and false after it; on success
 * questions becomes the response's Question entries as SurveyItems and answerState fires a
 * one-shot event, otherwise the message goes to showError.
 */
package app.event

import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.data.model.QuestionResponse
import app.data.model.Question
import app.data.model.SurveyItem
import com.callenia.run2gather.ui.main.event.SurveyViewModel

internal suspend fun fetchSurveyQuestion(viewModel: SurveyViewModel) {
    try {
        viewModel.postResult("requestSurveyQuestion()", true)
        val step: Int = viewModel.currentStepLiveData.value ?: return

        val api: AppSettingsApi = viewModel.repository
        val response: QuestionResponse = api.run(step)

        viewModel.postResult("requestSurveyQuestion()", false)
        if (response.result) {
            // filterIsInstance drops any entry that is not a Question, so a list of two questions
            // and one other item gives two SurveyItems.
            viewModel.questions.value = response.questionList.filterIsInstance<Question>().map(::SurveyItem)
            viewModel.answerState.value = OneShotEvent(true)
        } else {
            viewModel.showError(response.resultMsg)
        }
    } catch (e: Exception) {
        viewModel.showError(e.message)
    }
}
