package com.callenia.run2gather.ui.main.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.permission3.BaseViewModel
import com.callenia.run2gather.R
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.api.ErrorState
import app.event.loadEvent
import app.event.loadSurveyList
import app.event.BannerDataCoroutine
import app.event.GameListCoroutine
import kotlinx.coroutines.launch
import logging.LoggerFactory
import app.data.model.Benefit
import app.data.model.MyInfo
import app.data.model.PointHistoryResponse
import app.data.model.Rank

class EventViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    private val _eventList = MutableLiveData<List<Benefit>?>()
    @JvmField
    val eventList: LiveData<List<Benefit>?> = _eventList

    // 합쳐진 전체 이벤트 리스트
    private val _mergedEvents = MutableLiveData<List<Any>?>()
    @JvmField
    val mergedEvents: LiveData<List<Any>?> = _mergedEvents

    private val _allEvents = MutableLiveData<List<Benefit>?>()
    val allEvents: LiveData<List<Benefit>?> = _allEvents

    private val _pendingEvents = MutableLiveData<List<Benefit>?>()
    val pendingEvents: LiveData<List<Benefit>?> = _pendingEvents

    private val _gameList = MutableLiveData<List<Benefit>?>()
    val gameList: LiveData<List<Benefit>?> = _gameList

    private val _currentCount = MutableLiveData<Int?>()
    @JvmField
    val currentCount: LiveData<Int?> = _currentCount

    private val _reward = MutableLiveData<Int?>()
    @JvmField
    val reward: LiveData<Int?> = _reward

    private val _detail = MutableLiveData<OneShotEvent<Int>?>()
    val detail: LiveData<OneShotEvent<Int>?> = _detail

    private val _eventSelect = MutableLiveData<OneShotEvent<Benefit>?>()
    val eventSelect: LiveData<OneShotEvent<Benefit>?> = _eventSelect

    private val _isEntered = MutableLiveData<OneShotEvent<Boolean>?>()
    val isEntered: LiveData<OneShotEvent<Boolean>?> = _isEntered

    // 단일 이벤트
    private val _singleEvent = MediatorLiveData<OneShotEvent<Boolean>>()
    val singleEvent: LiveData<OneShotEvent<Boolean>> = _singleEvent

    private val _toast = MediatorLiveData<OneShotEvent<String>>()
    val toast: LiveData<OneShotEvent<String>> = _toast

    private val _startGame = MediatorLiveData<OneShotEvent<Boolean>>()
    val startGame: LiveData<OneShotEvent<Boolean>> = _startGame

    val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val hasData = MutableLiveData<Boolean?>()
    private val _showDialog = MutableLiveData<OneShotEvent<Boolean>?>()
    val showDialog: LiveData<OneShotEvent<Boolean>?> = _showDialog

    private val _records = MutableLiveData<OneShotEvent<Boolean>>()
    val records: LiveData<OneShotEvent<Boolean>> = _records

    private val _top = MutableLiveData<Rank?>()
    val top: LiveData<Rank?> = _top

    private val _bottom = MutableLiveData<Rank?>()
    val bottom: LiveData<Rank?> = _bottom

    private val _history = MutableLiveData<PointHistoryResponse?>()
    val history: LiveData<PointHistoryResponse?> = _history

    private val _filter = MutableLiveData<OneShotEvent<Boolean>>()
    val filter: LiveData<OneShotEvent<Boolean>> = _filter

    // 게임 중인지 여부
    private val _isPlaying = MutableLiveData<Boolean>(false)
    @JvmField
    val isPlaying: LiveData<Boolean> = _isPlaying

    // 이벤트 상태
    private val _eventStatus = MutableLiveData<OneShotEvent<Boolean>>()
    val eventStatus: LiveData<OneShotEvent<Boolean>> = _eventStatus

    private val _selectedEvent = MutableLiveData<Benefit?>()
    @JvmField
    val selectedEvent: LiveData<Benefit?> = _selectedEvent

    private val _updatedEvent = MutableLiveData<Benefit?>()
    val updatedEvent: LiveData<Benefit?> = _updatedEvent

    // 재시작 옵저버
    private val _retrial = MutableLiveData<OneShotEvent<Boolean>?>()
    val retrial: LiveData<OneShotEvent<Boolean>?> = _retrial

    private val _rank = MutableLiveData<OneShotEvent<Boolean>>()
    val rank: LiveData<OneShotEvent<Boolean>> = _rank

    private val _sort = MutableLiveData<OneShotEvent<Boolean>>()
    val sort: LiveData<OneShotEvent<Boolean>> = _sort

    private val _round = MutableLiveData<Int?>()
    val round: LiveData<Int?> = _round

    private val _attempts = MutableLiveData<Int?>()
    val attempts: LiveData<Int?> = _attempts

    private val _maxAttempts = MutableLiveData<Int?>()
    @JvmField
    val maxAttempts: LiveData<Int?> = _maxAttempts

    private val _isActive = MutableLiveData<Boolean>(false)
    val isActive: LiveData<Boolean> = _isActive

    private val _score = MutableLiveData<Int?>(0)
    @JvmField
    val score: LiveData<Int?> = _score

    private val _userInfo = MutableLiveData<MyInfo?>()
    val userInfo: LiveData<MyInfo?> = _userInfo

    private val _isRetried = MutableLiveData<Boolean>(false)
    val isRetried: LiveData<Boolean> = _isRetried

    private val _isShowingAd = MutableLiveData<Boolean>(false)
    val isShowingAd: LiveData<Boolean> = _isShowingAd

    private val _isLocked = MutableLiveData<Boolean>(false)
    val isLocked: LiveData<Boolean> = _isLocked

    private val _canPlay = MutableLiveData<Boolean?>(true)
    @JvmField
    val canPlay: LiveData<Boolean?> = _canPlay

    private val _countdown = MutableLiveData<Int?>()
    @JvmField
    val countdown: LiveData<Int?> = _countdown
    val timeout = MutableLiveData<Int>()
    private val _isNotFirst = MutableLiveData<Boolean?>(false)
    @JvmField
    val isNotFirst: LiveData<Boolean?> = _isNotFirst

    // 검색
    val searchText = MutableLiveData<String>("")

    private val _notice = MutableLiveData<String?>()
    val notice: LiveData<String?> get() = _notice

    private val _isCompleted = MutableLiveData<Boolean>(false)

    val state = MutableLiveData<Any?>()

    init {
        _userInfo.value = repository.getUserInfo()
        LoggerFactory.tag(tag).debug()
        timeout.value = 60000
    }

    /**
     * Runs only once all three loads started by refreshEvents have finished, since each load calls
     * this when it completes and the last one sees all three flags true. The merged list puts
     * unentered events ("N") first, then pending events, then entered events ("Y"); events with
     * any other participationYn value are dropped. For example, allEvents [A(N), B(Y)] and
     * pendingEvents [C] give [A, C, B].
     */
    internal fun startGameIfReady() {
        if (isLoading.value == true && isRefreshing.value == true && hasData.value == true) {
            // The banners (BannerDataCoroutine) lead the list, as rows of the adapter's banner kind.
            val merged = mutableBanners.value.orEmpty().toMutableList<Any>()

            allEvents.value?.let { events ->
                merged.addAll(events.filter { it.participationYn == "N" })
            }

            pendingEvents.value?.let { merged.addAll(it) }

            allEvents.value?.let { events ->
                merged.addAll(events.filter { it.participationYn == "Y" })
            }

            viewModelScope.launch { loadEventDetail("eventList") }

            _mergedEvents.value = merged
            _startGame.value = OneShotEvent(true)
        }
    }

    /**
     * Returns true while either count is unknown. It blocks and posts an error when attempts is
     * nonzero and not above maxAttempts. For example, attempts 2 and max 3 block, attempts 0
     * passes, and attempts 4 with max 3 passes.
     */
    fun checkEntryLimit(caller: String): Boolean {
        LoggerFactory.tag(tag).debug()
        return when {
            attempts.value == null || maxAttempts.value == null -> true
            attempts.value != 0 && attempts.value!! <= maxAttempts.value!! -> {
                postError(repository.getString(R.string.event_count_end))
                false
            }
            else -> true
        }
    }

    /**
     * Returns false without side effects if the count or the selected event is missing. Below
     * trialPoint, it also emits a retrial event.
     */
    fun hasReachedLimit(): Boolean {
        return when {
            currentCount.value != null && selectedEvent.value != null -> {
                if (currentCount.value!! >= selectedEvent.value!!.trialPoint) {
                    return true
                } else {
                    _retrial.value = OneShotEvent(true)
                    return false
                }
            }

            else -> false
        }
    }

    fun selectEvent(mergedEvent: Benefit) {
        LoggerFactory.tag(tag).debug()
        _eventSelect.value = OneShotEvent(mergedEvent)
    }

    /**
     * The parameter shadows the class tag, so logging uses this.tag.
     */
    fun loadEventDetail(tag: String?) {
        LoggerFactory.tag(this.tag).debug()
        viewModelScope.launch {
            _gameList.value = repository.getGameResult()
            // The open game's play counts follow the reloaded lists (checkEntryLimit reads them).
            (gameList.value.orEmpty() + pendingEvents.value.orEmpty()).firstOrNull { it.id == selectedEvent.value?.id }
                ?.let { updateAttemptState(isActive.value == true, -1, it.totalParticipate, it.currentParticipate) }
        }
    }

    /**
     * Clears the two load flags before launching, so the merge waits for the fresh results.
     * hasData becomes true only when getBannerData returns non-null.
     */
    fun refreshEvents() {
        isLoading.value = false
        isRefreshing.value = false
        viewModelScope.launch {
            loadSurveyList(this@EventViewModel)
        }
        viewModelScope.launch {
            GameListCoroutine(this@EventViewModel)(this)
        }
        LoggerFactory.tag(tag).debug()
        viewModelScope.launch {
            BannerDataCoroutine(this@EventViewModel)(this)
        }
        // The list's header shows the member's point total.
        viewModelScope.launch { loadEvent(this@EventViewModel) }
    }

    // 상품 선택되고 리트라이 여부도 변경
    fun enterSelectedEvent() {
        if (isShowingAd.value == true || isLocked.value == true) {
            LoggerFactory.tag(tag).debug()
            setShowingAd(false)
            _isLocked.value = false
            _selectedEvent.value?.let { event ->
                _selectedEvent.value = event
                _reward.value = event.todayPoint
                _showDialog.value = OneShotEvent(true)
                _isRetried.value = false
                _detail.value = OneShotEvent(event.winningPoint)
            }
        } else {
            LoggerFactory.tag(tag).debug()
            viewModelScope.launch {
                _updatedEvent.value = round.value?.let { repository.requestGameInfo(it) } ?: repository.getGameInfo()
                // The lottery's card: the game with the result the server drew, covered again.
                _updatedEvent.value?.let { game ->
                    if (game.result) {
                        _selectedEvent.value = game
                        _eventStatus.value = OneShotEvent(true)
                        // The member's points decide whether a game that costs points can be played (hasReachedLimit).
                        loadEvent(this@EventViewModel)
                    } else {
                        postError(game.resultMessage ?: game.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * A negative value leaves that field unchanged, but the active flag is always set.
     */
    fun updateAttemptState(active: Boolean, newRound: Int, newAttempts: Int, newMaxAttempts: Int) {
        LoggerFactory.tag(tag).debug()
        if (newRound >= 0) {
            _round.value = newRound
        }
        if (newAttempts >= 0) {
            _attempts.value = newAttempts
        }
        if (newMaxAttempts >= 0) {
            _maxAttempts.value = newMaxAttempts
        }
        _isActive.value = active
    }

    /**
     * Does nothing while no event is selected. Only events with trialPoint 0 update isNotFirst,
     * which is set to the inverse of canPlay.
     */
    fun setCanPlay(canPlay: Boolean) {
        LoggerFactory.tag(tag).debug()
        selectedEvent.value?.let { event ->
            if (event.trialPoint == 0) {
                if (canPlay) {
                    _isNotFirst.value = false
                    _canPlay.value = true
                } else {
                    _isNotFirst.value = !canPlay
                    _canPlay.value = canPlay
                }
            } else {
                _canPlay.value = canPlay
            }
        }
    }

    /**
     * The countdown is reset to 0 on every call, whether showing or hiding.
     */
    fun setShowingAd(showingAd: Boolean) {
        _isShowingAd.value = showingAd
        _countdown.value = 0
    }

    // 재시작 및 리트라이 후 내용 업데이트
    fun retryGame() {
        if (checkEntryLimit("updateRetrialGameInfo")) {
            _updatedEvent.value?.let { updated ->
                _selectedEvent.value?.apply {
                    winRouletteId = updated.winRouletteId
                    winningPoint = updated.winningPoint
                    trialPoint = updated.trialPoint
                    maxPoint = updated.maxPoint
                    todayPoint = updated.todayPoint
                }
                _isRetried.value = false
            }
            LoggerFactory.tag(tag).debug()
        }
    }

    // ---- the event list screen ----

    /** The list position to scroll back to after a reload. */
    val onMoveToPosition = MutableLiveData<OneShotEvent<Int>>()

    /** Posted when a benefit changed and the list should reload. */
    val updateBenefitList = MutableLiveData<OneShotEvent<Boolean>>()

    /** The screen's loading indicator (isLoading is one of refreshEvents' three load flags). */
    val loading = MutableLiveData(false)

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    /** The list screen's reload: the three loads of refreshEvents. */
    fun updateActivityList() = refreshEvents()

    /** The user info the screen re-reads from the repository on every start. */
    val preferenceData: MutableLiveData<MyInfo?> get() = _userInfo

    val mutableIsLocked: MutableLiveData<Boolean> get() = _isLocked

    /**
     * refreshEvents' three loads under the names they use: the survey list (loadSurveyList: the
     * list and its flag isRefreshing), the games still open (GameListCoroutine: pendingEvents and
     * isLoading) and the banners (BannerDataCoroutine: the banners and hasData, set once they were
     * asked for, whatever the answer).
     */
    val mutableAllEvents: MutableLiveData<List<Benefit>?> get() = _allEvents
    val mutableRefreshing: MutableLiveData<Boolean> get() = isRefreshing
    val mutableGameList: MutableLiveData<List<Benefit>?> get() = _pendingEvents
    val mutableLoading: MutableLiveData<Boolean> get() = isLoading
    val mutableBanners = MutableLiveData<List<app.data.model.EventItemModel>?>()
    val mutableSingleEvent: MutableLiveData<Boolean?> get() = hasData

    /** The loads' loading indicator, shown and hidden by the request's name. */
    fun setCanPlay(request: String, show: Boolean) = postResult(request, show)

    /** The loads call the merge with their coroutine scope. */
    internal fun startGameIfReady(scope: Any?) = startGameIfReady()

    // ---- the roulette ----

    private var gameId = -1

    /** Whether the roulette is the panel members' game (its ad request differs). */
    val isPanelGame = MutableLiveData(false)

    /** The game as the server drew it: the prize segments (degreeList) and the won one (winRouletteId). */
    val selectedBenefit = MutableLiveData<Benefit?>()

    /** 0 while the wheel stands, 1 while it spins. */
    val rouletteState = MutableLiveData(0)

    /** Posted when the wheel should spin to the drawn prize. */
    val maxRotation = MutableLiveData<OneShotEvent<Boolean>>()

    /** The roulette screen's other events; nothing in the flow posts them yet. */
    val canStartRoulette = MutableLiveData<OneShotEvent<Boolean>>()
    val quizResult = MutableLiveData<OneShotEvent<Boolean>>()
    val quizAnswerClick = MutableLiveData<OneShotEvent<Boolean>>()
    val rouletteStartUi = MutableLiveData<OneShotEvent<Boolean>>()
    val closeClick = MutableLiveData<Boolean>()
    val quizViewClick = MutableLiveData<OneShotEvent<Boolean>>()
    val adResult = MutableLiveData<OneShotEvent<Boolean>>()
    val resultPopupFinish = MutableLiveData<OneShotEvent<Boolean>>()

    /** The countdown shown while the screen is open; the screen stops it when its view goes. */
    val countDownTimer = MutableLiveData<android.os.CountDownTimer?>()
    val isRouletteClosed = MutableLiveData(false)
    val countDownSeconds = MutableLiveData(0)

    /** Set once a spin may start (after the ad, when one is watched); a true value spins the wheel. */
    val startRoulette = object : MutableLiveData<OneShotEvent<Boolean>>() {
        override fun setValue(value: OneShotEvent<Boolean>?) {
            super.setValue(value)
            if (value?.content == true) spin()
        }
    }

    /**
     * The roulette's game: a negative id (the arguments were already used) keeps the game that is
     * loaded.
     */
    fun setGameInfo(isPanel: Boolean, id: Int, totalCount: Int, currentCount: Int) {
        isPanelGame.value = isPanel
        if (id >= 0) {
            gameId = id
            // The day's plays and those played, as the lottery keeps them (checkEntryLimit); the
            // member's points (currentCount) stay as loadEvent left them.
            _attempts.value = totalCount
            _maxAttempts.value = currentCount
        }
    }

    /** Loads the game; the server draws the prize of the next play with it. */
    fun initRoulette() {
        if (gameId < 0) return
        isRouletteClosed.value = false
        viewModelScope.launch {
            try {
                val game = repository.requestGameInfo(gameId)
                // The screen's binding reads the game (its start button's free or paid check) as the selected event.
                if (game.result) _selectedEvent.value = game
                if (game.result) selectedBenefit.value = game else postError(game.resultMessage ?: game.errorMessage)
            } catch (e: Exception) {
                postError(e.message)
            }
        }
    }

    /** False while loading or spinning, so a second tap does not start a second spin. */
    fun canClick(caller: String): Boolean {
        LoggerFactory.tag(tag).debug("canClick($caller)")
        return loading.value != true && rouletteState.value != 1
    }

    /** Spins to the drawn prize and reports the play, which pays the drawn points. */
    private fun spin() {
        val game = selectedBenefit.value ?: return postError(null)
        rouletteState.value = 1
        maxRotation.value = OneShotEvent(true)
        viewModelScope.launch {
            try {
                val response = repository.postGameResult(gameId, game.winningPoint)
                // A paid play reloads the events list, which refreshes the play counts and the points.
                if (response.result) { _reward.value = game.winningPoint; refreshEvents() } else postError(response.resultMessage)
            } catch (e: Exception) {
                postError(e.message)
            } finally {
                rouletteState.value = 0
            }
        }
    }

    // ---- what the event screens' bindings (EventBindingImpl2/3, LotteryBinding, OfferItemBinding) read and post ----

    @JvmField val mutableSearchText: MutableLiveData<String> = searchText
    @JvmField val mutableTimeout: MutableLiveData<Int> = timeout
    @JvmField val mutableSort = _sort
    @JvmField val mutableBottom = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val mutableHistory = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val offerWallEvent = MutableLiveData<OneShotEvent<app.data.model.EventItemModel>>()
    /** The lottery's draw button on a free game: the card shows the drawn result and can be scratched. */
    @JvmField val freePlayEvent = object : MutableLiveData<OneShotEvent<Boolean>>() {
        override fun setValue(value: OneShotEvent<Boolean>?) {
            super.setValue(value)
            if (value?.content == true) drawLottery()
        }
    }
    /** The draw button on a game that costs trial points the member holds (hasReachedLimit). */
    @JvmField val playRequested = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            if (value == true) drawLottery()
        }
    }
    /** The lottery's retry button: the next play is drawn, then an ad is watched before it shows. */
    @JvmField val rewardEvent = object : MutableLiveData<OneShotEvent<Boolean>>() {
        override fun setValue(value: OneShotEvent<Boolean>?) {
            super.setValue(value)
            if (value?.content == true) retryLottery()
        }
    }
    @JvmField val reTrialEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val showResult = MutableLiveData<Boolean>()
    @JvmField val startGameEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /** A retry is open while the member holds the trial points it costs (hasReachedLimit). */
    fun canReTrial(): Boolean = hasReachedLimit()

    // ---- the lottery (EventLotteryFragment) ----

    /** Whether the card can be scratched (the binding shows it through isPlaying). */
    val mutableIsPlaying: MutableLiveData<Boolean> get() = _isPlaying

    /** A report the server refused, shown in a confirm dialog. */
    val confirmDialogEvent = MutableLiveData<OneShotEvent<ErrorState>>()

    /** The loading indicator's requests (show, by name). */
    val logEvent: LiveData<OneShotEvent<Pair<Boolean, String>>> get() = results

    /** Shows the drawn result under the card and lets it be scratched. */
    fun drawLottery() {
        if (_selectedEvent.value == null || _isPlaying.value == true || !checkEntryLimit("drawLottery")) return
        _showDialog.value = OneShotEvent(true)
    }

    /** The card is scratched open: the drawn result is reported, which pays its points. */
    fun revealLottery() {
        val game = _selectedEvent.value ?: return
        val id = round.value ?: game.id
        _isPlaying.value = false
        viewModelScope.launch {
            postResult("postGameResult()", true)
            try {
                val response = repository.postGameResult(id, game.winningPoint)
                if (response.result) {
                    _reward.value = game.winningPoint
                    _records.value = OneShotEvent(true)
                    // With a play left today the screen draws the next card and covers it (its rank observer).
                    if (response.eventList.orEmpty().any { (it as Benefit).id == id && it.enableYn == "Y" }) _rank.value = OneShotEvent(true)
                } else {
                    confirmDialogEvent.value = OneShotEvent(ErrorState(response.resultMessage ?: "", 0))
                }
            } catch (e: Exception) {
                postError(e.message)
            } finally {
                postResult("postGameResult()", false)
            }
        }
    }

    /**
     * Another play: the server draws it now; the card can be scratched once the ad was watched (the
     * host activity reports the finished ad to the screen's onDialogPermissionResult).
     */
    fun retryLottery() {
        val id = round.value ?: _selectedEvent.value?.id ?: return
        viewModelScope.launch {
            try {
                val game = repository.requestGameInfo(id)
                if (game.result) {
                    _selectedEvent.value = game
                    // the drawn game's counts are the day's (checkEntryLimit reads them before the ad)
                    updateAttemptState(isActive.value == true, -1, game.totalParticipate, game.currentParticipate)
                    _eventStatus.value = OneShotEvent(true)
                    // The new card is written but stays closed until the ad was watched.
                    _showDialog.value = OneShotEvent(false)
                    _filter.value = OneShotEvent(true)
                } else {
                    postError(game.resultMessage ?: game.errorMessage)
                }
            } catch (e: Exception) {
                postError(e.message)
            }
        }
    }

    /** The retry dialog's confirm: the retry is asked for again. */
    fun enqueueEvent() = retryLottery()

    /** The member's point total (loadEvent), which a game's trial points are checked against. */
    val mutableCurrentCount: MutableLiveData<Int?> get() = _currentCount

    fun showError(message: String?) = postError(message)
}
