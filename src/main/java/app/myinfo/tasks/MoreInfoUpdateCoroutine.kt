/*
 * Saves the nickname, email, address and body measurements from a MyInfo through the view model's
 * repository. A successful post sets dialogEvent to a one-shot true and returns. An unsuccessful
 * post goes to postError with a null message, and a thrown exception goes there with the
 * exception's message.
 */
package app.myinfo.tasks

import app.api.OneShotEvent
import app.data.model.MyInfo
import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import logging.LoggerFactory

class MoreInfoUpdateCoroutine(
    private val viewModel: MyInfoViewModel,
    private val params: MyInfo,
) {
    suspend operator fun invoke() {
        val info = params
        try {
            this.viewModel.setLoading("requestUpdateMoreInfo()", true)
            val repository = this.viewModel.repository
            // Each of these four !! unwraps throws on a null field, which the catch below handles;
            // height and weight are passed on as they are.
            val nickName = info.nickName!!
            val email = info.email!!
            val address1 = info.address1!!
            val address2 = info.address2!!
            val height = info.height
            val weight = info.weight
            val post = repository.updateMoreInfo(nickName, email, address1, address2, height, weight)
            this.viewModel.setLoading("requestUpdateMoreInfo()", false)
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
