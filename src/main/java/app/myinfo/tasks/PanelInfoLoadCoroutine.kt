/*
 * Fetches panel info through the view model's repository; a true result publishes the repository's
 * getMyInfo value, not the fetched response, to navigationEvent and then calls refreshSaveState.
 */
package app.myinfo.tasks

import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import logging.LoggerFactory

class PanelInfoLoadCoroutine(
    private val viewModel: MyInfoViewModel,
) {
    suspend operator fun invoke() {
        try {
            this.viewModel.setLoading("requestPanelInfo()", true)
            val response = this.viewModel.repository.fetchPanelInfo()
            this.viewModel.setLoading("requestPanelInfo()", false)
            LoggerFactory.getLogger(this.viewModel.tag).debug(response.toString(), *arrayOfNulls<Any>(0))
            // A false result leaves the view model untouched apart from the loading toggle.
            if (response.result) {
                this.viewModel.navigationEvent.value = this.viewModel.repository.getMyInfo()
                this.viewModel.refreshSaveState()
            }
        } catch (e: Exception) {
            this.viewModel.postError(e.message, 2)
        }
    }
}
