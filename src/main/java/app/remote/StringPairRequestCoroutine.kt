/*
 * Holds a user's panel sign-up answers as a suspend function object, and invoking it sends them
 * through executeRequest and returns the result untyped.
 */
package app.remote

import app.data.model.StatisticPeriod
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The seven panel strings go to joinPanel unchanged, in the order they were received.
 */
class StringPairRequestCoroutine(private val service: ApiCoroutineService, private val residence1: String, private val residence2: String, private val job: String, private val education: String, private val household: String, private val referralCode: String?, private val autoJoinYn: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * A null referralCode reaches joinPanel as null, and callers get Any?, so they must cast the
     * result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        service.executeRequest { service.config.joinPanel(residence1, residence2, job, education, household, referralCode, autoJoinYn) }
}
