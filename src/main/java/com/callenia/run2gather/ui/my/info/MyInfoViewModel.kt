package com.callenia.run2gather.ui.my.info

import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.permission3.BaseViewModel
import com.callenia.run2gather.R
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.flow.FlowStep
import kotlinx.coroutines.launch
import logging.LoggerFactory
import app.data.model.MyInfo
import app.data.model.PanelJoinResponse
import app.myinfo.tasks.Action
import app.myinfo.tasks.ActionType
import app.myinfo.tasks.JoinPanelCoroutine
import app.myinfo.tasks.requestJoin
import app.panel.ui.EndType
import livedata.SharedFlows

class MyInfoViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    private val _pageEvent = MutableLiveData<OneShotEvent<FlowStep>>()
    val pageEventLive: MutableLiveData<OneShotEvent<FlowStep>> get() = _pageEvent
    private val _endEvent = MutableLiveData<OneShotEvent<EndType>>()
    val endEventLive: MutableLiveData<OneShotEvent<EndType>> get() = _endEvent
    private val _pageState = MutableLiveData<ActionType>(ActionType.NONE)
    val pageStateLive: MutableLiveData<ActionType> get() = _pageState
    /** The page state as the my-info binding reads it: the page the screen was opened for (caller) picks the button texts. */
    @JvmField val pageState = _pageState
    @JvmField val caller = _pageState
    /** Whether the title, the terms web view and the birth row show (the binding's visibility flags). */
    @JvmField val titleVisible = MutableLiveData<Boolean>(true)
    @JvmField val webViewVisible = MutableLiveData<Boolean>(false)
    @JvmField val birthItemHidden = MutableLiveData<Boolean>(false)
    private val _agreedFlag = MutableLiveData<Boolean>(false)
    val agreedFlagLive: MutableLiveData<Boolean> get() = _agreedFlag

    @JvmField
    val nicknameInput = MutableLiveData<String>()
    @JvmField
    val emailInput = MutableLiveData<String>()
    @JvmField
    val phoneInput = MutableLiveData<String>()
    @JvmField val nameText = phoneInput
    @JvmField
    val birthInput = MutableLiveData<String>()
    val genderInput = MutableLiveData<String>()
    /** The invite code (genderInput, sent as recommend) as the form's two code inputs write it back (nickname: the second input). */
    @JvmField val nickname = genderInput
    private val _navigationEvent: MutableLiveData<Any?> = SharedFlows.liveData()
    val navigationEvent: MutableLiveData<Any?> get() = _navigationEvent
    @JvmField
    val heightInput = MutableLiveData<String>()
    /** The base address's city spinner: its entries (addr_city) and its selection (heightInput, address1). */
    @JvmField val heightOptions = MutableLiveData<List<String>>()
    @JvmField val spinnerOneValue = heightInput
    /**
     * Forwards heightInput only when it sorts after "0" as a string. For example, "170" and "5"
     * pass, but "" and "0" are dropped, and the last passing value stays. Updates arrive only
     * while this MediatorLiveData has an active observer.
     */
    val heightValidated = MediatorLiveData<String>().also { media ->
        media.addSource(heightInput) { value ->
            (value > "0").takeIf { it }?.run {
                media.value = value
            }
        }
    }
    val _cityIndex = MutableLiveData<List<String>>()
    val cityIndexLive: MutableLiveData<List<String>>  get() = _cityIndex
    /** The base address's district entries (setCityByIndex fills them). */
    @JvmField val weightOptions = _cityIndex
    @JvmField
    val weightInput = MutableLiveData<String>()
    /** The nickname input's write-back (weight) and the district spinner's (phone). */
    @JvmField val weight = nicknameInput
    @JvmField val phone = weightInput
    val _addressEvent = MutableLiveData<Any?>()
    val addressEventLive: MutableLiveData<Any?> get() = _addressEvent
    /** The invite code field (two-way: genderInput, sent as recommend) and whether it is locked. */
    @JvmField val addressInput = genderInput
    @JvmField val addressText = addressInput
    @JvmField val addressLocked = MutableLiveData<Boolean>(false)
    @JvmField
    val cityName = MutableLiveData<String>()
    /**
     * Empty city names are not forwarded, so the last non-empty name stays. Like heightValidated,
     * updates arrive only while observed.
     */
    val cityNameValidated = MediatorLiveData<String>().also { media ->
        media.addSource(cityName) { value ->
            (value.isNotEmpty()).takeIf { it }?.apply {
                media.value = value
            }
        }
    }
    val districtList = MutableLiveData<List<String>>()
    val districtListLive
        get() = districtList
    @JvmField
    val districtName = MutableLiveData<String>()
    private val _schoolEvent = MutableLiveData<Any?>()
    val schoolEventLive: MutableLiveData<Any?> get() = _schoolEvent
    val jobName = MutableLiveData<String>()
    @JvmField val addrThirdSelection = jobName
    @JvmField val spinnerFiveValue = jobName
    @JvmField val addrThirdOptions = MutableLiveData<List<String>>()
    private val _jobEvent = MutableLiveData<Any?>()
    val jobEventLive: MutableLiveData<Any?> get() = _jobEvent
    @JvmField
    val schoolName = MutableLiveData<String>()
    private val _familyEvent = MutableLiveData<Any?>()
    val familyEventLive: MutableLiveData<Any?> get() = _familyEvent
    val familyName = MutableLiveData<String>()
    /**
     * The panel spinners as the binding names them, each bound to the LiveData its own listener
     * writes back: first the school (level_education), second the city, third the job, fourth the
     * family (its write-back: gender), fifth the district (districtList).
     */
    @JvmField val addrFirstSelection = schoolName
    @JvmField val addrFirstOptions = MutableLiveData<List<String>>()
    @JvmField val addrSecondSelection = cityName
    @JvmField val addrSecondOptions = MutableLiveData<List<String>>()
    @JvmField val addrFourthSelection = familyName
    @JvmField val gender = familyName
    @JvmField val addrFourthOptions = MutableLiveData<List<String>>()
    @JvmField val addrFifthSelection = districtName
    @JvmField val addrFifthOptions = districtList

    private val _errorAddressEvent = MutableLiveData<String>()
    val errorAddressEventLive: MutableLiveData<String> get() = _errorAddressEvent
    /** The form's error texts as the binding reads them: the address error is also the first panel warning. */
    @JvmField val addressError = _errorAddressEvent
    @JvmField val warningMessage = _errorAddressEvent
    private val _errorNicknameEvent = MutableLiveData<String>()
    val errorNicknameEventLive: MutableLiveData<String> get() = _errorNicknameEvent
    @JvmField val phoneError = _errorNicknameEvent
    private val _errorEmailEvent = MutableLiveData<String>()
    val errorEmailEventLive: MutableLiveData<String> get() = _errorEmailEvent
    @JvmField val birthdayError = _errorEmailEvent
    private val _errorNicknameMessage = MutableLiveData<String>()
    val errorNicknameMessageLive: MutableLiveData<String> get() = _errorNicknameMessage
    private val _submitRequest = MutableLiveData<OneShotEvent<Boolean>>()
    val submitRequestLive: MutableLiveData<OneShotEvent<Boolean>> get() = _submitRequest
    private val _errorJobEvent = MutableLiveData<String>()
    val errorJobEventLive: MutableLiveData<String> get() = _errorJobEvent
    @JvmField val secondWarning = _errorJobEvent
    private val _errorSchoolEvent = MutableLiveData<String>()
    val errorSchoolEventLive: MutableLiveData<String> get() = _errorSchoolEvent
    @JvmField val thirdWarning = _errorSchoolEvent
    private val _errorFamilyEvent = MutableLiveData<String>()
    val errorFamilyEventLive: MutableLiveData<String> get() = _errorFamilyEvent
    @JvmField val fourthWarning = _errorFamilyEvent
    private val _saveEnabledFlag = MutableLiveData<Boolean>(false)
    val saveEnabledFlagLive: MutableLiveData<Boolean> get() = _saveEnabledFlag
    private val _loadingEvent = MutableLiveData<Boolean>()
    val loadingEventLive: MutableLiveData<Boolean> get() = _loadingEvent
    private val _dialogEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val dialogEventLive: MutableLiveData<OneShotEvent<Boolean>> get() = _dialogEvent
    private val _panelEnabledFlag = MutableLiveData<Boolean>(false)
    val panelEnabledFlagLive: MutableLiveData<Boolean> get() = _panelEnabledFlag
    private val _toastEvent: MutableLiveData<String> = MutableLiveData()
    val toastEventLive: MutableLiveData<String> get() = _toastEvent
    /** The first click of the my-info binding posts this (nothing else reads it yet). */
    @JvmField val toastEvent = MutableLiveData<OneShotEvent<Boolean>>()
    private val _userInfo = MutableLiveData<MyInfo>()
    val userInfo: MutableLiveData<MyInfo> get() = _userInfo
    @JvmField val myInfo = _userInfo
    val uploadEvent = MutableLiveData<Any?>()

    private val _resultEvent = MutableLiveData<Any?>()
    val resultEventLive: MutableLiveData<Any?> get() = _resultEvent

    private val _joinEnabledFlag = MutableLiveData<Boolean>()
    val joinEnabledFlagLive: MutableLiveData<Boolean> get() = _joinEnabledFlag

    private val _uploadFlag = MutableLiveData<Boolean>(false)

    fun postPageEvent(key: FlowStep) {
        LoggerFactory.tag(tag).debug("page event: $key")
        // Each page step is wrapped in a new OneShotEvent, so repeating the same step still
        // reaches observers.
        _pageEvent.value = OneShotEvent(key)
    }

    fun postEndEvent() {
        EndType.END.let { key ->
            LoggerFactory.tag(tag).debug("end event: $key")
            _endEvent.value = OneShotEvent(key)
        }
    }

    // Joining a panel is allowed only for users who quit before or have no pending invitation.
    fun refreshSaveState() {
        when(pageStateLive.value) {
            // When userInfo has no value, the join flag keeps its previous value, which may still
            // be null.
            ActionType.PANEL_JOIN -> {
                userInfo.value?.let {
                    _joinEnabledFlag.value = it.quitYn == "Y" || it.invitationYn == "N"
                }
            }
            else -> {
                // Every state except PANEL_JOIN always allows joining.
                _joinEnabledFlag.value = true
            }
        }
        LoggerFactory.tag(tag).debug("join enabled: ${joinEnabledFlagLive.value}")
    }

    fun onNextClicked() {
        syncFormToUserInfo()
        LoggerFactory.tag(tag).debug("${pageStateLive.value} ${userInfo.value}")
        when (pageStateLive.value) {
            ActionType.PANEL_JOIN -> {
                // PANEL_JOIN only asks for a confirmation dialog here. Submission happens through
                // onSubmitClicked.
                _dialogEvent.value = OneShotEvent(true)
            }
            ActionType.BASE_INFO -> {
                // Setting the same state again still notifies the observers of pageStateLive.
                _pageState.value = ActionType.BASE_INFO
            }
            ActionType.PANEL_CHANGE -> {
                // After syncing the form, PANEL_CHANGE moves the page to PANEL_INFO.
                _pageState.value = ActionType.PANEL_INFO
            }
            else -> {}
        }
    }

    fun onSubmitClicked() {
        // The form is synced first, because validateForm and the submit calls read userInfo, not
        // the input LiveData. PANEL_INFO is not synced, since it refills the form from userInfo.
        if (pageStateLive.value != ActionType.PANEL_INFO) syncFormToUserInfo()
        LoggerFactory.tag(tag).debug("${pageStateLive.value} ${userInfo.value}")
        when(pageStateLive.value) {
            ActionType.PANEL_JOIN -> {
                if(validateForm()) {
                    submitBaseInfo(false)
                }
            }
            ActionType.BASE_INFO, ActionType.BASE_CHANGE -> {
                if(validateForm()) {
                    LoggerFactory.tag(tag).debug("${userInfo.value}")
                    userInfo.value?.let { info ->
                        viewModelScope.launch {
                            repository.updateMoreInfo(info)
                        }
                    }
                }
            }
            ActionType.PANEL_INFO -> {
                // PANEL_INFO does not submit. It refills the inputs from userInfo and moves the
                // page to PANEL_CHANGE.
                loadInfoFields()
            }
            ActionType.PANEL_CHANGE -> {
                if(validateForm()) {
                    LoggerFactory.tag(tag).debug("${userInfo.value}")
                    userInfo.value?.let { info ->
                        viewModelScope.launch {
                            repository.updatePanelInfo(info)
                        }
                    }
                }
            }
            ActionType.BASE_JOIN -> {
                if(validateForm()) {
                    submitPanelInfo()
                }
            }
            else -> {}
        }
    }

    fun loadInfoFields() {
        LoggerFactory.tag(tag).debug("${userInfo.value?.panelAddress1} " +
            "${userInfo.value?.panelAddress2} " +
            "${userInfo.value?.school} " +
            "${userInfo.value?.job} " +
            "${userInfo.value?.family}")
        // The state must be PANEL_CHANGE before setCity runs, so setCityByIndex routes the
        // district list to districtList rather than _cityIndex.
        _pageState.value = ActionType.PANEL_CHANGE
        userInfo.value?.run {
            this.panelAddress1?.let {
                cityName.value = it
                // Looks up the stored city's position in the city array. A name that is not in the
                // array gives -1, which setCity ignores.
                repository.getStringList(R.array.addr_city)?.run {
                    setCity(this.indexOf(it))
                }
            }
            this.panelAddress2?.let { districtName.value = it }
            this.job?.let { jobName.value = it }
            this.school?.let { schoolName.value = it }
            this.family?.let { familyName.value = it }
        }
    }

    fun submitPanelInfo() {
        LoggerFactory.tag(tag).debug("${userInfo.value}")
        userInfo.value?.let { info ->
            viewModelScope.launch {
                // The end event fires only when the request returns true. Otherwise the page stays
                // as it is.
                if (joinForNextPage(info)) {
                    postEndEvent()
                }
            }
        }
    }

    fun submitBaseInfo(isReload: Boolean) {
        LoggerFactory.tag(tag).debug("${userInfo.value}")
        userInfo.value?.let { info ->
            viewModelScope.launch {
                // An accepted join posts the end event (the panel join's end page) and its answer
                // (loadingEvent: the reward popups and the tracker's event); a refusal its message.
                JoinPanelCoroutine(this@MyInfoViewModel, info, isReload)()
            }
        }
    }

    fun switchPageState(state: ActionType) {
        LoggerFactory.tag(tag).debug("$state")
        _pageState.value = state
        when(state) {
            ActionType.PANEL_CHANGE,
            ActionType.PANEL_INFO,
            ActionType.PANEL_JOIN -> {
                // Returns early only when userInfo is loaded and every panel field is filled. A
                // null userInfo makes the let yield null, which is not false, so the panel info is
                // fetched. The page state was already switched above, even when nothing is
                // fetched.
                if(userInfo.value?.let {
                    it.panelAddress1.isNullOrEmpty()
                            || it.name.isNullOrEmpty()
                            || it.phone.isNullOrEmpty()
                            || it.birth.isNullOrEmpty()
                            || it.email.isNullOrEmpty()
                            || it.panelAddress2.isNullOrEmpty()
                            || it.job.isNullOrEmpty()
                            || it.school.isNullOrEmpty()
                            || it.family.isNullOrEmpty()
                } == false) return
                viewModelScope.launch {
                    // Runs in viewModelScope, so the load is cancelled when the ViewModel is
                    // cleared. A null result leaves userInfo untouched, and the join flag is
                    // recomputed only after a successful load.
                    repository.loadPanelInfo()?.let { info ->
                        _userInfo.value = info
                        refreshSaveState()
                    }
                }
            }
            ActionType.BASE_JOIN,
            ActionType.BASE_INFO -> {
                // Same rule for the base pages: fetches when userInfo is null or any required
                // field is empty. A height or weight of "0" counts as empty.
                if(userInfo.value?.let {
                    it.name.isNullOrEmpty()
                            || it.phone.isNullOrEmpty()
                            || it.birth.isNullOrEmpty()
                            || it.nickName.isNullOrEmpty()
                            || it.email.isNullOrEmpty()
                            || it.address1.isNullOrEmpty()
                            || it.weight.isNullOrEmpty() || it.weight == "0"
                            || it.height.isNullOrEmpty() || it.height == "0"
                            || it.address2.isNullOrEmpty()
                } == false) return
                viewModelScope.launch {
                    // A null result keeps the current userInfo.
                    repository.loadMyInfo()?.let { info ->
                        _userInfo.value = info
                    }
                }
            }
            else -> {}
        }
    }

    fun setCityByIndex(index: Int) {
        val list = repository.getStringList(index)
        LoggerFactory.tag(tag).debug("${pageStateLive.value} $list")
        // Panel pages fill districtList, and every other state, including NONE, fills _cityIndex.
        when(pageStateLive.value) {
            ActionType.PANEL_JOIN,
            ActionType.PANEL_CHANGE,
            ActionType.PANEL_INFO -> districtList.value = list
            else -> _cityIndex.value = list
        }
    }

    fun setCity(value: Any) {
        when(value) {
            is String -> {
                // Resolves the name to its index and recurses into the Int branch. Values that are
                // neither String nor Int are ignored.
                repository.getStringList(R.array.addr_city)?.run {
                    setCity(this.indexOf(value))
                }
            }
            is Int -> {
                // Positions 0 to 16 of R.array.addr_city map to the 17 district arrays in order.
                // Any other index, including -1 from a failed lookup, does nothing.
                when(value) {
                    0 -> setCityByIndex(R.array.addr_city_1)
                    1 -> setCityByIndex(R.array.addr_city_2)
                    2 -> setCityByIndex(R.array.addr_city_3)
                    3 -> setCityByIndex(R.array.addr_city_4)
                    4 -> setCityByIndex(R.array.addr_city_5)
                    5 -> setCityByIndex(R.array.addr_city_6)
                    6 -> setCityByIndex(R.array.addr_city_7)
                    7 -> setCityByIndex(R.array.addr_city_8)
                    8 -> setCityByIndex(R.array.addr_city_9)
                    9 -> setCityByIndex(R.array.addr_city_10)
                    10 -> setCityByIndex(R.array.addr_city_11)
                    11 -> setCityByIndex(R.array.addr_city_12)
                    12 -> setCityByIndex(R.array.addr_city_13)
                    13 -> setCityByIndex(R.array.addr_city_14)
                    14 -> setCityByIndex(R.array.addr_city_15)
                    15 -> setCityByIndex(R.array.addr_city_16)
                    16 -> setCityByIndex(R.array.addr_city_17)
                }
            }
        }
    }

    /**
     * Copies the form fields into the current MyInfo object in place. The LiveData value is not
     * reassigned, so observers of userInfo are not notified. Inputs that were never set copy null
     * over the stored field.
     */
    fun syncFormToUserInfo() {
        LoggerFactory.tag(tag).debug("sync form")
        userInfo?.run {
                value?.apply {
                    nickName = nicknameInput.value
                    email = emailInput.value
                    height = phoneInput.value
                    weight = birthInput.value
                    address1 = heightInput.value
                    address2 = weightInput.value
                    recommend = genderInput.value
                    panelAddress1 = cityName.value
                    panelAddress2 = districtName.value
                    job = jobName.value
                    school = schoolName.value
                    family = familyName.value
                }
        }
    }

    // Checks the fields the current page requires and reports the first one that is missing.
    fun validateForm(): Boolean {
        // Checks run in a fixed order and stop at the first failure, so only one error event fires
        // per call. When userInfo has no value, or the state has no rules, this returns true.
        userInfo?.run {
            value?.apply {
                when(pageStateLive.value) {
                    ActionType.PANEL_JOIN,
                    ActionType.PANEL_CHANGE -> {
                        if(this@apply.panelAddress1.isNullOrEmpty() || this@apply.panelAddress2.isNullOrEmpty()) {
                            LoggerFactory.tag(tag).debug("panel address is empty")
                            _errorAddressEvent.value = repository.getString(R.string.join_apply_addr_err)
                            return false
                        }
                        if(this@apply.job.isNullOrEmpty()) {
                            LoggerFactory.tag(tag).debug("job is empty")
                            _errorJobEvent.value = repository.getString(R.string.panel_join_info_error_job)
                            return false
                        }
                        if(this@apply.school.isNullOrEmpty()) {
                            LoggerFactory.tag(tag).debug("school is empty")
                            _errorSchoolEvent.value = repository.getString(R.string.panel_join_info_error_school)
                            return false
                        }
                        if(this@apply.family.isNullOrEmpty()) {
                            LoggerFactory.tag(tag).debug("family is empty")
                            _errorFamilyEvent.value = repository.getString(R.string.panel_join_info_error_family)
                            return false
                        }
                        // In PANEL_JOIN, recommend is required only when the join flag is exactly
                        // false. A null flag, when refreshSaveState never set it, skips this
                        // check.
                        if(pageStateLive.value == ActionType.PANEL_JOIN && joinEnabledFlagLive.value == false) {
                            if(this@apply.recommend.isNullOrEmpty()) {
                                LoggerFactory.tag(tag).debug("recommend is empty")
                                _submitRequest.value = OneShotEvent(true)
                                return false
                            }
                        }
                    }
                    ActionType.BASE_JOIN,
                    ActionType.BASE_INFO, ActionType.BASE_CHANGE -> {
                        if(this@apply.address1.isNullOrEmpty() || this@apply.address2.isNullOrEmpty()) {
                            LoggerFactory.tag(tag).debug("address is empty")
                            _errorAddressEvent.value = repository.getString(R.string.join_apply_addr_err)
                            return false
                        }
                        if(nickName.isNullOrEmpty()) {
                            LoggerFactory.tag(tag).debug("nickname is empty")
                            _errorNicknameEvent.value = repository.getString(R.string.join_apply_nickname)
                            return false
                        }
                        // A null email is checked as an empty string, so it fails the pattern.
                        if(!Patterns.EMAIL_ADDRESS.matcher(this@apply.email.orEmpty()).matches()) {
                            LoggerFactory.tag(tag).debug("email is invalid")
                            _errorEmailEvent.value = repository.getString(R.string.join_apply_email_err)
                            return false
                        }
                        if(pageStateLive.value == ActionType.BASE_JOIN) {
                            // In BASE_JOIN, an empty recommend blocks submission only while the
                            // agreement flag is false. The submit request event lets the page
                            // respond instead of an error message.
                            if(this@apply.recommend.isNullOrEmpty() && agreedFlagLive.value == false) {
                                LoggerFactory.tag(tag).debug("recommend is empty")
                                _submitRequest.value = OneShotEvent(true)
                                return false
                            }
                        }
                    }
                    else -> return true
                }
            }
        }
        return true
    }

    fun provideRepository(): AppSettingsApi = repository

    // ---- the my-info screen (MyInfoFragment) observes and calls these ----
    /** The page actions the screen carries out (see Action). */
    val actionEventLive = MutableLiveData<OneShotEvent<Action>>()
    /** The address and nickname checks passed. */
    val addressValidated = MutableLiveData<OneShotEvent<Boolean>>()
    val nicknameValidated = MutableLiveData<OneShotEvent<Boolean>>()
    /** The saved member info the form starts from: the same LiveData as userInfo. */
    val savedInfo: MutableLiveData<MyInfo> get() = _userInfo
    val panelEnabledFlag: MutableLiveData<Boolean> get() = _panelEnabledFlag
    val saveEnabledFlag: MutableLiveData<Boolean> get() = _saveEnabledFlag
    /** Whether the invite points were given already, and the line shown about them. */
    val alreadyPoint = MutableLiveData<Boolean>(false)
    val invitePointMessage = MutableLiveData<String>()
    /** Back from the panel info page: the host shows the my page. */
    val myPageRequested = MutableLiveData<OneShotEvent<Boolean>>()

    /** The spinners' entries, filled from the string arrays: base city and district, panel city and district, job, school, family. */
    val addressCityList = StringArrayInput(heightOptions)
    val addressCityList1 = StringArrayInput(weightOptions)
    val address2CityList = StringArrayInput(addrSecondOptions)
    val address2CityList1 = StringArrayInput(addrFifthOptions)
    val jobList = StringArrayInput(addrThirdOptions)
    val educationList = StringArrayInput(addrFirstOptions)
    val familyCountList = StringArrayInput(addrFourthOptions)

    /** The form copied into userInfo, as the submit calls send it. */
    fun mergeInput(): MyInfo? {
        syncFormToUserInfo()
        return userInfo.value
    }

    /** Saves the changed member info (the info and setting pages). */
    fun requestSubmit(info: MyInfo?) {
        info ?: return
        viewModelScope.launch { repository.updateMoreInfo(info) }
    }

    /** Joins with [info] (the register page): requestJoin posts the next page or the error. */
    fun applyJoin(info: MyInfo?) {
        info ?: return
        viewModelScope.launch { requestJoin(info) }
    }

    /** The guide URL of a join that leads to the intro. */
    val resultEvent: MutableLiveData<Any?> get() = _resultEvent

    /** A failed request: its message, or the default network error. */
    fun postErrorFor(message: String?) = postError(message)

    fun requestJoin() = submitPanelInfo()

    /**
     * The join page's request (requestJoin of app.myinfo.tasks): it posts the next page (the intro
     * with its guide URL, or the main screen) or the server's refusal; true once a next page came.
     */
    suspend fun joinForNextPage(info: MyInfo): Boolean {
        val before = pageEventLive.value
        requestJoin(info)
        return pageEventLive.value !== before
    }

    /** A picked city fills its district spinner (base address: heightInput, panel address: cityName). */
    fun invalidateHeight() {
        heightInput.value?.let { setCity(it) }
    }

    fun invalidateCityName() {
        cityName.value?.let { setCity(it) }
    }

    /** A picked value clears the error text of its field. */
    fun validateCityName() {
        if (!cityName.value.isNullOrEmpty()) _errorAddressEvent.value = ""
    }

    fun heightError() {
        if (!weightInput.value.isNullOrEmpty()) _errorAddressEvent.value = ""
    }

    fun validateJobName() {
        if (!jobName.value.isNullOrEmpty()) _errorJobEvent.value = ""
    }

    fun validateSchoolName() {
        if (!schoolName.value.isNullOrEmpty()) _errorSchoolEvent.value = ""
    }

    fun validateFamilyName() {
        if (!familyName.value.isNullOrEmpty()) _errorFamilyEvent.value = ""
    }

    fun invalidateAddress() {
        _errorAddressEvent.value = ""
    }

    /** An empty nickname shows its error; any other passes the check. */
    fun validateNickname() {
        if (nicknameInput.value.isNullOrEmpty()) {
            _errorNicknameEvent.value = repository.getString(R.string.join_apply_nickname)
        } else {
            nicknameValidated.value = OneShotEvent(true)
        }
    }

    fun invalidateNickname() {
        _errorNicknameEvent.value = ""
    }

    /** New member info clears every error text of the form. */
    fun clearEvent() {
        listOf(_errorAddressEvent, _errorNicknameEvent, _errorEmailEvent, _errorJobEvent, _errorSchoolEvent, _errorFamilyEvent)
            .forEach { it.value = "" }
    }

    fun clearDialogEvent() {
        _dialogEvent.value = OneShotEvent(false)
    }

    /** The toast text, through the base's message. */
    fun showToast() {
        toastEventLive.value?.let { postMessage(it) }
    }

    fun navigateToMyPage() {
        myPageRequested.value = OneShotEvent(true)
    }

    // The names the my-info coroutines (app.myinfo.tasks) call: loading shown or hidden (the
    // base's results), the form's dialog event and the panel join's answer.
    fun setLoading(from: String, show: Boolean) = postResult(from, show)

    val dialogEvent: MutableLiveData<OneShotEvent<Boolean>> get() = _dialogEvent

    val loadingEvent = MutableLiveData<OneShotEvent<PanelJoinResponse>>()

    /**
     * The page handler's names (FragmentActionHandler): the picked cities whose district list it
     * fills (primaryValue the base address's, secondaryValue the panel address's, submitValue
     * fills it), and the four warning texts it clears (address, job, school, family).
     */
    val primaryValue: MutableLiveData<String> get() = heightInput
    val secondaryValue: MutableLiveData<String> get() = cityName

    fun submitValue(value: Any) = setCity(value)

    val firstInputText: MutableLiveData<String> get() = warningMessage
    val secondInputText: MutableLiveData<String> get() = secondWarning
    val thirdInputText: MutableLiveData<String> get() = thirdWarning
    val fourthInputText: MutableLiveData<String> get() = fourthWarning

    /** An error in the coroutines' order: the message, then its code. */
    fun postError(message: String?, code: Int) = postError(code, message)
}
