/*
 * Fetches banners through the view model's repository, publishes them in bannerList, and then
 * hands off to HomeViewModel.startSync with the same homeType. The list is emptied before the
 * fetch, so an unsuccessful response leaves it empty and shows no message. startSync is reached on
 * success, on failure and after an exception.
 */
package app.home

import com.callenia.audio.util.ALog
import com.callenia.run2gather.ui.main.home.HomeViewModel
import app.data.model.OfferWallResponse
import logging.LoggerFactory

suspend fun requestBannerData(
    viewModel: HomeViewModel,
    homeType: Int,
) {
    try {
        viewModel.setLoading("requestBannerData()", true)
        // Clearing before the call means banners from an earlier load never survive a failed or
        // thrown fetch.
        viewModel.bannerList.value = mutableListOf()
        val apiResponse = viewModel.repository.getBanners("H")
        viewModel.setLoading("requestBannerData()", false)

        if (apiResponse.success) {
            ALog.i(OfferWallResponse::class.java.simpleName, "requestBannerData() response : $apiResponse", true)
            viewModel.bannerList.value = apiResponse.items.toMutableList()
        }
        HomeViewModel.startSync(viewModel, homeType)

    } catch (e: Exception) {
        LoggerFactory.tag(viewModel.tag).error()
        viewModel.setLoading("requestBannerData() exception", false)
        HomeViewModel.startSync(viewModel, homeType)
    }
}

/** The launch block HomeViewModel.requestBanners starts; the last argument is the unused continuation slot. */
class BannerDataLoader(viewModel: HomeViewModel, homeType: Int, completion: Any?) : SuspendBlock({ requestBannerData(viewModel, homeType) })
