/*
 * Calls getSurveyList with the region code directly, without executeRequest wrapping.
 */
package app.remote

import app.data.model.BenefitResponse

suspend fun ApiCoroutineService.serviceCallM0Coroutine(regionCode: String): BenefitResponse = config.getSurveyList(regionCode)
