package app.chart.load

import kotlinx.coroutines.CoroutineScope
import topics.TopicRequest

/**
 * Coroutine body that loads [request] through the repository held by [source] and returns the result.
 */
internal fun loadChart(source: FarmGifListener, request: TopicRequest): suspend CoroutineScope.() -> Any? =
    { source.repository.load(request) }
