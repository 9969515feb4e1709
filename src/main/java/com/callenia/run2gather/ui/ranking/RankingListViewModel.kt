/*
 * Keeps the ranking list's state: the day, week and month ranges built from yesterday, the chosen
 * period and selected range, the filter choices, the user's info and the statistics chart.
 * Construction loads the user's info and derives yesterday, the Monday of its week and the first
 * of its month. resetDefaultDates then fills in the week and month ends, copies the range for the
 * current period and calls loadRanking, which starts RankingListLoader in viewModelScope. Later
 * reloads from setPeriod, refresh or the filter dialog go through loadRanking the same way.
 * buildChart turns a ten-bucket statistic into a line data set and marks the point nearest the
 * user's steps.
 */
package com.callenia.run2gather.ui.ranking

import androidx.lifecycle.viewModelScope
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.permission3.BaseViewModel
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.Entry
import com.callenia.run2gather.R
import core.AdObject
import app.api.OneShotEvent
import java.util.Calendar
import java.util.stream.Collectors
import kotlin.math.abs
import coroutines.CoroutineLauncher
import logging.LoggerFactory
import app.data.model.MyInfo
import app.data.model.RankGroup
import app.data.model.RankingResponse
import app.data.model.Rank as RankUser
import app.data.model.RankStatistic as RankingStatistic
import app.mypage.MyPageMenu
import app.ranking.CharFromIntFunction
import app.ranking.DigitPredicate
import app.ranking.Period
import app.ranking.RankingListLoader
import app.ranking.ToStringFunction
import text.StringUtils
import analytics.AppUtils

/**
 * 랭킹 메인
 */
class RankingListViewModel(
    repository: AdObject
) : BaseViewModel(repository) {

    override fun getAppContext(): AdObject {
        return repository
    }

    private val mutableFinish = MutableLiveData(OneShotEvent(MyPageMenu.NONE))

    val mutableGroupName: MutableLiveData<Int?> = MutableLiveData<Int?>()

    // 그룹 이름
    val groupName: LiveData<Int?> = mutableGroupName

    // 기준 날짜 (어제)
    val mutableStartDate = MutableLiveData<Calendar?>()
    /**
     * A separate clone of yesterday, so edits to either Calendar leave the other alone. DAY ranges
     * and latestDate read it.
     */
    private val startDate = MutableLiveData<Calendar?>()

    // 시작 기준 날짜
    val startDateInput: LiveData<Calendar?> = startDate
    val mutableWeekStart = MutableLiveData<Calendar?>()

    // 주간 시작
    private val weekStart: LiveData<Calendar?> = mutableWeekStart
    private val mutableWeekEnd = MutableLiveData<Calendar?>()

    // 주간 종료
    private val weekEnd: LiveData<Calendar?> = mutableWeekEnd
    val mutableMonthStart = MutableLiveData<Calendar?>()

    // 월간 시작
    private val monthStart: LiveData<Calendar?> = mutableMonthStart
    private val mutableMonthEnd = MutableLiveData<Calendar?>()

    // 월간 종료
    private val monthEnd: LiveData<Calendar?> = mutableMonthEnd
    private val mutableSelectedStart = MutableLiveData<Calendar?>()

    // 선택된 시작
    val selectedStart: LiveData<Calendar?> = mutableSelectedStart
    private val mutableSelectedEnd = MutableLiveData<Calendar?>()

    // 선택된 종료
    val selectedEnd: LiveData<Calendar?> = mutableSelectedEnd

    /**
     * Starts with a DAY event, so setPeriod's !! and resetDefaultDates find a period at start-up.
     */
    val mutablePeriod: MutableLiveData<OneShotEvent<Period>?> =
        MutableLiveData<OneShotEvent<Period>?>(OneShotEvent<Period>(Period.DAY))
    val period: LiveData<OneShotEvent<Period>?> = mutablePeriod
    val mutableAddress = MutableLiveData<RankingResponse?>()
    val address: LiveData<RankingResponse?> = mutableAddress
    val mutableGender = MutableLiveData<MutableList<RankUser>?>()
    val gender: LiveData<MutableList<RankUser>?> = mutableGender
    val mutableAge = MutableLiveData<OneShotEvent<String>>()
    val age: LiveData<OneShotEvent<String>> = mutableAge
    val mutableRegion = MutableLiveData<OneShotEvent<Int>>()
    val region: LiveData<OneShotEvent<Int>> = mutableRegion
    @JvmField
    val mutableRankingType = MutableLiveData<OneShotEvent<String>>()
    val rankingType: LiveData<OneShotEvent<String>> = mutableRankingType
    /** A ranking row was tapped (the row binding posts its rank; rankingType is the type button's label). */
    @JvmField
    val rankSelected = MutableLiveData<OneShotEvent<RankUser>>()
    val mutableStatistic = MutableLiveData<OneShotEvent<Boolean>>()
    val statistic: LiveData<OneShotEvent<Boolean>> = mutableStatistic

    val mutableCategory = MutableLiveData<OneShotEvent<Boolean>>()
    val category: LiveData<OneShotEvent<Boolean>> = mutableCategory

    val mutableSort = MutableLiveData<Any?>()
    val sort: LiveData<Any?> = mutableSort

    val mutableRankingItems = MutableLiveData<Any?>()
    val rankingItems: LiveData<Any?> = mutableRankingItems

    // 랭킹 분류 코드: the category code the loader sends; null asks for every category.
    val rankingCode = MutableLiveData<String?>()

    // 단위
    private val mutableUnit = MutableLiveData<String?>()
    val unit: LiveData<String?> = mutableUnit

    private val mutableKeyword = MutableLiveData<String?>()

    // 연령
    val keyword: LiveData<String?> = mutableKeyword

    // 필터 요약 텍스트
    val mutableFilterSummary: MutableLiveData<String?> = MutableLiveData<String?>()
    val filterSummary: LiveData<String?> = mutableFilterSummary

    val mutableCardList = MutableLiveData<Any?>()

    // 사용자의 랭킹 항목 그룹
    val mutableUser = MutableLiveData<RankGroup?>(RankGroup())
    val user: LiveData<RankGroup?> = mutableUser

    // 차트 데이터
    val mutableChart = MutableLiveData<LineDataSet?>()
    val chart: LiveData<LineDataSet?> = mutableChart

    val mutableUnitLabel = MutableLiveData<String?>()
    val unitLabel: LiveData<String?> = mutableUnitLabel

    // '전체' 문자열
    val mutableAllLabel = MutableLiveData<String?>()

    // 연령 목록
    val mutableAgeOptions = MutableLiveData<List<String>?>()

    /**
     * Returns 0 for a blank or 'all' choice. Otherwise it finds the option equal to age and joins
     * all of its digits into one number; for example, an option "30s" gives 30. It throws if age
     * is not among mutableAgeOptions or if the option has no digit.
     */
    fun getAgeIndex(age: String?): Int {
        val result: Int
        if (this.isBlankOrAll(age)) {
            result = 0
        } else {
            val selected =
                mutableAgeOptions.getValue()!!
                    .first { o -> o == age }

            // 문자열에서 숫자만 모아 정수로 변환합니다.
            result = selected.chars()?.filter(DigitPredicate())
                ?.mapToObj(CharFromIntFunction())
                ?.map(ToStringFunction())
                ?.collect(
                    Collectors.joining()
                )
                ?.toInt()!!
        }
        return result
    }


    /**
     * 기간 별 선택 시작/종료 날짜 설정
     *
     * @param period
     */
    fun applyPeriod(period: Period) {
        // Each range is cloned, so the selected dates can change without moving the base dates.
        // The base value for the period must already be set or the !! throws. Any other period
        // leaves the selection unchanged.
        when (period) {
            Period.DAY -> {
                mutableSelectedStart.setValue(startDate.getValue()!!.clone() as Calendar)
                mutableSelectedEnd.setValue(startDate.getValue()!!.clone() as Calendar)
            }

            Period.WEEK -> {
                mutableSelectedStart.setValue(weekStart.getValue()!!.clone() as Calendar)
                mutableSelectedEnd.setValue(weekEnd.getValue()!!.clone() as Calendar)
            }

            Period.MONTH -> {
                mutableSelectedStart.setValue(monthStart.getValue()!!.clone() as Calendar)
                mutableSelectedEnd.setValue(monthEnd.getValue()!!.clone() as Calendar)
            }

            else -> {}
        }
    }

    /**
     * @param groupName
     * @param refresh
     */
    fun loadRanking(groupName: String = "", refresh: Boolean = false) {
        // The selected range must be set before this runs. The age held in keyword must be blank,
        // 'all' or one of the age options, because getAgeIndex runs here.
        val logger = LoggerFactory.tag(tag)
        AppUtils.formatDate(selectedStart.getValue()!!)
        AppUtils.formatDate(selectedEnd.getValue()!!)
        if (!isBlankOrAll(unit.getValue())) {
            unit.getValue()
        }
        getAgeIndex(keyword.getValue())
        logger.log()

        // 사용자 정보
        loadUserStats()

        // Starts RankingListLoader with this view model, the group name and the refresh flag, tied
        // to viewModelScope.
        CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            0,
            RankingListLoader(this, groupName, refresh, null),
            3
        )
    }

    /***
     * 주간/월간 종료 날짜를 계산하고 랭킹을 다시 불러옵니다.
     */
    fun resetDefaultDates() {
        // The week ends six days after its start, so a Monday start ends on the Sunday of the same
        // week.
        val weekEndDate = mutableWeekStart.getValue()!!.clone() as Calendar
        weekEndDate.add(Calendar.DATE, 6)
        mutableWeekEnd.setValue(weekEndDate)

        // The month end uses the start's month length, so a start of 1 February in a leap year
        // ends on the 29th.
        val monthEndDate = mutableMonthStart.getValue()!!.clone() as Calendar
        monthEndDate.set(
            Calendar.DATE,
            mutableMonthStart.getValue()!!.getActualMaximum(Calendar.DATE)
        )
        mutableMonthEnd.setValue(monthEndDate)

        // Falls back to DAY when no period event is held.
        val period: Period = mutablePeriod.getValue()?.content ?: Period.DAY
        applyPeriod(period)

        val logger = LoggerFactory.tag(tag)
        AppUtils.formatDate(startDateInput.getValue()!!)
        AppUtils.formatDate(weekStart.getValue()!!)
        AppUtils.formatDate(weekEnd.getValue()!!)
        AppUtils.formatDate(monthStart.getValue()!!)
        AppUtils.formatDate(monthEnd.getValue()!!)
        AppUtils.formatDate(selectedStart.getValue()!!)
        AppUtils.formatDate(selectedEnd.getValue()!!)
        logger.log()

        // Reloads with refresh set to true, for the group held in user.
        loadRanking(user.getValue()!!.groupName, true)
    }

    fun setPeriod(period: Period) {
        // Choosing the period already shown starts no reload.
        if (mutablePeriod.getValue()!!.content == period) {
            return
        }
        // The range is applied before the period event goes out, so observers of period already
        // find the new selected dates.
        applyPeriod(period)

        mutablePeriod.setValue(OneShotEvent(period))
        loadRanking(refresh = true)
    }

    /**
     * Changes nothing when rest is null. Otherwise it splits xMax into ten buckets and scales x by
     * a power of ten. With rest.xMax 25000, each bucket is 2500, digit is 3 and units is 1000, so
     * the tenth point lands at x 25 and the unit label is entry 3 of ranking_statistic_unit. Any
     * exception, such as fewer than ten values or a missing label, is printed and leaves the chart
     * as it was.
     */
    fun buildChart(rankUser: RankUser?, rest: RankingStatistic?) {

        val dataSet = LineDataSet().apply {
            mode = 3
            drawCircles = false
            drawValues = false
            drawFilled = true

            val color = Color.parseColor("#ffedad")
            if (colors == null) {
                colors = ArrayList()
            }
            // The list is cleared first, so the line is drawn in this one colour.
            colors.clear()
            colors.add(color)
        }

        // 채우기 배경
        dataSet.fillDrawable = repository.getDrawable(R.drawable.bg_chart)

        try {
            if (rest != null) {
                // 10개 구간의 크기
                val xMax = rest.xMax / 10
                // 자릿수 - 1
                val digit = xMax.toString().length - 1
                val units = if (digit > 0
                ) Math.pow(10.0, digit.toDouble()).toInt()
                else 1

                mutableUnitLabel.setValue(
                    repository.getStringList(R.array.ranking_statistic_unit)
                        .get(digit)
                )

                for (index in 0..<10) {
                    val entry = Entry(
                        (xMax * (index + 1) / units).toFloat(), (rest.valueArray[index] as Float)
                    )

                    val entries = dataSet.entries ?: ArrayList()

                    // The data set's bounds widen point by point as entries are added.
                    if (entry.x < dataSet.xMin) {
                        dataSet.xMin = entry.x
                    }
                    if (entry.x > dataSet.xMax) {
                        dataSet.xMax = entry.x
                    }

                    if (entry.y < dataSet.yMin) {
                        dataSet.yMin = entry.y
                    }
                    if (entry.y > dataSet.yMax) {
                        dataSet.yMax = entry.y
                    }
                    entries.add(entry)
                }
                // The icon goes on the point whose x times units is nearest the user's totalStep,
                // and a tie keeps the earlier point. Example: with units 1000, totalStep 7400 and
                // points at 5, 7 and 10, the gaps are 2400, 400 and 2600, so the point at 7 is
                // marked.
                rankUser?.let { user ->
                    // 사용자 걸음 수에 가장 가까운 항목을 찾습니다.
                    val size = dataSet.getEntryCount()
                    var least = Int.MAX_VALUE
                    var index = -1
                    for (i in 0..<size) {
                        val ent = dataSet.getEntryForIndex(i)
                        val gap =
                            abs((ent.x.toInt() * units - user.totalStep))
                        if (gap < least) {
                            least = gap
                            index = i
                        }
                    }
                    // index stays -1 only when the data set has no entries.
                    if (index > -1) {
                        val e = dataSet.getEntryForIndex(index)
                        e.icon = repository.getDrawable(R.drawable.icon_user_illust)
                    }
                }
                mutableChart.setValue(dataSet)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 유저의 정보 불러오기
    val mutableUserStats: MutableLiveData<MyInfo?> = MutableLiveData<MyInfo?>()
    val userStats: LiveData<MyInfo?> = mutableUserStats

    /**
     * Stored properties declared below this block would not be initialised yet when it runs. The
     * members declared below it are getters and functions.
     */
    init {
        loadUserStats()
        val logger = LoggerFactory.tag(tag)
        userStats.getValue().toString()
        logger.log()

        mutableAllLabel.setValue(repository.getString(R.string.text_all))
        mutableAgeOptions.setValue(repository.getStringList(R.array.ages))

        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DATE, -1)
        mutableStartDate.setValue(yesterday)
        startDate.setValue(mutableStartDate.getValue()!!.clone() as Calendar)

        // 이번 주 월요일
        val monday = mutableStartDate.getValue()!!.clone() as Calendar
        // This moves back to the Monday on or before yesterday, whatever day the locale's weeks
        // start on.
        monday.add(Calendar.DATE, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        // Calendar.DAY_OF_WEEK runs from Sunday 1 to Saturday 7. A Wednesday (4) steps back
        // (4+5)%7 = 2 days, a Monday (2) stays put and a Sunday (1) steps back 6 days.
        mutableWeekStart.setValue(monday)

        // 이번 달 1일
        val firstDay = mutableStartDate.getValue()!!.clone() as Calendar
        // Setting the day to 1 keeps yesterday's month and time of day.
        firstDay.set(Calendar.DATE, 1)
        mutableMonthStart.setValue(firstDay)

        // Needs the week and month starts set above, and it also starts the first load.
        resetDefaultDates()

        mutableFilterSummary.setValue(
            repository.getString(R.string.ranking_filter_address_all) + " "
                    + repository.getString(R.string.ranking_filter_gender_all) + " "
                    + repository.getString(R.string.ranking_filter_age_all)
        )
    }

    /** Loads the ranking again: [refresh] true asks the server, for [groupName] or the list's own. */
    @JvmOverloads
    fun refresh(refresh: Boolean, groupName: String = "") = loadRanking(groupName, refresh)

    /**
     * Reads the user's info from the repository and posts it with setValue, on the calling thread.
     * loadRanking calls this before each load.
     */
    fun loadUserStats() {
        val response =
            repository.getMyInfo()
        mutableUserStats.setValue(response)

        val logger = LoggerFactory.tag(tag)
        userStats.getValue().toString()
        logger.log()
    }


    /**
     * Null, empty, or a value in which StringUtils.contains finds the 'all' label counts as no
     * filter. For any other value, the label must already be set in init, or the !! throws.
     */
    fun isBlankOrAll(data: String?): Boolean {
        return data == null || data.isEmpty() || StringUtils.contains(
            data,
            mutableAllLabel.getValue()!!
        )
    }

    // The filter dialog's names (RankingFilterCallback) for the choices the loader sends: the city
    // as region, the district as subject type, the gender as category code and the age group.
    val selectedAddress: MutableLiveData<String?> get() = mutableUnit
    val selectedRegion: MutableLiveData<Any?> get() = mutableRankingItems
    val selectedGender: MutableLiveData<String?> get() = rankingCode
    val selectedAge: MutableLiveData<String?> get() = mutableKeyword

    /** The filter label under the ranking list. */
    val filterLabel: MutableLiveData<String?> get() = mutableFilterSummary
    val resourceProvider: AdObject get() = repository

    fun isAllValue(data: String?): Boolean = isBlankOrAll(data)

    /** The age group the chosen age sends (0 for all). */
    fun applyAgeFilter(age: String?): Int = getAgeIndex(age)

    /** Reloads with the filter just applied, for the group on show. */
    fun loadRanking(refresh: Boolean) = loadRanking(user.value!!.groupName, refresh)

    /** The latest day the date picker offers (yesterday, the ranking's base date). */
    val latestDate: LiveData<Calendar?> get() = startDate
}
