/*
 * Turns the callback-based platform TopicsManager into a suspending call. It sends a request built
 * from the ads SDK name, resumes through an outcome receiver, and copies each returned topic into
 * a TopicInfo.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import id.TopicsFetcher
import kotlinx.coroutines.suspendCancellableCoroutine
import ta.ToggleBindingAdapters

/**
 * Fetches ad topics through the platform [TopicsManager].
 */
abstract class TopicsSource(
    val manager: TopicsManager,
) : TopicsFetcher() {
    override suspend fun fetchTopics(request: TopicsRequest): TopicsResult {
        val getTopicsRequest = buildRequest(request)
        // Suspends until the receiver resumes the coroutine with the response or with an error.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            val executor = j.CallbackAdapter(8)
            val receiver = ToggleBindingAdapters.toOutcomeReceiver(cont)
            manager.getTopics(getTopicsRequest, executor, receiver)
        }
        // An empty topic list yields a result with no topics.
        val topicInfos = response.topics.map { topic ->
            TopicInfo(
                taxonomyVersion = topic.taxonomyVersion,
                modelVersion = topic.modelVersion,
                topicId = topic.topicId,
            )
        }
        return TopicsResult(topics = topicInfos)
    }

    /**
     * Open so that subclasses can set more request options.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
