/*
 * Loads the mission card in a coroutine. It flags a request as in progress on the view model and
 * asks the view model's repository for the card. If the card is found, it fills three observable
 * values with formatted text and a one-shot card event. If the response flag is false or the call
 * throws, it posts an error instead.
 */
package app.home

import analytics.AppUtils
import app.api.OneShotEvent
import app.permission3.BaseViewModel
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.home.MissionCardViewModel
import logger.Logger2
import logging.LoggerFactory
import java.util.Objects

/**
 * Requests the mission card info through the view model's repository and
 * publishes the formatted values and the card to the view model's state.
 */
class CardInfoLoader(val viewModel: MissionCardViewModel) {
    suspend fun load() {
        try {
            // The "requestCardInfo()" flag is set true before the repository call and back to
            // false on both the normal and the exception path, so the in-progress state is cleared
            // either way.
            viewModel.postResult("requestCardInfo()", true)
            val response = viewModel.repository.getCardInfo()
            viewModel.postResult("requestCardInfo()", false)
            val logger = LoggerFactory.forTag(viewModel.tag)
            Objects.toString(response)
            logger.javaClass
            Logger2.logDebug(arrayOf<Any?>())
            // A false result flag does not throw, so it is handled here with code 3 and no
            // message. A thrown exception is handled below with code 2 and the exception's
            // message.
            if (response.result) {
                viewModel.items.setValue(response.sign + AppUtils.formatNumber(response.advantageValue))
                viewModel.missionState.setValue(AppUtils.formatNumber(response.advantageStep) + " " + viewModel.repository.getString(R.string.home_step))
                viewModel.cardState.setValue(OneShotEvent(response))
            } else {
                BaseViewModel.postErrorDefaults(viewModel, null, 3)
            }
        } catch (e: Exception) {
            viewModel.postResult("requestCardInfo()", false)
            val logger = LoggerFactory.forTag(viewModel.tag)
            e.message
            logger.javaClass
            Logger2.logError(arrayOf<Any?>())
            BaseViewModel.postErrorDefaults(viewModel, e.message, 2)
        }
    }
}
