package app.home

import com.callenia.run2gather.ui.main.home.HomeViewModel
import logging.LoggerFactory

/** Fetches the member's profile for the home header; a failure leaves the old one. */
suspend fun requestProfile(viewModel: HomeViewModel) {
    try {
        viewModel.repository.loadMyInfo()?.let { viewModel.setUserInfo(it) }
    } catch (e: Exception) {
        LoggerFactory.tag(viewModel.tag).error()
    }
}

/** The launch block HomeViewModel.ensureProfileLoaded starts; the last argument is the unused continuation slot. */
class ProfileLoader(viewModel: HomeViewModel, completion: Any?) : SuspendBlock({ requestProfile(viewModel) })
