/*
 * Keeps the home screen's state as LiveData, mostly in pairs of a private mutable source and a
 * read-only view, and fills it from a HomeResponse: the mixed home list, the mission status line,
 * today's progress and the step figures. Loading runs through CoroutineLauncher with loaders
 * (BannerDataLoader, HomeDataLoader, ProfileLoader, ReloadLoader, DelayedFlagReset) that are
 * handed this view model. The companion functions route one response to the builders. The
 * loadStarted flag lets one refreshData through until the isMissionPlusClicked setter clears it.
 * Order matters: updateListItems reads bannerItems, and updateProgress reads homeData and
 * stepCount, so these must be current before the response is applied.
 */
package com.callenia.run2gather.ui.main.home

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.Constants
import com.callenia.run2gather.R
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.data.model.Badge
import app.data.model.Challenge
import app.data.model.EventItemModel
import app.data.model.HomeResponse
import app.data.model.MyInfo
import app.data.model.Popup
import app.data.model.StepInfo
import app.data.model.StepInfoFactory
import app.data.model.TodayMission
import app.data.model.User2
import androidx.lifecycle.viewModelScope
import app.model.IconTextItem
import app.model.MissionPlusItem
import analytics.AppUtils
import java.util.Calendar
import coroutines.CoroutineLauncher
import scopes.CoroutineScopes
import app.home.BannerDataLoader
import app.home.DelayedFlagReset
import app.home.HomeDataLoader
import app.home.ProfileLoader
import app.home.ReloadLoader
import text.StringUtils
import collections.CollectionUtils
import kotlinx.coroutines.Job
import logging.LoggerFactory
import kotlinx.coroutines.Dispatchers
import app.permission3.BaseViewModel

class HomeViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {

    /**
     * Guard for refreshData: the first call sets it to true, and it stays true until something
     * writes false through isMissionPlusClicked.
     */
    private var loadStarted: Boolean = false
    /**
     * Holds the DelayedFlagReset job that refreshData launches on its own IO scope when it takes
     * the guard.
     */
    private var loadJob: Job? = null
    private var lastQuery: String? = null

    /**
     * Public and writable, so outside code sets the live step count here as text. updateProgress
     * parses it with toFloat and updateStepInfo with toInt, so it must hold a plain integer in
     * digits.
     */
    @JvmField val stepCountSource = MutableLiveData("0")
    @JvmField
    val stepCount: LiveData<String> = stepCountSource

    private val calorieCountSource = MutableLiveData("0")
    @JvmField
    val calorieCount: LiveData<String> = calorieCountSource

    /**
     * Shows the zero placeholder until updateStepInfo copies StepInfo.duration in.
     */
    private val durationSource = MutableLiveData("00:00:00")
    @JvmField
    val duration: LiveData<String> = durationSource

    /**
     * The step text that StepInfoFactory formats, apart from the raw stepCount it was worked out
     * from.
     */
    private val steps = MutableLiveData("0")
    @JvmField
    val stepsText: LiveData<String> = steps

    private val distanceSource = MutableLiveData("0.0")
    @JvmField
    val distance: LiveData<String> = distanceSource

    /**
     * Set by updateProgress to !received once today's mission is completed. handleMissionComplete
     * sets it back to false.
     */
    private val isActive = MutableLiveData(false)
    @JvmField
    val isActiveState: LiveData<Boolean> = isActive

    /**
     * True only while today's mission is completed, as updateProgress sets it on each call with a
     * mission.
     */
    @JvmField val isFinished = MutableLiveData(false)
    @JvmField
    val isFinishedState: LiveData<Boolean> = isFinished

    private val userInfoSource = MutableLiveData<MyInfo>()
    val userInfo: LiveData<MyInfo> = userInfoSource

    private val homeDataSource = MutableLiveData<HomeResponse>()
    /**
     * The same object as homeDataSource and latestHomeData, so a write through any of the three is
     * what publishJoinCode, isLimitExceeded and updateProgress read.
     */
    @JvmField
    val homeData: MutableLiveData<HomeResponse> = homeDataSource

    /**
     * Rows of mixed types (MissionPlusItem, IconTextItem, Challenge, step events, banners), which
     * updateListItems rebuilds from each response. Any lets the list's adapter tell the rows apart
     * by type.
     */
    private val listItemsSource = MutableLiveData<MutableList<Any>>()
    @JvmField
    val listItems: LiveData<MutableList<Any>> = listItemsSource

    /**
     * Also exposed as bannerList. updateListItems places its first three entries into the home
     * list.
     */
    private val bannerItemsSource = MutableLiveData<List<EventItemModel?>>()
    val bannerItems: LiveData<List<EventItemModel?>> = bannerItemsSource

    private val categoriesSource = MutableLiveData<OneShotEvent<List<Popup>>>()
    val categories: LiveData<OneShotEvent<List<Popup>>> = categoriesSource

    private val tagsSource = MutableLiveData<OneShotEvent<List<Badge>>>()
    val tags: LiveData<OneShotEvent<List<Badge>>> = tagsSource

    /**
     * Every selection is posted here. Mission plus items and challenges also go to their own
     * holders.
     */
    private val selectedItemSource = MutableLiveData<OneShotEvent<Any>>()
    val selectedItem: LiveData<OneShotEvent<Any>> = selectedItemSource

    private val selectedMissionSource = MutableLiveData<Any>()
    val selectedMission: LiveData<Any> = selectedMissionSource

    private val pendingActionSource = MutableLiveData<Any>()
    val pendingAction: LiveData<Any> = pendingActionSource

    private val sessionState = MutableLiveData<Any>()

    private val selectedChallengeSource = MutableLiveData<Any>()
    @JvmField
    val selectedChallenge: MutableLiveData<Any> = selectedChallengeSource

    private val refreshTriggerSource = MutableLiveData<Any>()
    val refreshTrigger: LiveData<Any> = refreshTriggerSource

    private val messageSource = MutableLiveData<Any>()
    val message: LiveData<Any> = messageSource

    private val joinCodeSource = MutableLiveData<OneShotEvent<String>>()
    val joinCode: LiveData<OneShotEvent<String>> = joinCodeSource

    /**
     * Percent of today's goal, from 0 upward. updateProgress sets 100 for a completed mission,
     * otherwise steps / goal * 100, which passes 100 when steps exceed the goal.
     */
    @JvmField val progressSource = MutableLiveData(0f)
    @JvmField
    val progress: LiveData<Float> = progressSource

    private val stepLabelSource = MutableLiveData<String>()
    val stepLabel: LiveData<String> = stepLabelSource

    private val currentStepSource = MutableLiveData<OneShotEvent<Int>>()
    val currentStep: LiveData<OneShotEvent<Int>> = currentStepSource

    /**
     * Null when the obtain format string can't be read; otherwise the prize text formatted into
     * it.
     */
    private val obtainLabelSource = MutableLiveData<String?>()
    @JvmField
    val obtainLabel: LiveData<String?> = obtainLabelSource

    /**
     * Built by missionComplete, with the goal and reward figures styled by spans.
     */
    private val statusTextSource = MutableLiveData<SpannableString>()
    @JvmField
    val statusText: LiveData<SpannableString> = statusTextSource

    private val pendingEventSource = MutableLiveData<Any>()
    @JvmField
    val pendingEvent: LiveData<Any> = pendingEventSource

    private val errorMessageSource = MutableLiveData<OneShotEvent<String>>()
    val errorMessage: LiveData<OneShotEvent<String>> = errorMessageSource

    private val warningSource = MutableLiveData<OneShotEvent<String>>()
    val warning: LiveData<OneShotEvent<String>> = warningSource

    private val dialogStateSource = MutableLiveData<Any>()
    val dialogState: LiveData<Any> = dialogStateSource

    private val navigationTargetSource = MutableLiveData<Any>()
    val navigationTarget: LiveData<Any> = navigationTargetSource

    private val toastMessageSource = MutableLiveData<OneShotEvent<String>>()
    val toastMessage: LiveData<OneShotEvent<String>> = toastMessageSource

    private val refreshStateSource = MutableLiveData<Any>()
    val refreshState: LiveData<Any> = refreshStateSource

    private val alertStateSource = MutableLiveData<Any>()

    private val loadingStateSource = MutableLiveData<Any>()

    private val retryStateSource = MutableLiveData<Any>()
    val retryState: LiveData<Any> = retryStateSource

    private val emptyStateSource = MutableLiveData<Any>()
    val emptyState: LiveData<Any> = emptyStateSource

    private val permissionStateSource = MutableLiveData<Any>()
    val permissionState: LiveData<Any> = permissionStateSource

    @JvmField val networkState = MutableLiveData(false)

    /**
     * True only for a positive count strictly above AppUtils.getMaxStep(). With a max of 30000,
     * 30001 gives true, while 30000, 0 and any negative count give false.
     */
    fun isOverLimit(thisStep: Int): Boolean {
        val maxStep = AppUtils.getMaxStep()
        LoggerFactory.forTag(tag).debug()
        if (thisStep > 0 && thisStep > maxStep) return true
        return false
    }

    /**
     * Looks for the first IconTextItem of type 2, the today's-mission card that updateListItems
     * adds. It publishes a new list without that card. Nothing happens when there is no list or no
     * card.
     */
    fun removeMissionCard() {
        val list = listItemsSource.value ?: return
        val missionItem = list.firstOrNull {
            it is IconTextItem && it.type == 2
        } ?: return
        listItemsSource.value =
            listItemsSource.value?.let { CollectionUtils.minus(it, missionItem) } as MutableList<Any>?
    }

    /**
     * Loads banners for the given position in viewModelScope, so the load ends with the view
     * model.
     */
    fun requestBanners(position: Int) {
        LoggerFactory.forTag(tag).debug()
        CoroutineLauncher.launch(
            viewModelScope,
            null, 0, BannerDataLoader(this, position, null), 3
        )
    }

    /**
     * Rebuilds the home list from a response. Before any banner work the rows are: mission plus,
     * today's card, new-challenge count, challenges, step events. Then the first banner and the
     * panel row are each inserted at index 0, so the final order is: panel, first banner, those
     * rows, then the second and third banners.
     */
    fun updateListItems(response: HomeResponse) {
        // Starts from an empty list so no row from the last response survives. Observers are
        // notified with this empty list before the filled one arrives at the end.
        listItemsSource.value = mutableListOf()
        val context = repository
        val today = response.todayMission
        val mp = response.missionPlus

        // Once today's mission has been received, no mission plus row is shown at all.
        val missionPlusConflict = today != null && today.received

        if (!missionPlusConflict && mp != null) {
            val schedules = mp.schedules
            // A mission plus row needs at least one schedule.
            if (schedules?.size!! > 0) {
                val nowMillis = Calendar.getInstance().timeInMillis
                val firstSchedule = schedules?.let { CollectionUtils.firstOrNull(it) }
                LoggerFactory.forTag(tag).debug()
                // Active while now lies in [startDate, endDate)
                val isActiveSchedule = firstSchedule?.let {
                    // A schedule whose start equals its end never counts as active.
                    if (it.startDate != it.endDate) {
                        AppUtils.toCalendar(it.startDate).timeInMillis <= nowMillis &&
                            nowMillis < AppUtils.toCalendar(it.endDate).timeInMillis
                    } else false
                } ?: false
                LoggerFactory.forTag(tag).debug()
                val title = mp.title

                // Active and repeating: the row points at the second schedule and counts the
                // schedules after the first. With 3 schedules the count is 2 and the countdown
                // runs to the second schedule's start. With a single schedule no row is added.
                if (isActiveSchedule) {
                    if (mp.repeatYn == "Y") {
                        if (schedules?.size!! > 1) {
                            val item = schedules!![1]
                            LoggerFactory.forTag(tag).debug()
                            listItemsSource.value?.let { list ->
                                list.add(
                                    MissionPlusItem(
                                        id = mp.id,
                                        missionId = item.missionId,
                                        title = title ?: context.getString(R.string.home_mission_plus_title),
                                        content = context.getString(R.string.home_mission_plus_count_prefix) + (schedules.size - 1) + context.getString(R.string.home_mission_plus_count_suffix),
                                        reward = mp.code,
                                        durationMillis = AppUtils.toCalendar(item.startDate).timeInMillis - nowMillis
                                    )
                                )
                            }
                        }
                    } else {
                        // Active and not repeating: the row counts all schedules. Its last
                        // argument is the time left until the first schedule ends, for example an
                        // end 90 minutes away gives 5400000.
                        listItemsSource.value?.let { list ->
                            list.add(
                                MissionPlusItem(
                                    mp.id,
                                    firstSchedule!!.missionId,
                                    title ?: context.getString(R.string.home_mission_plus_title),
                                    context.getString(R.string.home_mission_plus_count_prefix) + schedules?.size + context.getString(R.string.home_mission_plus_count_suffix),
                                    mp.code,
                                    0L,
                                    AppUtils.toCalendar(firstSchedule.endDate).timeInMillis - nowMillis
                                )
                            )
                        }
                    }
                } else if (firstSchedule != null) {
                    // Not active, which covers both before the start and after the end. The
                    // countdown runs to the first schedule's start and is negative once that start
                    // has passed.
                    listItemsSource.value?.let { list ->
                        list.add(
                            MissionPlusItem(
                                id = mp.id,
                                missionId = firstSchedule.missionId,
                                title = title ?: context.getString(R.string.home_mission_plus_title),
                                content = context.getString(R.string.home_mission_plus_count_prefix) + schedules?.size + context.getString(R.string.home_mission_plus_count_suffix),
                                reward = mp.code,
                                durationMillis = AppUtils.toCalendar(firstSchedule.startDate).timeInMillis - nowMillis
                            )
                        )
                    }
                }
            }
        }

        // Today's mission card (type 2) shows only while the mission is neither completed nor
        // skipped. removeMissionCard finds it by that type.
        if (today != null && !today.completed && !today.skipped) {
            listItemsSource.value?.let { list ->
                list.add(
                    IconTextItem(
                        tag = "2",
                        type = 2,
                        text1 = context.getString(R.string.home_list_item_mission_card),
                        text2 = null
                    )
                )
            }
        }

        // One type 6 row carrying the count as text2, for example "3", added only when new
        // challenges exist.
        if (response.newChallengeCount > 0) {
            listItemsSource.value?.let { list ->
                list.add(
                    IconTextItem(
                        tag = "6",
                        type = 6,
                        text1 = context.getString(R.string.home_list_item_challenge_new),
                        text2 = response.newChallengeCount.toString()
                    )
                )
            }
        }

        // Sets viewType 7 on each response Challenge object itself before adding it, so the same
        // objects keep that type afterwards.
        response.challenges?.forEach {
            listItemsSource.value?.let { list ->
                it.viewType = 7
                list.add(it)
            }
        }

        // The step events, as the home's type 3 rows: once today's steps reach an event's, its claim pays.
        response.stepEvents.forEach { listItemsSource.value?.add(it) }

        // Banners are read as they stand now, so banners that arrive after this call appear only
        // on the next rebuild.
        val bannerCount = bannerItems.value?.size ?: 0
        // The first banner goes on top. The panel row below is also inserted at index 0, which
        // pushes this banner to second place.
        if (bannerCount > 0) {
            bannerItems.value?.get(0)?.let {
                listItemsSource.value?.add(0, it)
            }
        }

        val panel = response.panel
        if (panel != null) {
            // An attendance panel wins: a type 5 row, with the server's text or a fallback string.
            if (panel.attendanceYn == "Y") {
                listItemsSource.value?.let { list ->
                    list.add(
                        0, IconTextItem(
                            tag = "5",
                            type = 5,
                            text1 = panel.attendanceText ?: context.getString(R.string.home_list_panel_attendance),
                            text2 = null
                        )
                    )
                }
            } else {
                // Otherwise a type 4 join row is shown when both agreeYn and openYn are "Y".
                val isAgree = panel.agreeYn == "Y" && panel.openYn == "Y"
                val panelComment = panel.joinText
                if (isAgree) {
                    listItemsSource.value?.let { list ->
                        list.add(
                            0, IconTextItem(
                                tag = "5",
                                type = 4,
                                text1 = panelComment ?: context.getString(R.string.home_list_panel_join),
                                text2 = null
                            )
                        )
                    }
                } else {
                    // Without a user or an age code, "-1" is compared against the list like any
                    // other code.
                    val ageCode = response.user?.ageCode ?: "-1"
                    val notAdultList = Constants.notAdultList
                    // The join row also shows when the age code equals an entry of
                    // Constants.notAdultList, or when StringUtils.contains(ageCode, entry) holds.
                    // Otherwise no panel row is added.
                    if (notAdultList.any { it == ageCode || StringUtils.contains(ageCode, it) }) {
                        listItemsSource.value?.let { list ->
                            list.add(
                                0, IconTextItem(
                                    tag = "5",
                                    type = 4,
                                    text1 = panelComment ?: context.getString(R.string.home_list_panel_join),
                                    text2 = null
                                )
                            )
                        }
                    }
                }
            }
        }

        // Zero or one banner adds nothing more here. Two banners append the second at the end.
        // Three or more append the second and third, and any later banners are left out of the
        // list.
        when (bannerCount) {
            2 -> {
                bannerItems.value?.get(1)?.let { listItemsSource.value?.add(it) }
            }
            in 3..Int.MAX_VALUE -> {
                bannerItems.value?.get(1)?.let { listItemsSource.value?.add(it) }
                bannerItems.value?.get(2)?.let { listItemsSource.value?.add(it) }
            }
        }
        // The rows were added to the list in place: set it again so its observers see them all.
        listItemsSource.value = listItemsSource.value
    }

    /**
     * Builds the status line. A completed mission gets one fixed string. Otherwise the mission
     * plus step is parsed. A null mission plus, a missing step or a non-numeric step falls into
     * the isWrong fallback, and so does a step of 0 or less. These cases show the nickname, the
     * not-complete text and the styled goal. A positive step shows the styled goal, then the
     * styled reward and the complete suffix.
     */
    fun missionComplete(response: HomeResponse) {
        val contents2 = SpannableStringBuilder()
        val today = response.todayMission
        val isTodayMissionCompleted = today != null && today.completed
        val context = repository

        if (isTodayMissionCompleted) {
            contents2.append(context.getString(R.string.home_mission_complete))
        } else {
            val user = response.user
            val mp = response.missionPlus
            var isWrong = false
            var rewardStart = 0
            var rewardText = ""
            try {
                // Throws, and so reaches the outer catch, when the mission plus or its step is
                // null or the step isn't an integer.
                val mpCount = mp?.step?.toInt()!!
                if (mpCount <= 0) {
                    contents2.append(user?.nickname + context.getString(R.string.home_mission_complete_not) + "\n")
                    val start = contents2.length
                    contents2.append((if (today != null) AppUtils.formatNumber(today.goalStep) else null) + context.getString(R.string.home_step))
                    val color = context.getAccentColor()
                    // Accent color, 22 dp size and bold cover only the goal figure appended since
                    // start. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later unstyled.
                    contents2.setSpan(ForegroundColorSpan(color), start, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contents2.setSpan(AbsoluteSizeSpan(22, true), start, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contents2.setSpan(StyleSpan(Typeface.BOLD), start, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contents2.append(context.getString(R.string.home_mission_suffix))
                    statusTextSource.value = SpannableString.valueOf(contents2)
                    return
                }
                // Reached only with a positive mission plus step.
                val start = contents2.length
                contents2.append((if (today != null) AppUtils.formatNumber(today.goalStep) else null) + context.getString(R.string.home_step))
                val color = context.getAccentColor()
                contents2.setSpan(ForegroundColorSpan(color), start, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                contents2.setSpan(AbsoluteSizeSpan(22, true), start, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                contents2.setSpan(StyleSpan(Typeface.BOLD), start, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                contents2.append(context.getString(R.string.home_mission_step_suffix) + "\n")
                // The reward figure is appended and styled later, from this offset, outside this
                // try.
                rewardStart = contents2.length
                rewardText = ""
                try {
                    val plusStep = mp?.step?.toInt()!!
                    // The reward adds the mission plus step to today's prize. Step "500" with
                    // prize 100 gives "600P".
                    rewardText = if (plusStep > 0) {
                        val mpReward = mp?.step?.toInt()!!
                        val todayReward = today?.prize!!
                        (mpReward + todayReward).toString() + "P"
                    } else {
                        today?.prize!!.toString() + "P"
                    }
                } catch (e: Exception) {
                    // reward text stays empty
                }
            } catch (e: Exception) {
                // The fallback text is written below, appended to whatever the builder already
                // holds.
                isWrong = true
            }

            // When the inner try failed on a null prize, rewardText is still empty, so only the
            // complete suffix follows the goal line.
            if (!isWrong) {
                try {
                    contents2.append(rewardText)
                    contents2.setSpan(ForegroundColorSpan(context.getAccentColor()), rewardStart, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contents2.setSpan(AbsoluteSizeSpan(22, true), rewardStart, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contents2.setSpan(StyleSpan(Typeface.BOLD), rewardStart, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contents2.append(context.getString(R.string.home_mission_step_complete_suffix))
                } catch (e: Exception) {
                    isWrong = true
                }
            }

            if (isWrong) {
                contents2.append(user?.nickname + context.getString(R.string.home_mission_complete_not) + "\n")
                val start = contents2.length
                contents2.append((if (today != null) AppUtils.formatNumber(today.goalStep) else null) + context.getString(R.string.home_step))
                val color = context.getAccentColor()
                contents2.setSpan(ForegroundColorSpan(color), start, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                contents2.setSpan(AbsoluteSizeSpan(22, true), start, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                contents2.setSpan(StyleSpan(Typeface.BOLD), start, contents2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                contents2.append(context.getString(R.string.home_mission_suffix))
            }
        }
        statusTextSource.value = SpannableString.valueOf(contents2)
    }

    /**
     * Does nothing for a null mission. previousStep comes from homeData's mission plus step, not
     * from the argument, and is used only when that step is non-empty digits; "-5" or "abc" give
     * 0.
     */
    fun updateProgress(mission: TodayMission?) {
        LoggerFactory.forTag(tag).debug()

        val plusStepText = homeData.value?.missionPlus?.step
        val previousStep = if (plusStepText != null && plusStepText.isNotEmpty() && TextUtils.isDigitsOnly(plusStepText)) {
            homeData.value?.missionPlus?.step?.toInt()!!
        } else {
            0
        }

        mission?.let {
            val maxSteps = it.goalStep
            // Posts the goal as a one-shot event and as a label of the goal followed by the step
            // word.
            currentStepSource.value = OneShotEvent(maxSteps)
            stepLabelSource.value = maxSteps.toString() + " " + repository.getString(R.string.home_step)
            // With prize 100 and a plus step of 500 the raw text is "100(+500)". With no plus step
            // it is just "100".
            val plusStep = if (previousStep != 0) "(+$previousStep)" else ""

            val rawString = StringBuilder("${it.prize}")
            rawString.append(plusStep)

            val tempLabel: String? = repository.getString(R.string.home_mission_obtain)
            obtainLabelSource.value = if (tempLabel != null) String.format(tempLabel, rawString.toString()) else null
            val tempProgress = progressSource
            val tempIsFinished = isFinished
            // A completed mission fills the bar and leaves the claim active only while the reward
            // hasn't been received.
            if (it.completed) {
                tempProgress.value = 100f
                tempIsFinished.value = true

                val tempIsActive = isActive
                tempIsActive.value = !it.received
            } else {
                tempIsFinished.value = false
                val stepValue = stepCount.value
                if (stepValue != null) {
                    // Float division: "4500" steps against a goal of 10000 gives 45f. A goal of 0
                    // gives Infinity, or NaN with 0 steps. With no step text the progress keeps
                    // its last value.
                    tempProgress.value = stepValue.toFloat() / maxSteps * 100f
                }
            }
            LoggerFactory.forTag(tag).debug()
        }
    }

    override fun getAppContext(): AppSettingsApi {
        return repository
    }

    /**
     * Each non-null list is copied and posted as one event, even when empty. A null list leaves
     * the last event in place.
     */
    fun updateLists(response: HomeResponse) {
        val popups = response.popups
        if (popups != null) {
            val newItems: MutableList<Popup> = mutableListOf()
            for (popup in popups) {
                newItems.add(popup)
            }
            categoriesSource.value = OneShotEvent<List<Popup>>(newItems)
        }
        val badges = response.badges
        if (badges != null) {
            val newItems: MutableList<Badge> = mutableListOf()
            for (badge in badges) {
                newItems.add(badge)
            }
            tagsSource.value = OneShotEvent<List<Badge>>(newItems)
        }
    }

    /**
     * Every item is posted as a generic selection. A MissionPlusItem is also stored in
     * selectedMission and a Challenge in selectedChallenge. Other types go only to the generic
     * event.
     */
    fun selectItem(item: Any) {
        LoggerFactory.forTag(tag).debug()
        selectedItemSource.value = OneShotEvent<Any>(item)
        if (item is MissionPlusItem) {
            selectedMissionSource.value = item
        } else if (item is Challenge) {
            selectedChallengeSource.value = item
        }
    }

    /**
     * Posts the mission plus code only when home data, its mission plus and the code are all
     * present. Otherwise nothing is posted.
     */
    fun publishJoinCode() {
        LoggerFactory.forTag(tag).debug()
        val homeData: HomeResponse? = homeDataSource.value
        if (homeData != null) {
            val missionPlus = homeData.missionPlus
            if (missionPlus != null) {
                val joinCode: String? = missionPlus.code
                if (joinCode != null) {
                    joinCodeSource.value = OneShotEvent<String>(joinCode)
                }
            }
        }
    }

    /**
     * The same rule as isOverLimit, applied to the current step of the stored home data. Without
     * home data it is false.
     */
    fun isLimitExceeded(): Boolean {
        val currentState = homeDataSource.value
        if (currentState != null) {
            val maxStep = AppUtils.getMaxStep()
            LoggerFactory.forTag(tag).debug()
            val currentStep = currentState.currentStep
            if (currentStep > 0 && currentStep > maxStep) return true
        }
        return false
    }

    /**
     * The first call while the guard is clear takes it, starts DelayedFlagReset, and loads home
     * data in viewModelScope. Every later call while the guard is set only logs a warning and
     * returns, so no load is queued.
     */
    fun refreshData(daysAhead: Int) {
        // Stays true unless this call took the guard.
        var alreadyLoading = true
        if (!loadStarted) {
            loadStarted = true
            loadJob = CoroutineLauncher.launch(
                CoroutineScopes.create(Dispatchers.IO),
                null, 0, DelayedFlagReset(this, null), 3
            )
            alreadyLoading = false
        }
        if (alreadyLoading) {
            LoggerFactory.forTag(tag).warn()
            return
        }

        LoggerFactory.forTag(tag).debug()
        CoroutineLauncher.launch(
            viewModelScope,
            null, 0, HomeDataLoader(this, daysAhead, null), 3
        )
    }

    /**
     * Loads the profile only while no nickname is known, either null or empty. An existing
     * nickname skips the load.
     */
    fun ensureProfileLoaded() {
        LoggerFactory.forTag(tag).debug()
        val nickname: String? = userInfo.value?.nickname
        if (nickname == null || nickname.isEmpty()) {
            CoroutineLauncher.launch(
                viewModelScope,
                null, 0, ProfileLoader(this, null), 3
            )
        }
    }

    /**
     * force skips the loading guard and starts ReloadLoader directly. Without force the call goes
     * through refreshData and can be dropped.
     */
    fun reload(daysAhead: Int, force: Boolean) {
        LoggerFactory.forTag(tag).info()
        repository.getSessionInfo()
        LoggerFactory.forTag(tag).info()
        if (force) {
            CoroutineLauncher.launch(
                viewModelScope,
                null, 0, ReloadLoader(this, daysAhead, null), 3
            )
        } else {
            refreshData(daysAhead)
        }
    }

    /**
     * Does nothing without a user. The active time is cut to whole seconds, so 3725400 ms gives
     * 3725. Steps, seconds, height and weight go to StepInfoFactory, and each field of its result
     * is copied to its own LiveData.
     */
    fun updateStepInfo(user: User2?) {
        if (user != null) {
            val stepValue = stepCount.value
            // toInt throws on non-digit step text, so stepCount must hold an integer.
            val stepNumber = if (stepValue != null) stepValue.toInt() else 0
            val seconds = (repository.getActiveTimeMillis() / 1000).toInt()
            val info = StepInfoFactory.create(stepNumber, seconds, user.height, user.weight)
            durationSource.value = info.duration
            calorieCountSource.value = info.calorie
            steps.value = info.step
            distanceSource.value = info.distance
            LoggerFactory.forTag(tag).verbose()
        }
    }

    /* What the home loaders (app/home) read and publish. */

    /** The member's points from the last home answer. */
    val pointText = MutableLiveData<String>()
    val homeTypeEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val homeLoadedEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val linkEvent = MutableLiveData<OneShotEvent<String>>()
    val firstVisitEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val popupEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /** A link the home screen was opened with, forwarded once the home data arrive. */
    var pendingLink: String? = null

    /** The banners requestBanners loads. */
    val bannerList: MutableLiveData<List<EventItemModel?>> get() = bannerItemsSource

    /** The loading guard refreshData sets; DelayedFlagReset clears it again. */
    var isMissionPlusClicked: Boolean
        get() = loadStarted
        set(value) { loadStarted = value }

    /** The mission plus countdown of the home list; one runs at a time, the adapter cancels the last. */
    val missionPlusTimer = MutableLiveData<android.os.CountDownTimer?>()

    /** The swipe refresh: a forced reload. */
    fun load(daysAhead: Int, force: Boolean) = reload(daysAhead, force)

    /** A profile change loads the home data again, through the loading guard. */
    fun refresh() = refreshData(0)

    /**
     * Passes straight to BaseViewModel.postResult.
     */
    fun setLoading(from: String, status: Boolean) = postResult(from, status)

    /**
     * A null message is posted as an empty string.
     */
    fun showMessage(message: String?) = postMessage(message ?: "")

    /** The first visit is the one with no profile loaded yet. */
    fun isFirstVisit(): Boolean = userInfo.value == null && repository.getUserInfo() == null

    /**
     * ensureProfileLoaded and isFirstVisit both read the profile set here.
     */
    fun setUserInfo(info: MyInfo) {
        userInfoSource.value = info
    }

    /** The step figures are worked out from the user's height and weight. */
    fun updateUser(user: User2?) = updateStepInfo(user)

    /** Today's mission claimed: the home tab shows its reward dialog. */
    val missionCompleteEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /** The step event claimed: the server's answer, for the reward dialog. */
    val eventCompleteEvent = MutableLiveData<OneShotEvent<app.data.model.HomeEventResponse>>()

    /** The mission plus claimed: the server's answer, for the reward dialog. */
    val missionPlusCompleteEvent = MutableLiveData<OneShotEvent<app.data.model.HomeMissionPlusResponse>>()

    /** The challenge (step event or mission plus) the home list offers to claim; null while none is. */
    val challenge = MutableLiveData<Challenge?>()

    /** The mission plus the user opened; its claim goes before the challenge's. */
    val missionPlusItem = MutableLiveData<MissionPlusItem?>()

    /** The mission plus countdown; a successful claim cancels it. */
    var missionPlusClickJob: Job? = null

    /** The home data the step listener reads for the step figures. */
    @JvmField val latestHomeData: MutableLiveData<HomeResponse> = homeDataSource

    /** The step figures worked out again from the user's height and weight. */
    fun applyStats(user: User2?) = updateStepInfo(user)

    /** The home answer's ad popups, once per load that has any. */
    val adPopups = MutableLiveData<OneShotEvent<List<app.data.model.AdPopup>>>()

    /** A home row's challenge, posted when the row is tapped. */
    @JvmField val challengeClickEvent = MutableLiveData<OneShotEvent<Any>>()

    /** A home row's action button (the mission plus), posted when it is tapped. */
    val actionClickEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /**
     * Posts a new event on every tap, so repeated taps are each delivered.
     */
    fun onActionClick() {
        actionClickEvent.value = OneShotEvent(true)
    }

    /**
     * Functions that apply a response or a claim to a given view model. Being in the companion,
     * they can write its private sources.
     */
    companion object {
        /** A claimed mission: the claim button goes inactive, so it is not claimed twice. */
        fun handleMissionComplete(viewModel: HomeViewModel) {
            // Writes the private isActive that updateProgress otherwise sets from the received
            // flag.
            viewModel.isActive.value = false
        }

        fun updateHomeList(viewModel: HomeViewModel, response: HomeResponse) = viewModel.updateListItems(response)

        /** The status line and today's mission progress. */
        fun updateMissionPlus(viewModel: HomeViewModel, response: HomeResponse) {
            // missionComplete reads the response, while updateProgress reads the mission plus step
            // from homeData. homeData must already hold this response for the "(+step)" part to
            // match it.
            viewModel.missionComplete(response)
            viewModel.updateProgress(response.todayMission)
        }

        /** The popups, badges and ad popups the server has waiting. */
        fun updateOfferWall(viewModel: HomeViewModel, response: HomeResponse) {
            // Ad popups are posted only when the list is non-null and non-empty. The unchecked
            // cast doesn't check the element type.
            viewModel.updateLists(response)
            @Suppress("UNCHECKED_CAST")
            (response.adPopupList as List<app.data.model.AdPopup>?)?.takeIf { it.isNotEmpty() }?.let { viewModel.adPopups.value = OneShotEvent(it) }
        }

        /** Challenges come in the home list; the mission plus's code is offered to join. */
        fun updateChallenge(viewModel: HomeViewModel, response: HomeResponse) = viewModel.publishJoinCode()

        /** Once the banners are in, the home data are loaded. */
        fun startSync(viewModel: HomeViewModel, homeType: Int) = viewModel.refreshData(homeType)
    }
}
