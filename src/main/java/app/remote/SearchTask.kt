/*
 * Calls host.config.getStatisticList with the query, the filter and the label of the stored
 * StatisticPeriod, and returns that result directly.
 */
package app.remote

import app.data.model.StatisticPeriod

internal class SearchTask(
    private val host: ApiCoroutineService,
    private val query: String,
    private val filter: String,
    private val token: StatisticPeriod,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        host.config.getStatisticList(query, filter, token.label)
}
