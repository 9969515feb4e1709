/*
 * Loads the home screen in two phases: it fetches the home response, then spreads it over the view
 * model's state and one-shot events. The first phase stops early on an unsuccessful response or an
 * exception and shows that message, so none of the later updates or events fire. The second phase
 * runs the HomeViewModel update helpers in a fixed sequence and only then posts homeLoadedEvent,
 * followed by the link event and either the first-visit or the popup event.
 */
package app.home

import com.callenia.audio.util.ALog
import com.callenia.run2gather.ui.main.home.HomeViewModel
import app.data.model.HomeResponse
import app.api.OneShotEvent
import logging.LoggerFactory

suspend fun requestHomeData(
    viewModel: HomeViewModel,
    homeType: Int,
) {
    // Declared outside the try so the second phase can read it; every path through the catch
    // returns, so it is always assigned by the time it is used below.
    val response: HomeResponse
    try {
        viewModel.setLoading("requestHomeData()", true)
        response = viewModel.repository.getHomeData()
        viewModel.setLoading("requestHomeData()", false)
        ALog.i(response.javaClass.simpleName, "requestHomeData() response : $response", true)

        if (response.success) {
            viewModel.homeData.value = response
        } else {
            viewModel.showMessage(response.message)
            return
        }

    } catch (e: Exception) {
        LoggerFactory.tag(viewModel.tag).error()
        viewModel.setLoading("requestHomeData() exception", false)
        viewModel.showMessage(e.message)
        return
    }

    val user = response.user

    try {
        // A null user leaves pointText as it was, though updateUser is still called with null.
        user?.let {
            viewModel.pointText.value = it.point.toString()
        }

        HomeViewModel.updateHomeList(viewModel, response.homeList)
        HomeViewModel.updateMissionPlus(viewModel, response)
        viewModel.updateUser(user)
        HomeViewModel.updateOfferWall(viewModel, response)
        HomeViewModel.updateChallenge(viewModel, response)

        // 0 stands for no home type; otherwise the type is mapped to its case number
        if (homeType == 4) {
            viewModel.homeTypeEvent.value = OneShotEvent(true)
        }

        viewModel.homeLoadedEvent.value = OneShotEvent(true)

        viewModel.pendingLink?.takeIf { it.isNotEmpty() }?.let {
            viewModel.linkEvent.value = OneShotEvent(it)
        }

        // Exactly one of firstVisitEvent and popupEvent is posted; the popup event carries the
        // repository's isPopupEnabled value, whether true or false.
        if (viewModel.isFirstVisit()) {
            viewModel.firstVisitEvent.value = OneShotEvent(true)
        } else {
            viewModel.popupEvent.value = OneShotEvent(viewModel.repository.isPopupEnabled())
        }

    } catch (e: Exception) {
        LoggerFactory.tag(viewModel.tag).error()
        viewModel.setLoading("requestHomeData() exception", false)
        viewModel.showMessage(e.message)
    }
}

/** The launch block HomeViewModel.refreshData starts; the last argument is the unused continuation slot. */
class HomeDataLoader(viewModel: HomeViewModel, homeType: Int, completion: Any?) : SuspendBlock({ requestHomeData(viewModel, homeType) })

/** The launch block HomeViewModel.reload starts when forced: the same load without the loading guard. */
class ReloadLoader(viewModel: HomeViewModel, homeType: Int, completion: Any?) : SuspendBlock({ requestHomeData(viewModel, homeType) })
