/*
 * Loads one ranking page into a RankingListViewModel inside a coroutine. invoke starts load with
 * the launcher's continuation, and load branches on the group number. Group 0 fetches the ranking
 * list and fills the rank list and chart. Group 1 either reuses the friend groups already held or
 * fetches them and lists the members of group id 0. postResult calls bracket each fetch. A failed
 * result or a thrown exception posts an error and leaves the list unchanged.
 */
package app.ranking

import com.callenia.run2gather.ui.ranking.RankingListViewModel
import app.api.OneShotEvent
import app.data.model.Rank
import app.data.model.RankGroup
import logging.LoggerFactory
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class RankingListLoader(private val viewModel: RankingListViewModel, private val categoryCode: String, private val refresh: Boolean, completion: Continuation<*>? = null) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The block CoroutineLauncher.launch runs: it loads once; [completion] of the constructor is unused. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun load() {
        viewModel.run {
            try {
                // A null group number ends the load with no fetch, and numbers other than 0 and 1
                // do nothing.
                when (groupName.value ?: return) {
                    0 -> {
                        postResult("requestRankingList()", true)
                        // A unit that isBlankOrAll accepts is sent as null, so it does not filter
                        // the list. A missing start or end date throws here.
                        val data = repository.fetchRankingList(
                            selectedStart.value!!,
                            selectedEnd.value!!,
                            rankingCode.value,
                            rankingItems.value,
                            if (isBlankOrAll(unit.value)) null else unit.value,
                            getAgeIndex(keyword.value)
                        ).also { postResult("requestRankingList()", false) }

                        val logger = LoggerFactory.tag(logTag)
                        Objects.toString(data)
                        logger.info()
                        if (!data.result) {
                            // A failed result with code "9999" is dropped without an error event;
                            // any other code posts one.
                            if (data.resultCode != "9999") postError()
                        } else {
                            mutableChart.value?.run {
                                // Old chart entries are cleared before the new result is stored
                                // and the chart is rebuilt from rank and statistic.
                                entries.clear()
                            }
                            mutableAddress.value = data
                            mutableGender.value = listOf<Rank>().toMutableList()
                            mutableGender.value!!.addAll(data.rankingList as List<Rank>)
                            buildChart(data.rank, data.statistic)
                            mutableStatistic.value = OneShotEvent(true)
                        }
                    }

                    1 -> {
                        if (categoryCode.isNotEmpty()) {
                            val userInfo = address.value
                            // Reuse the already loaded friend groups unless a refresh is forced.
                            if (!userInfo?.friendsRankingList.isNullOrEmpty() && !refresh) {
                                mutableGender.value = listOf<Rank>().toMutableList()
                                (address.value!!.friendsRankingList as List<RankGroup>).find {
                                    it.groupName == categoryCode
                                }?.let {
                                    mutableUser.value = it
                                    mutableGender.value!!.addAll(it.memberList)
                                    mutableStatistic.value = OneShotEvent(true)
                                }
                                return
                            }
                        }
                        postResult("requestRankingList()", true)
                        val data = repository.fetchRanking(selectedStart.value!!, selectedEnd.value!!)
                            .also { postResult("requestRankingList()", false) }
                        val logger = LoggerFactory.tag(logTag)
                        Objects.toString(data)
                        logger.info()
                        if (!data.result) {
                            if (data.resultCode != "9999") postError()
                        }
                        else {
                            mutableAddress.value = data
                            mutableGender.value = listOf<Rank>().toMutableList()
                            (data.friendsRankingList as List<RankGroup>).find {
                                // A fresh fetch lists only the members of the group whose id is 0.
                                // If no group has that id, the list stays empty, and category is
                                // posted either way.
                                it.groupId == 0
                            }?.let { mutableGender.value!!.addAll(it.memberList) }
                            mutableCategory.value = OneShotEvent(true)
                        }
                    }
                }
            } catch (e: Exception) {
                val logger = LoggerFactory.tag(logTag)
                e.message
                logger.error()
                // Any exception, including the null assertion on a missing date, is posted as an
                // error carrying its message.
                postError(e.message)
            }
        }
    }
}
