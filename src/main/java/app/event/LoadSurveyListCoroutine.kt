/*
 * Loads the survey list, orders it and publishes it to the shared view model, then tries to start
 * the game.
 */
package app.event

import app.data.model.Benefit
import logging.LoggerFactory
import com.callenia.run2gather.ui.main.event.EventViewModel

internal suspend fun loadSurveyList(vm: EventViewModel) {
    try {
        vm.mutableRefreshing.value = (false)
        vm.postResult("requestSurveyList()", true)
        val response = vm.repository.fetchSurveyList()
        vm.postResult("requestSurveyList()", false)

        val eventList = response.eventList.filterIsInstance<Benefit>()
        if (response.result) {
            val sortedList = ArrayList<Benefit>()
            // Add positionYn == "Y" first, then "N"
            sortedList.addAll(eventList.filter { it.positionYn == "Y" })
            // Rows whose positionYn is neither "Y" nor "N" are dropped; for example, N-a, Y-b, X-c
            // becomes b, a.
            sortedList.addAll(eventList.filter { it.positionYn == "N" })
            vm.mutableAllEvents.value = (sortedList as MutableList<Benefit>)
            LoggerFactory.getLogger(vm.tag).info(vm.allEvents.value.toString())
        } else if (response.resultCode == "1602") {
            // Code "1602" clears the list; other failures keep the previous one.
            vm.mutableAllEvents.value = emptyList()
        }
        vm.mutableRefreshing.value = (true)
        // Runs after success or failure but not after an exception, which reports the error
        // instead.
        vm.startGameIfReady()
    } catch (e: Exception) {
        vm.postResult("requestSurveyList() exception", false)
        vm.showError(e.message)
    }
}
