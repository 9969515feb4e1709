/*
 * Loads the survey list for a region code inside executeRequest's block, returning a
 * BenefitResponse.
 */
package app.remote

import app.data.model.BenefitResponse

suspend fun ApiCoroutineService.nestedServiceCallM0Coroutine(regionCode: String): BenefitResponse =
    executeRequest {
        this@nestedServiceCallM0Coroutine.config.getSurveyList(regionCode)
    }
