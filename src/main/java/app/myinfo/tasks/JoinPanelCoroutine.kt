/*
 * Submits a panel join request built from a MyInfo and reports the result through the shared view
 * model. Loading is switched on and then off around the repository call under one label. A
 * successful response fires the end event and then a one-shot event that carries the response,
 * while a rejection or a thrown exception goes to postError.
 */
package app.myinfo.tasks

import app.api.OneShotEvent
import app.data.model.MyInfo
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import logging.LoggerFactory

class JoinPanelCoroutine(
    private val viewModel: MyInfoViewModel,
    private val params: MyInfo,
    private val autoJoin: Boolean,
) {
    suspend operator fun invoke() {
        val info = params
        try {
            this.viewModel.setLoading("requestJoinPanel()", true)
            val repository = this.viewModel.repository
            // A null panel field makes its !! throw, and the catch below turns that into a
            // postError with the exception message; autoJoin is sent as "Y" or "N".
            val response = repository.joinPanel(
                info.panelAddress1!!,
                info.panelAddress2!!,
                info.job!!,
                info.school!!,
                info.family!!,
                info.recommend,
                if (this.autoJoin) "Y" else "N"
            )
            this.viewModel.setLoading("requestJoinPanel()", false)
            LoggerFactory.getLogger(this.viewModel.tag).debug(response.toString(), *arrayOfNulls<Any>(0))
            if (response.result) {
                this.viewModel.postEndEvent()
                this.viewModel.loadingEvent.setValue(OneShotEvent(response))
                return
            }
            // Result codes other than the two checked below post a null message.
            val errorCode = response.resultCode
            // Known rejection codes fall back to a local message when the server sends none
            this.viewModel.postError(if (errorCode == "1302") response.resultMessage ?: repository.getString(R.string.join_apply_attend_err) else if (errorCode == "1303") response.resultMessage ?: repository.getString(R.string.panel_popup_error_overflow) else null, 2)
        } catch (e: Exception) {
            LoggerFactory.getLogger(this.viewModel.tag).error(e.message, *arrayOfNulls<Any>(0))
            this.viewModel.postError(e.message, 2)
        }
    }
}
