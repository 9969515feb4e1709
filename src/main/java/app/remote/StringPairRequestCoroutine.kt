package app.remote

import app.data.model.StatisticPeriod

/**
 * Month and year stay strings; type picks which StatisticPeriod SearchTask uses.
 */
suspend fun ApiCoroutineService.stringPairRequestCoroutine(month: String, year: String, type: StatisticPeriod): Response<StatisticRes?> =
    executeRequest(SearchTask(this@stringPairRequestCoroutine, month, year, type))
