package app.home

import com.callenia.run2gather.ui.main.home.HomeViewModel
import kotlinx.coroutines.delay

/**
 * If the calling coroutine is cancelled during the delay, the flag is not reset.
 */
suspend fun delayedFlagReset(viewModel: HomeViewModel) {
    // Clears the flag again after two seconds
    delay(2000)
    viewModel.isMissionPlusClicked = false
}

/** The launch block HomeViewModel.refreshData starts to clear its guard later; the last argument is the unused continuation slot. */
class DelayedFlagReset(viewModel: HomeViewModel, completion: Any?) : SuspendBlock({ delayedFlagReset(viewModel) })
