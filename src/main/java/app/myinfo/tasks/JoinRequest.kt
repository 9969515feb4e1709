/*
 * Sends a join request built from a MyInfo and turns the answer into a page step or an error.
 * postResult brackets the repository call with true, then false; a successful join goes to the
 * intro page when a guide URL came back, and to main otherwise. Any exception is logged and handed
 * to postErrorFor.
 */
package app.myinfo.tasks

import app.data.model.Join
import app.data.model.MyInfo
import app.flow.FlowStep
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import logging.LoggerFactory

/**
 * 회원 가입 정보 요청
 */
suspend fun MyInfoViewModel.requestJoin(data: MyInfo) {
    try {
        postResult("requestJoin()", true)
        // nickName, email, address1 and address2 are asserted non-null, so a null one throws into
        // the catch below.
        val result = repository.join(
            data.run { Join(nickName!!, email!!, height, weight, address1!!, address2!!, recommend, snsId, snsType) }
        )
        postResult("requestJoin()", false)
        LoggerFactory.tag(logTag).info(result.toString())

        if (result.result) {
            val guideUrl = result.guideUrl

            if (guideUrl.isNullOrEmpty().not()) {
                // 인트로 진입
                resultEvent.value = guideUrl!!
                postPageEvent(FlowStep.INTRO)
            } else {
                postPageEvent(FlowStep.MAIN)
            }
        } else {
            // The server's errorMessage wins when present; without it, codes 6 and 8 get their own
            // strings, and 4 or any other code gets the generic one.
            val message = when (result.errorCode) {
                4 -> result.errorMessage ?: repository.getString(R.string.join_apply_err)!!
                6 -> result.errorMessage ?: repository.getString(R.string.join_apply_nickname_err)!!
                8 -> result.errorMessage ?: repository.getString(R.string.join_apply_attend_err)!!
                else -> result.errorMessage ?: repository.getString(R.string.join_apply_err)!!
            }
            postError(500, message)
        }
    } catch (e: Exception) {
        LoggerFactory.tag(logTag).error(e.message.toString())
        postErrorFor(e.message)
    }
}
