/*
 * Loads the terms for the detail screen. It returns early when no type is set, brackets the
 * getTerms call with postResult markers, and on success publishes the response, the newest
 * description and, with history on, the open dates. Failures and exceptions go to postError.
 */
package app.ui.policy

import app.api.OneShotEvent
import app.data.model.TermsInfo
import logger.Logger2
import logging.LoggerFactory
import app.ui.ActionTask
import com.callenia.run2gather.ui.policy.PolicyDetailViewModel
import java.util.Objects
import app.base.scheduleOnce

suspend fun PolicyDetailViewModel.load() {
    val type = this.type ?: return
    val typeValue = type.value ?: return

    try {
        // The start marker is posted before the request. If getTerms throws, or join is null at
        // the !!, the closing postResult with false is skipped and only postError runs.
        postResult("requestTerms()", true)

        // 약관 요청
        val response = getAppContext().getTerms(typeValue, this.join.value!!, this.descriptionList.value)

        postResult("requestTerms()", false)
        LoggerFactory.forTag(tag)
        Objects.toString(response)
        Logger2.logResponse()

        if (response.result) {
            mutableDetail.value = OneShotEvent(response)

            val termsList = response.termsList as List<TermsInfo>?
            if (termsList != null) {
                // The last entry supplies the shown text; an empty list throws here and is
                // reported through the catch.
                mutableDescriptionText.value = termsList[termsList.size - 1].description
                if (descriptionList.value == true) {
                    // Terms without an openDate are dropped; for example, dates [a, null, b] give
                    // [a, b].
                    val extras = termsList.mapNotNull { it.openDate }
                    mutableExtra.value = extras
                    // 200ms 후 작업 실행
                    // The task runs on the Timer's own thread after 200 ms, not in this coroutine.
                    scheduleOnce(ActionTask(2, this@load, extras), 200)
                }
            }
        } else {
            postError()
        }
    } catch (e: Exception) {
        LoggerFactory.forTag(tag)
        e.message
        Logger2.logError()
        postError(e.message)
    }
}
