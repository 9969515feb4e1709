/*
 * Fetches the user's info through the view model's repository; on a true result it publishes the
 * repository's getMyInfo value to navigationEvent and then calls refreshSaveState.
 */
package app.myinfo.tasks

import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import logging.LoggerFactory

class MyInfoLoadCoroutine(
    private val viewModel: MyInfoViewModel,
) {
    suspend operator fun invoke() {
        try {
            this.viewModel.setLoading("requestMyInfo()", true)
            val response = this.viewModel.repository.fetchMyInfo()
            this.viewModel.setLoading("requestMyInfo()", false)
            LoggerFactory.getLogger(this.viewModel.tag).debug(response.toString(), *arrayOfNulls<Any>(0))
            // A false result does nothing further, and an exception posts its message without
            // being logged.
            if (response.result) {
                this.viewModel.navigationEvent.value = this.viewModel.repository.getMyInfo()
                this.viewModel.refreshSaveState()
            }
        } catch (e: Exception) {
            this.viewModel.postError(e.message, 2)
        }
    }
}
