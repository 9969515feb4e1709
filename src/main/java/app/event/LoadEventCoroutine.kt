/*
 * Fetches the point total and publishes it to the view model, routing failed responses and
 * exceptions to showError.
 */
package app.event

import logging.LoggerFactory
import com.callenia.run2gather.ui.main.event.EventViewModel

internal suspend fun loadEvent(vm: EventViewModel) {
    try {
        val response = vm.repository.requestPoint()
        LoggerFactory.getLogger(vm.tag).debug(response.toString())

        if (response.result) {
            // Only a successful result updates the count; failures leave the previous value in
            // place.
            vm.mutableCurrentCount.value = (response.totalCurrentPoint)
            return
        } else {
            vm.showError(response.errorMessage)
        }
    } catch (e: Exception) {
        LoggerFactory.getLogger(vm.tag).error(e.message)
        vm.showError(e.message)
    }
}
