/*
 * Saves the panel address, job, school and family fields of a MyInfo through the view model's
 * repository. Success sets dialogEvent to a one-shot true and returns. A failed post reaches
 * postError with a null message, and any exception is logged and posted with its message.
 */
package app.myinfo.tasks

import app.api.OneShotEvent
import app.data.model.MyInfo
import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import logging.LoggerFactory

class PanelInfoUpdateCoroutine(
    private val viewModel: MyInfoViewModel,
    private val params: MyInfo,
) {
    suspend operator fun invoke() {
        val info = params
        try {
            this.viewModel.setLoading("requestUpdatePanelInfo()", true)
            val repository = this.viewModel.repository
            // Each !! throws on a null field before any request is sent, so the catch below
            // handles it.
            val panelAddress1 = info.panelAddress1!!
            val panelAddress2 = info.panelAddress2!!
            val job = info.job!!
            val school = info.school!!
            val family = info.family!!
            val post = repository.updatePanelInfo(panelAddress1, panelAddress2, job, school, family)
            this.viewModel.setLoading("requestUpdatePanelInfo()", false)
            if (post.success) {
                this.viewModel.dialogEvent.value = OneShotEvent(true)
                return
            }
            this.viewModel.postError(null, 3)
        } catch (e: Exception) {
            LoggerFactory.getLogger(this.viewModel.tag).error(e.message, *arrayOfNulls<Any>(0))
            this.viewModel.postError(e.message, 2)
        }
    }
}
