package app.event

import app.api.OneShotEvent
import app.data.model.Benefit
import logging.LoggerFactory
import com.callenia.run2gather.ui.main.event.SurveyViewModel

internal suspend fun postSurveyResult(vm: SurveyViewModel, currentAnswers: List<*>) {
    var scrapResponse:Benefit? = null
    try {
        vm.postResult("postSurveyResult()", true)
        // Without a current step nothing is submitted and no error is shown.
        val step = vm.currentStepLiveData.value ?: return
        scrapResponse = vm.repository.submitSurvey(step, currentAnswers)
        if (scrapResponse != null) {
            LoggerFactory.getLogger(vm.tag).debug(scrapResponse.toString())
            vm.postResult("postSurveyResult()", false)
            if (scrapResponse?.result == true) {
                vm.message.value = OneShotEvent(true)
            } else {
                // errorMessage is preferred; resultMsg is used only when errorMessage is null.
                vm.showError(scrapResponse?.errorMessage ?: scrapResponse?.resultMsg)
            }
        }
    } catch (e: Exception) {
        vm.showError(e.message)
    }
}

/**
 * The launch block the survey's submit starts (SurveyBinding3) with the questions: the checked
 * answers of the linked ones are sent. The last argument is the unused continuation slot.
 */
class PostSurveyResultCoroutine(vm: SurveyViewModel, questions: List<app.data.model.SurveyItem>, completion: Any?) :
    app.home.SuspendBlock({ postSurveyResult(vm, questions.filter { it.linked }.flatMap { q -> q.answers.filter { it.checked } }) })
