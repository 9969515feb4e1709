/*
 * Wraps an upstream flow so that each collect call sends values through a LimitingCollector. That
 * collector gets a fresh counter, the limit and the downstream collector. Because the counter is
 * new on every call, repeated collections don't share counts.
 */
package flow.operators

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class SafeCollectFlow<T>(private val upstream: Flow<T>) : Flow<T> {

    val limit: Int = 1

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(LimitingCollector(Ref.IntRef(), limit, collector))
        } catch (e: AbortFlowException) {
            // Only the abort raised for this collector ends the flow quietly.
            if (e.owner !== collector) {
                throw e
            }
        }
    }
}
