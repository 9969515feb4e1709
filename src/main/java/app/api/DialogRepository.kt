/*
 * Routes every AppSettingsApi call to one of four sources: the server client, the member cache in
 * LocalDataSource, the preference store, or the step-section database. Many overrides are plain
 * aliases that forward to a single underlying method, so a change to that method changes every
 * alias. Server answers that touch the member are written to the cache only when their result flag
 * is true, through keepLogin or a follow-up fetchMyInfo or fetchPanelInfo. Farm calls return raw
 * JSON, which checkFarm turns into an IOException on refusal before farmJson decodes it. The
 * run-only fields lastHome and lastMissionCard are filled by getHomeData and getCardInfo and
 * cleared by forgetMember.
 */
package app.api

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.data.model.AdsMediationResponse
import app.data.model.AttendEventResponse
import app.data.model.AttendResponse
import app.data.model.AttendListResponse
import app.data.model.AvailabilityStatus
import app.data.model.BadgeResponse
import app.data.model.Benefit
import app.data.model.BenefitResponse
import app.data.model.CampaignResponse
import app.data.model.ChallengeResponse
import app.data.model.CouponBrandResponse
import app.data.model.CouponCategoryResponse
import app.data.model.CouponResponse
import app.data.model.FinishType
import app.data.model.Friend
import app.data.model.FriendDetailResponse
import app.data.model.FriendMyInfoResponse
import app.data.model.FriendType
import app.data.model.FriendsResponse
import app.data.model.HomeEventResponse
import app.data.model.HomeMissionPlusResponse
import app.data.model.HomeResponse
import app.data.model.InitResponse
import app.data.model.InviteResponse
import app.data.model.Join
import app.data.model.JoinPanelType
import app.data.model.LoginResponse
import app.data.model.LoginRun2Gather
import app.data.model.LoginSns
import app.data.model.MissionCardResponse
import app.data.model.MyInfo
import app.data.model.MyPageResponse
import app.data.model.NoticeResponse
import app.data.model.OfferWallResponse
import app.data.model.PanelJoinResponse
import app.data.model.PointHistoryResponse
import app.data.model.PointResponse
import app.data.model.QuestionResponse
import app.data.model.RankingResponse
import app.data.model.RoomAction
import app.data.model.SaveOrUseType
import app.data.model.SocialProvider
import app.data.model.SortType2
import app.data.model.StatisticKind
import app.data.model.StatisticPeriod
import app.data.model.StatisticResponse
import app.data.model.TermResponse
import app.data.model.TypeCode
import app.data.model.UpdateMode
import app.data.model.UserInfoResponse
import app.remote.FontHolder
import app.resource.ResourceDataSource
import app.steps.StepRepository
import app.steps.insertRecord
import app.steps.queryAllSteps
import app.storage.LocalDataSource
import com.callenia.run2gather.R
import app.farm.model.FarmFriend
import app.farm.model.FarmItem
import app.farm.model.FarmStatusResponse
import java.io.IOException
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The app's one repository (SwitchingProvider case 0, bound as AppSettingsApi). Server calls go to
 * [remoteDataSource] (ApiCoroutineService, which runs them on the IO dispatcher); answers that
 * change the member's cache (log-in, join, member details, settings) are stored through
 * [localDataSource]; the app's small settings and the step counters live in its PreferenceStore;
 * step sections go to [roomDataSource].
 */
class DialogRepository(
    private val remoteDataSource: FarmApi,
    private val remoteDataSource2: FontHolder,
    private val localDataSource: LocalDataSource,
    private val resourceDataSource: ResourceDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val roomDataSource: StepRepository,
) : AppSettingsApi {
    /**
     * Read through localDataSource on every access, so this class holds no context of its own.
     */
    private val context: Context get() = localDataSource.context
    /**
     * The preference store that holds the settings, the device ids and the step counters below;
     * each key string is a contract with anything else that reads the same store.
     */
    private val store get() = localDataSource.store

    /** Answers kept for this run only. */
    private var lastHome: HomeResponse? = null
    /**
     * Set by getCardInfo, read by getMissionCardInfo and cleared by forgetMember; it is lost when
     * the process ends.
     */
    private var lastMissionCard: MissionCardResponse? = null

    // Resources

    override fun getString(id: Int): String = resourceDataSource.getString(id)

    /**
     * Copies the resource array into a new list on each call.
     */
    override fun getStringList(id: Int): List<String> = resourceDataSource.getStringArray(id).toList()

    override fun getStringArray(id: Int): Array<String> = resourceDataSource.getStringArray(id)

    override fun getDrawable(id: Int): Drawable? = resourceDataSource.getDrawable(id)

    // The member's cached data

    override fun getMyInfo(): MyInfo? = localDataSource.getMyInfo()

    override fun saveMyInfo(myInfo: MyInfo) = localDataSource.saveMyInfo(myInfo)

    override fun getUser(): MyInfo? = getMyInfo()

    override fun getUserInfo(): MyInfo? = getMyInfo()

    override fun loadSavedInfo(): MyInfo? = getMyInfo()

    override fun currentState(): MyInfo? = getMyInfo()

    override fun loginResponse(): MyInfo? = getMyInfo()

    /**
     * Null when no member is cached or the cached member has no log-in info; every log-in-based
     * getter below starts from this.
     */
    override fun getLoginInfo(): LoginResponse? = getMyInfo()?.loginInfo

    override fun getSettings(): LoginResponse? = getLoginInfo()

    /**
     * Both a null token and an empty token count as logged out.
     */
    override fun isLoggedIn(): Boolean = !getLoginInfo()?.token.isNullOrEmpty()

    /**
     * Empty rather than null when logged out, so callers that send it get an empty member id.
     */
    override fun getUserId(): String = getLoginInfo()?.memberId.orEmpty()

    /**
     * The user key is the per-install UUID, not the member id.
     */
    override fun getUserKey(): String = getUuid()

    override val sessionStatus: Boolean get() = isLoggedIn()

    /**
     * The time of the last resetSession call, which initialize also triggers.
     */
    override val currentSession: Long get() = store.getLong(KEY_SESSION)

    override fun resetSession() = store.putValue(System.currentTimeMillis(), KEY_SESSION)

    override fun getSessionInfo(): Long = currentSession

    override fun initialize() = resetSession()

    // The device

    override fun getUuid(): String =
        store.getString(KEY_UUID) ?: UUID.randomUUID().toString().also { store.putValue(it, KEY_UUID) }

    /**
     * The password is the install UUID. getUuid creates that UUID on its first read and stores it,
     * so every later read returns the same value until the store loses the key.
     */
    override fun getPassword(): String = getUuid()

    /**
     * The device id is the push token, which stays empty until saveFcmToken has stored one.
     */
    override fun getDeviceId(): String = getPushToken()

    /**
     * getToken returns the advertising id, not a log-in token; it is empty when none is stored.
     */
    override fun getToken(): String = getAdvertisingId().orEmpty()

    override fun getPushToken(): String = store.getString(KEY_FCM_TOKEN).orEmpty()

    override fun saveFcmToken(token: String) = store.putValue(token, KEY_FCM_TOKEN)

    override fun getOs(): String = "android"

    /**
     * Null when the telephony service is missing, because the as? cast yields null instead of
     * throwing.
     */
    override fun getNetworkOperator(): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName

    /** Whether the phone permission that the splash's sheet asks on this SDK (PermissionConstants.phonePermissions) is held. */
    override fun canCallPhone(): Boolean =
        ContextCompat.checkSelfPermission(context, app.di.PermissionConstants.phonePermissions[0]) ==
            PackageManager.PERMISSION_GRANTED

    /** A mobile number: 010 to 019 and 7 or 8 more digits, dashes allowed. */
    override fun isValidPhone(phone: String): Boolean = Regex("01[0-9]\\d{7,8}").matches(phone.replace("-", ""))

    /**
     * getIfa, setIfa, getAdvertisingId, setAdvertisingId and getAdUnitId all share the one
     * KEY_GAID entry.
     */
    override fun getIfa(): String? = getAdvertisingId()

    override fun setIfa(ifa: String) = setAdvertisingId(ifa)

    override fun getAdvertisingId(): String? = store.getString(KEY_GAID)

    override fun setAdvertisingId(id: String) = store.putValue(id, KEY_GAID)

    /**
     * The advertising id is what this returns as the ad unit id.
     */
    override fun getAdUnitId(): String? = getAdvertisingId()

    override fun sendPageView() {
        // Only logs; nothing goes to the server.
        Log.d(TAG, "page view")
    }

    override fun showMessage(text: String) {
        // Shows a short toast with the context taken from localDataSource.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    // The app's own settings

    override fun saveSwitchState(on: Boolean) = store.putValue(on, KEY_SWITCH)

    /**
     * Tells an unset switch apart from one set to false: it returns null until saveSwitchState has
     * run once.
     */
    override fun getSwitchState(): Boolean? = if (store.prefs.contains(KEY_SWITCH)) store.getBoolean(KEY_SWITCH) else null

    /**
     * Stored as an off flag, so the service counts as enabled unless that flag was set to true.
     */
    override fun isServiceEnabled(): Boolean = !store.getBoolean(KEY_SERVICE_OFF)

    /** The home popup shows at most once a day. */
    override fun isPopupEnabled(): Boolean {
        // dayNumber keeps the comparison in the device's local days, not UTC days.
        val today = dayNumber(System.currentTimeMillis())
        // Reading the flag also consumes it: the first call of a day stores the day and answers
        // true, and every later call that day answers false.
        if (store.getLong(KEY_POPUP_DAY) == today) return false
        // The day is stored before the popup shows, so a popup that fails to show is still counted
        // for that day.
        store.putValue(today, KEY_POPUP_DAY)
        return true
    }

    override fun getLastHour(): Int = store.getInt(KEY_LAST_HOUR)

    /**
     * The epoch hours taken mod 24 give the UTC hour, not the local one. For example, 90,000,000
     * ms is 25 whole hours, and 25 mod 24 gives hour 1.
     */
    override fun saveCurrentHour() = store.putValue(((System.currentTimeMillis() / 3_600_000) % 24).toInt(), KEY_LAST_HOUR)

    override fun getLastRefreshTime(): Long = store.getLong(KEY_REFRESH)

    override fun saveRefreshTime() = store.putValue(System.currentTimeMillis(), KEY_REFRESH)

    /**
     * The debug getters and setters below use literal keys, so each getter must use exactly the
     * literal its setter writes.
     */
    override fun getPushEnableHomeInfo(): Boolean = store.getBoolean("pushEnableHomeInfo")

    override fun getEnableDebugLog(): Boolean = store.getBoolean("enableDebugLog")

    override fun getPushEnableSound(): Boolean = store.getBoolean("pushEnableSound")

    override fun getPushEnableAdsMediation(): Boolean = store.getBoolean("pushEnableAdsMediation")

    override fun getEnableAppLovin(): Boolean = store.getBoolean("enableAppLovin")

    override fun setPushEnableHomeInfo(on: Boolean) = store.putValue(on, "pushEnableHomeInfo")

    override fun setEnableDebugLog(on: Boolean) = store.putValue(on, "enableDebugLog")

    override fun setPushEnableSound(on: Boolean) = store.putValue(on, "pushEnableSound")

    override fun setPushEnableAdsMediation(on: Boolean) = store.putValue(on, "pushEnableAdsMediation")

    override fun setEnableAppLovin(on: Boolean) = store.putValue(on, "enableAppLovin")

    /**
     * Both keys are written so that each stays consistent with the other; isVelriLixEnabled reads
     * only the off key.
     */
    override fun setVelriLixEnabled(on: Boolean) {
        store.putValue(on, "velriLixEnabled")
        // The off key makes a fresh install read as enabled.
        store.putValue(!on, "velriLixOff")
    }

    // kept as "off" too: a missing switch reads as false, and the alarm is on until turned off
    override fun isVelriLixEnabled(): Boolean = !store.getBoolean("velriLixOff")

    /**
     * No method of this class sets this key.
     */
    override fun isAdMobEnabled(): Boolean = store.getBoolean("adMobEnabled")

    /** The developer page's AppLovin switch: on, the ad sessions' full-screen slot is AppLovin's. */
    override fun isFullApplovin(): Boolean = getEnableAppLovin()

    override fun isBleEnabled(): Boolean = store.getBoolean("bleEnabled")

    override fun getBleInfo(): String? = store.getString("bleInfo")

    override fun notifyAdsInitialized() = store.putValue(System.currentTimeMillis(), "adsInitializedTime")

    /**
     * setRewardPending and setFreeGameAdPending write the same KEY_FREE_GAME_AD entry, so they
     * cannot be told apart when read back.
     */
    override fun setRewardPending(pending: Boolean) = store.putValue(pending, KEY_FREE_GAME_AD)

    override fun setFreeGameAdPending(pending: Boolean) = store.putValue(pending, KEY_FREE_GAME_AD)

    /** A free game's video was watched to the end: one more play is allowed. */
    override fun onRewardGranted() = store.putValue(store.getInt(KEY_FREE_PLAYS) + 1, KEY_FREE_PLAYS)

    /**
     * A failed ad load clears the same pending flag that the two setters above write.
     */
    override fun onAdLoadFailed() = store.putValue(false, KEY_FREE_GAME_AD)

    /**
     * Taken from the last home answer's introduceUrl; it is null until getHomeData has run in this
     * process, and again after forgetMember.
     */
    override fun getMyPanelId(): String? = lastHome?.panel?.introduceUrl

    override fun getPanelId(): String? = getMyPanelId()

    /**
     * Only the answer of the last getCardInfo call in this run.
     */
    override fun getMissionCardInfo(): MissionCardResponse? = lastMissionCard

    /**
     * The service notification shows today's total step count.
     */
    override fun getServiceNotiValue(): Int = todayTotalSteps()

    // Step counters, under the keys that LocalDataSource.clearStepCounters clears

    override fun isAccelerationMode(): Boolean = store.getBoolean("accelerationMode")

    /**
     * Receiver mode and acceleration mode are the same stored flag.
     */
    override fun isReceiverMode(): Boolean = isAccelerationMode()

    override fun todayTotalSteps(): Int = store.getInt("todayStepCount")

    override fun setTodayTotalSteps(steps: Int) = store.putValue(steps, "todayStepCount")

    override fun todayStepsTimeMillis(): Long = store.getLong("todayStepTime")

    override fun setTodayStepsTimeMillis(millis: Long) = store.putValue(millis, "todayStepTime")

    /**
     * The active time equals today's step time.
     */
    override fun getActiveTimeMillis(): Long = todayStepsTimeMillis()

    override fun todayAccelerationSteps(): Int = store.getInt("accelerationTodayStep")

    override fun setTodayAccelerationSteps(steps: Int) = store.putValue(steps, "accelerationTodayStep")

    override fun accelerationElapsedMillis(): Long = store.getLong("accelerationTodayStepTime")

    override fun setAccelerationElapsedMillis(millis: Long) = store.putValue(millis, "accelerationTodayStepTime")

    override fun counterSectionStartTime(): Long = store.getLong("firstStepSectionTime")

    override fun setCounterSectionStartTime(time: Long) = store.putValue(time, "firstStepSectionTime")

    override fun counterSectionEndTime(): Long = store.getLong("lastStepSectionTime")

    override fun setCounterSectionEndTime(time: Long) = store.putValue(time, "lastStepSectionTime")

    override fun counterSectionSteps(): Int = store.getInt("StepSectionCount")

    override fun setCounterSectionSteps(steps: Int) = store.putValue(steps, "StepSectionCount")

    override fun accelerationSectionStartTime(): Long = store.getLong("accelerationFirstStepSectionTime")

    override fun setAccelerationSectionStartTime(time: Long) = store.putValue(time, "accelerationFirstStepSectionTime")

    override fun accelerationSectionEndTime(): Long = store.getLong("accelerationLastStepSectionTime")

    override fun setAccelerationSectionEndTime(time: Long) = store.putValue(time, "accelerationLastStepSectionTime")

    override fun accelerationSectionSteps(): Int = store.getInt("accelerationStepSectionCount")

    override fun setAccelerationSectionSteps(steps: Int) = store.putValue(steps, "accelerationStepSectionCount")

    /**
     * The sensor getters read the counter section, and the receiver getters below read the
     * acceleration section.
     */
    override fun getSensorFirstTime(): Long = counterSectionStartTime()

    override fun getSensorEndTime(): Long = counterSectionEndTime()

    override fun getSensorSteps(): Int = counterSectionSteps()

    override fun getReceiverFirstTime(): Long = accelerationSectionStartTime()

    override fun getReceiverEndTime(): Long = accelerationSectionEndTime()

    override fun getReceiverSteps(): Int = accelerationSectionSteps()

    override fun firstSystemStep(): Int = store.getInt("todayFirstSystemStep")

    override fun setFirstSystemStep(steps: Int) = store.putValue(steps, "todayFirstSystemStep")

    override fun systemStepOffset(): Int = store.getInt(KEY_SYSTEM_OFFSET)

    override fun setSystemStepOffset(steps: Int) = store.putValue(steps, KEY_SYSTEM_OFFSET)

    override fun setLastSystemStepCount(steps: Int) = store.putValue(steps, KEY_SYSTEM_LAST)

    /**
     * Steps since the counter's first reading today, plus the carried offset. For example, a first
     * reading of 5000, a last reading of 5300 and an offset of 1200 give 1500.
     */
    override fun systemTodaySteps(): Int = store.getInt(KEY_SYSTEM_LAST) - firstSystemStep() + systemStepOffset()

    /** The system counter starts over at [steps]: today's count so far becomes the offset. */
    override fun resetSystemSteps(steps: Int, from: String) {
        Log.d(TAG, "resetSystemSteps($steps) from $from")
        // The offset must be captured from todayTotalSteps before first and last are overwritten;
        // setting them first would lose today's progress.
        setSystemStepOffset(todayTotalSteps())
        setFirstSystemStep(steps)
        // With first and last both equal to steps, systemTodaySteps now equals the offset. For
        // example, with 3000 steps today and the counter restarting at 0, a later reading of 200
        // gives 3200.
        setLastSystemStepCount(steps)
    }

    /**
     * Only records when the reset happened; the counters themselves are left unchanged.
     */
    override fun markSystemStepsReset() = store.putValue(System.currentTimeMillis(), "systemStepsResetTime")

    override fun resetTodaySteps() {
        // LocalDataSource clears its share of the step keys first.
        localDataSource.clearStepCounters()
        // The offset and the last reading are removed here as well, so a new day does not carry
        // yesterday's offset.
        store.remove(KEY_SYSTEM_OFFSET)
        store.remove(KEY_SYSTEM_LAST)
    }

    /** After a reboot the system counter starts again from 0. */
    override fun restartOnBoot() = markSystemStepsReset()

    /**
     * A null caller tag is logged as "boot".
     */
    override fun updateOnBoot(steps: Int, from: String?) = resetSystemSteps(steps, from ?: "boot")

    /**
     * Records only the time of the update.
     */
    override fun onAppUpdated() = store.putValue(System.currentTimeMillis(), "appUpdatedTime")

    override suspend fun insertStepSection(steps: Int, start: Long, end: Long, from: String) {
        Log.d(TAG, "insertStepSection($steps) from $from")
        // The insert runs on ioDispatcher, so the suspending caller's thread is not blocked.
        withContext(ioDispatcher) {
            roomDataSource.insertRecord(start, end, steps)
            // Returning Unit makes withContext ignore the result of insertRecord.
            Unit
        }
    }

    override suspend fun loadResult(): HomeEventResponse? {
        // Only a null query result stops here; an empty list is still submitted.
        val sections = withContext(ioDispatcher) { roomDataSource.queryAllSteps() } ?: return null
        // The full section list from the database is sent, not only today's sections.
        return remoteDataSource.submitList(sections)
    }

    // Server: log-in and membership

    override suspend fun loginRun2gather(params: LoginRun2Gather): LoginResponse =
        remoteDataSource.login(params).also(::keepLogin)

    /**
     * keepLogin stores the answer only when its result is true, and the answer is returned either
     * way.
     */
    override suspend fun loginSns(params: LoginSns): LoginResponse =
        remoteDataSource.loginWithSns(params).also(::keepLogin)

    override suspend fun refreshToken(): LoginResponse? {
        // Without a cached member nothing is sent and the result is null.
        val info = getMyInfo() ?: return null
        // A missing advertising id is sent as an empty string.
        val gaid = getAdvertisingId().orEmpty()
        // The member form saves its member with an empty phone; the log-in info keeps the number.
        val phone = info.phone?.ifEmpty { null } ?: info.loginInfo?.phone
        // An SNS id takes priority over a phone number. For example, a member with an empty phone
        // and a loginInfo phone of 01012345678 but no SNS id logs in by phone with that number,
        // and one with neither gets null without a request.
        return when {
            !info.snsId.isNullOrEmpty() -> loginSns(LoginSns(info.snsType, info.snsId, getUuid(), getPushToken(), gaid))
            !phone.isNullOrEmpty() -> loginRun2gather(LoginRun2Gather(phone, getUuid(), getPushToken(), gaid))
            else -> null
        }
    }

    /**
     * The list is copied into an ArrayList for the client.
     */
    override suspend fun postInstalledApps(apps: List<app.data.model.AppInstalled>): HomeEventResponse =
        remoteDataSource.submitIds(ArrayList(apps))

    /**
     * A successful join answer becomes the cached log-in.
     */
    override suspend fun join(join: Join): LoginResponse = remoteDataSource.join(join).also(::keepLogin)

    /**
     * A missing SNS type is sent as NONE. Only the result flag is returned; the log-in answer
     * itself is kept by join.
     */
    override suspend fun requestJoin(info: MyInfo): Boolean =
        join(
            Join(
                info.nickName, info.email, info.height, info.weight, info.address1, info.address2,
                info.recommend, info.snsId, info.snsType ?: SocialProvider.NONE,
            ),
        ).result

    /**
     * The code request's answer is also cached when its result is true.
     */
    override suspend fun issueJoinCode(phone: String): LoginResponse =
        remoteDataSource.lookupText(phone).also(::keepLogin)

    /**
     * descriptionList reaches the server only when it is a Boolean; any other value is sent as
     * null.
     */
    override suspend fun getTerms(type: TypeCode, joinType: JoinPanelType, descriptionList: Any?): TermResponse =
        remoteDataSource.requestByType(type, joinType, descriptionList as? Boolean)

    override suspend fun getAppInfo(): InitResponse = remoteDataSource.fetchSettings()

    override suspend fun requestAppInfo(): InitResponse = getAppInfo()

    /** A list the server answered is stored whole; a refusal keeps the list stored before. */
    override suspend fun warmUp(): AdsMediationResponse = remoteDataSource.warmUp().also {
        // The whole answer is kept as JSON under "adsMediation".
        if (it.result) store.putValue(Json.encodeToString(AdsMediationResponse.serializer(), it), "adsMediation")
    }

    /** The cached member goes whatever the server answers: the token is no longer sent. */
    override suspend fun logout(): HomeEventResponse =
        try {
            // The finally block runs forgetMember even when the call throws; the exception still
            // reaches the caller.
            remoteDataSource.clearCache()
        } finally {
            forgetMember()
        }

    /**
     * Unlike logout, withdraw keeps the member when the server refuses.
     */
    override suspend fun withdraw(): HomeEventResponse =
        remoteDataSource.clearCachedData().also { if (it.result) forgetMember() }

    override suspend fun keepAlive(): HomeEventResponse = remoteDataSource.checkState()

    // Server: my info, panel and settings

    override suspend fun fetchMyInfo(): UserInfoResponse =
        remoteDataSource.loadCurrent().also { if (it.result) localDataSource.updateInfo(it) }

    /**
     * Returns the refreshed cache after a successful fetch and null on refusal; exceptions from
     * the call propagate.
     */
    override suspend fun loadMyInfo(): MyInfo? = if (fetchMyInfo().result) getMyInfo() else null

    /**
     * Panel info is written into the same member cache as my info.
     */
    override suspend fun fetchPanelInfo(): UserInfoResponse =
        remoteDataSource.fetchStatus().also { if (it.result) localDataSource.updateInfo(it) }

    override suspend fun loadPanelInfo(): MyInfo? = if (fetchPanelInfo().result) getMyInfo() else null

    override suspend fun updateMoreInfo(
        nickName: String?,
        email: String?,
        address1: String?,
        address2: String?,
        height: String?,
        weight: String?,
    ): HomeEventResponse =
        remoteDataSource.refreshToken(nickName, email, address1, address2, height, weight).also {
            // After a successful update my info is fetched again, so the cache matches the server.
            // The update's own answer is returned, and an exception from the follow-up fetch
            // propagates from this call.
            if (it.result) fetchMyInfo()
        }

    override suspend fun updateMoreInfo(info: MyInfo): HomeEventResponse =
        updateMoreInfo(info.nickName, info.email, info.address1, info.address2, info.height, info.weight)

    override suspend fun updatePanelInfo(
        panelAddress1: String,
        panelAddress2: String,
        job: String,
        school: String,
        family: String,
    ): HomeEventResponse =
        remoteDataSource.submitTextFields(panelAddress1, panelAddress2, job, school, family).also {
            // The panel info is fetched again after a successful panel update.
            if (it.result) fetchPanelInfo()
        }

    /**
     * Missing panel fields are sent as empty strings, whereas joinPanel(info, isReload) returns
     * null for them.
     */
    override suspend fun updatePanelInfo(info: MyInfo): HomeEventResponse =
        updatePanelInfo(
            info.panelAddress1.orEmpty(), info.panelAddress2.orEmpty(), info.job.orEmpty(),
            info.school.orEmpty(), info.family.orEmpty(),
        )

    /**
     * A successful join refreshes the cached panel info.
     */
    override suspend fun joinPanel(
        panelAddress1: String,
        panelAddress2: String,
        job: String,
        school: String,
        family: String,
        recommend: String?,
        autoJoin: String,
    ): PanelJoinResponse =
        remoteDataSource.requestStringPairs(panelAddress1, panelAddress2, job, school, family, recommend, autoJoin)
            .also { if (it.result) fetchPanelInfo() }

    /** Null when the form lacks a panel field; [isReload] sends the automatic re-join. */
    override suspend fun joinPanel(info: MyInfo, isReload: Boolean): PanelJoinResponse? {
        // Each missing field returns null before any request is made; only recommend may be null.
        val address1 = info.panelAddress1 ?: return null
        val address2 = info.panelAddress2 ?: return null
        val job = info.job ?: return null
        val school = info.school ?: return null
        val family = info.family ?: return null
        // The server receives the reload choice as "Y" or "N".
        return joinPanel(address1, address2, job, school, family, info.recommend, if (isReload) "Y" else "N")
    }

    /**
     * A successful quit refreshes my info, so the cache shows the new state.
     */
    override suspend fun requestQuit(): HomeEventResponse =
        remoteDataSource.refreshState().also { if (it.result) fetchMyInfo() }

    /** Push on or off and quiet hours on or off; [selectedHour] and [selectedMinute] go out as the quiet hours' start and end. */
    override suspend fun postPushInfo(
        alarmEnabled: Boolean,
        repeatEnabled: Boolean,
        selectedHour: Int,
        selectedMinute: Int,
    ): LoginResponse =
        remoteDataSource.requestWithFlags(alarmEnabled, repeatEnabled, selectedHour, selectedMinute).also(::keepLogin)

    override suspend fun fetchMyPage(): MyPageResponse = remoteDataSource.loadSummary()

    override suspend fun updateProfile(context: Context, updateType: UpdateMode, uri: Uri?, text: String): HomeEventResponse =
        remoteDataSource.loadNewsDetail(context, updateType, uri, text)

    // Server: home

    override suspend fun getHomeData(): HomeResponse {
        // Today is computed once, so sections are compared against a single day even across
        // midnight.
        val today = dayNumber(System.currentTimeMillis())
        // Every section is loaded and then filtered in memory by the local day of its start time.
        val sections = withContext(ioDispatcher) { roomDataSource.queryAllSteps() }.orEmpty()
            .filter { dayNumber(it.startTimeMillis) == today }
            .map { it.steps }
        // The resolution is sent as width x height in pixels, for example "1080x2340".
        val metrics = context.resources.displayMetrics
        // lastHome is replaced by every answer, including refused ones.
        return remoteDataSource.requestInviteResponse(
            sections, todayTotalSteps(), todayStepsTimeMillis(), getPushToken(), getOs(),
            "${metrics.widthPixels}x${metrics.heightPixels}",
        ).also { lastHome = it }
    }

    override suspend fun getBanners(type: String): OfferWallResponse = remoteDataSource.searchByName(type)

    /**
     * An alias of getBanners.
     */
    override suspend fun requestBannerData(type: String): OfferWallResponse = getBanners(type)

    override suspend fun completeMission(): HomeEventResponse = remoteDataSource.reloadAll()

    override suspend fun completeEvent(eventId: Int): HomeEventResponse = remoteDataSource.loadByNumber(eventId)

    override suspend fun completeMissionPlus(missionPlusId: String, scheduleId: Int): HomeMissionPlusResponse =
        remoteDataSource.sendNumberAndText(scheduleId, missionPlusId)

    /**
     * The card answer is kept whatever its result flag says.
     */
    override suspend fun getCardInfo(): MissionCardResponse = remoteDataSource.mapJson().also { lastMissionCard = it }

    override suspend fun requestPopup(id: Int, code: String): HomeEventResponse = remoteDataSource.sendIdWithText(id, code)

    /**
     * Badge confirmation uses the same client call as requestPopup, with the type in place of the
     * code.
     */
    override suspend fun confirmBadge(id: Int, type: String): HomeEventResponse = remoteDataSource.sendIdWithText(id, type)

    // Server: attendance and points

    override suspend fun postAttend(): AttendResponse = remoteDataSource.refreshAll()

    override suspend fun requestAttendList(): AttendListResponse = remoteDataSource.fetchLatest()

    override suspend fun requestAttendEvent(): AttendEventResponse = remoteDataSource.syncService()

    override suspend fun requestRandomPoint(attendanceInfoId: Int): AttendEventResponse =
        remoteDataSource.loadEntry(attendanceInfoId)

    override suspend fun fetchPoints(): PointResponse = remoteDataSource.loadLatest()

    /**
     * requestMyPoint, requestPoint and getPointTotal all send the same request.
     */
    override suspend fun requestMyPoint(): PointResponse = fetchPoints()

    override suspend fun requestPoint(): PointResponse = fetchPoints()

    override suspend fun getPointTotal(): PointResponse = fetchPoints()

    override suspend fun getPointHistory(type: SaveOrUseType, year: Int, month: Int): PointHistoryResponse =
        remoteDataSource.requestRange(type, year, month)

    // Server: challenges

    override suspend fun getChallengeList(
        type: RoomAction,
        sort: StatisticKind,
        filter: FinishType,
        page: Int,
        size: Int,
    ): ChallengeResponse = remoteDataSource.runWithParams(type, sort, filter, page, size)

    override suspend fun joinChallenge(challengeId: Int, reservationYn: String, address1: String?, address2: String?): HomeEventResponse =
        remoteDataSource.submitForm(challengeId, reservationYn, address1, address2)

    override suspend fun cancelChallenge(challengeId: Int): HomeEventResponse = remoteDataSource.processId(challengeId)

    override suspend fun updateChallengeAddress(challengeId: Int, address1: String, address2: String): HomeEventResponse =
        remoteDataSource.fetchPage(challengeId, address1, address2)

    // Server: coupon shop

    override suspend fun requestCategories(): CouponCategoryResponse = remoteDataSource.fetchNotices()

    /** The brands of a category; the shop shows them all, so the first page is asked for. */
    override suspend fun fetchCouponBrands(categoryId: Int, sort: String): CouponBrandResponse =
        remoteDataSource.listPaged(categoryId, 1, sort)

    /**
     * The sort is passed through to the client unchanged.
     */
    override suspend fun getCouponShopList(brandCode: String, sort: SortType2): CouponResponse =
        remoteDataSource.loadRecord(brandCode, sort)

    /**
     * The status is sent as its code.
     */
    override suspend fun getMyCouponList(page: Int, size: Int, status: AvailabilityStatus): CouponResponse =
        remoteDataSource.searchPage(page, size, status.code)

    /** The server prices the goods itself; the category and price only tell the screen. */
    override suspend fun orderCoupon(categoryId: Int, salePrice: Int, goodsCode: String): HomeEventResponse =
        remoteDataSource.loadName(goodsCode)

    /**
     * The order code goes to the client as the key.
     */
    override suspend fun fetchOrderStatus(orderCode: String): CouponResponse = remoteDataSource.submitKey(orderCode)

    // Server: friends and groups

    override suspend fun searchFriends(keyword: String): FriendsResponse = remoteDataSource.loadByText(keyword)

    override suspend fun fetchReceivedFriends(): FriendsResponse = remoteDataSource.loadFriendRequests()

    override suspend fun fetchAllFriends(): FriendsResponse = remoteDataSource.loadFriends()

    /**
     * Tab 1 searches, with a null query sent as empty; tab 2 lists received requests; null or any
     * other tab lists every friend.
     */
    override suspend fun loadFriends(tab: Int?, query: String?): FriendsResponse =
        when (tab) {
            1 -> searchFriends(query.orEmpty())
            2 -> fetchReceivedFriends()
            else -> fetchAllFriends()
        }

    override suspend fun deleteGroup(groupId: Int): HomeEventResponse = remoteDataSource.applyId(groupId)

    override suspend fun sendFriendRequest(friendInviteType: FriendType, friendId: Int): HomeEventResponse =
        remoteDataSource.updateWithText(friendId, friendInviteType.code)

    /**
     * Only the friend's id is sent.
     */
    override suspend fun requestFriend(friend: Friend, type: FriendType): HomeEventResponse =
        sendFriendRequest(type, friend.friendId)

    /**
     * The phone list is copied into an ArrayList.
     */
    override suspend fun requestContactList(phones: List<String>): FriendsResponse =
        remoteDataSource.runForList(ArrayList(phones))

    override suspend fun getFriendMyInfo(): FriendMyInfoResponse = remoteDataSource.runNoArgTask()

    /**
     * The member id is empty when logged out, as getUserId returns.
     */
    override suspend fun getInviteInfo(): InviteResponse = remoteDataSource.sendText(getUserId())

    override suspend fun requestFriendDetail(friendId: Int): FriendDetailResponse = remoteDataSource.loadDetail(friendId)

    override suspend fun requestRankerDetail(memberId: Int): FriendDetailResponse = remoteDataSource.loadRangeById(memberId)

    override suspend fun createGroup(
        context: Context,
        updateMode: UpdateMode,
        uri: Uri?,
        groupId: String,
        name: String,
    ): HomeEventResponse = remoteDataSource.uploadBadge(context, updateMode, uri, groupId, name)

    override suspend fun createGroup(context: Context, uri: Uri?, name: String): HomeEventResponse =
        remoteDataSource.uploadPhoto(context, uri, name)

    /**
     * Moves the friend into the group by the two ids.
     */
    override suspend fun moveGroup(friendId: Int, groupId: Int): HomeEventResponse = remoteDataSource.requestPair(friendId, groupId)

    // Server: ranking and statistics

    override suspend fun fetchRankingList(
        startDate: Calendar,
        endDate: Calendar,
        categoryCode: String?,
        subjectType: Any?,
        region: String?,
        age: Int,
    ): RankingResponse =
        remoteDataSource.fetchFilteredRange(startDate, endDate, categoryCode, subjectType?.toString(), region, age)

    /**
     * The plain date-range ranking call, with no filter.
     */
    override suspend fun fetchRanking(startDate: Calendar, endDate: Calendar): RankingResponse =
        remoteDataSource.syncDateRange(startDate, endDate)

    override suspend fun requestAddress(address1: String, address2: String): HomeEventResponse =
        remoteDataSource.fetchByKeys(address1, address2)

    /**
     * The dates are sent as the strings the caller formats.
     */
    override suspend fun fetchStatistics(startDate: String, endDate: String, period: StatisticPeriod): StatisticResponse =
        remoteDataSource.loadStatistic(startDate, endDate, period)

    // Server: events, surveys and campaigns

    override suspend fun requestGameList(): BenefitResponse = remoteDataSource.buildStep()

    override suspend fun requestGameInfo(benefitId: Int): Benefit = remoteDataSource.loadByCode(benefitId)

    override suspend fun postGameResult(round: Int, point: Int): BenefitResponse = remoteDataSource.requestService(round, point)

    override suspend fun fetchSurveyList(): BenefitResponse = remoteDataSource.refreshService()

    /**
     * Loads the survey's questions by its id.
     */
    override suspend fun run(surveyId: Int): QuestionResponse = remoteDataSource.loadByIndex(surveyId)

    /**
     * The survey id goes out as a string, together with the number of answers and the answers
     * themselves.
     */
    override suspend fun submitSurvey(surveyId: Int, answers: List<*>): Benefit =
        remoteDataSource.listPages(surveyId.toString(), answers.size, answers)

    /** The games still open to the member today. */
    override suspend fun getGameList(): List<Benefit>? =
        requestGameList().takeIf { it.result }?.eventList?.filterIsInstance<Benefit>()?.filter { it.participationYn != "Y" }

    /** The games the member has played today. */
    override suspend fun getGameResult(): List<Benefit>? =
        requestGameList().takeIf { it.result }?.eventList?.filterIsInstance<Benefit>()?.filter { it.participationYn == "Y" }

    /**
     * Null when the server refuses; entries that are not Benefit are dropped.
     */
    override suspend fun getSurveyList(): List<Benefit>? =
        fetchSurveyList().takeIf { it.result }?.eventList?.filterIsInstance<Benefit>()

    /**
     * Banners of type "B"; null on refusal.
     */
    override suspend fun getBannerData(): OfferWallResponse? = getBanners("B").takeIf { it.result }

    /** The next game open to the member, with the result the server drew for it. */
    override suspend fun getGameInfo(): Benefit? = getGameList()?.firstOrNull()?.let { requestGameInfo(it.id) }

    override suspend fun fetchCampaigns(): CampaignResponse = remoteDataSource.loadAll()

    /**
     * The campaign's state by its id.
     */
    override suspend fun fetchCampaignStatus(campaignId: Int): HomeEventResponse = remoteDataSource.fetchById(campaignId)

    // Server: badges and notices

    override suspend fun requestBadge(): BadgeResponse = remoteDataSource.fetchAll()

    /**
     * The edited badge answer is sent back whole.
     */
    override suspend fun postBadgeEdit(badges: BadgeResponse): HomeEventResponse = remoteDataSource.requestWithOption(badges)

    override suspend fun getNoticeList(page: Int, type: String): NoticeResponse = remoteDataSource.searchDefaultPage(page, type)

    /** Keeps a successful log-in answer (and its token) in the member's cache. */
    private fun keepLogin(response: LoginResponse) {
        // A refused answer leaves the cache as it was.
        if (response.result) localDataSource.updateInfo(response)
    }

    // Server: the farm

    override suspend fun registerFarm(characterId: Int): FarmStatusResponse = farm(remoteDataSource.requestInt(characterId))

    /**
     * Every farm call goes through farm, so a refused answer throws before decoding.
     */
    override suspend fun attendFarm(): FarmStatusResponse = farm(remoteDataSource.reloadConfig())

    override suspend fun getFarmMypage(): FarmStatusResponse = farm(remoteDataSource.getFarmMypage())

    override suspend fun <T> getFarmMypage(model: kotlinx.serialization.KSerializer<T>): T =
        farmJson.decodeFromJsonElement(model, checkFarm(remoteDataSource.getFarmMypage()))

    /**
     * An answer without data_list decodes as an empty list.
     */
    override suspend fun getFarmShopList(): List<FarmItem> =
        farmJson.decodeFromJsonElement(ListSerializer(FarmItem.serializer()), farmList(remoteDataSource.loadPage()))

    override suspend fun buyFarmShopItem(itemId: Int): FarmStatusResponse = farm(remoteDataSource.selectItem(itemId))

    override suspend fun useFarmShopItem(item: FarmItem, count: Int): FarmStatusResponse =
        farm(remoteDataSource.updateInstallStatus(item, count))

    override suspend fun getFarmFriendList(): List<FarmFriend> =
        farmJson.decodeFromJsonElement(ListSerializer(FarmFriend.serializer()), farmList(remoteDataSource.loadRange()))

    override suspend fun updateFarmFriend(friend: FarmFriend): FarmStatusResponse = farm(remoteDataSource.updateFriend(friend))

    override suspend fun confirmFarmMission(missionId: Int): FarmStatusResponse = farm(remoteDataSource.sendId(missionId))

    /**
     * The nurture and bug calls need remoteDataSource to be an ApiCoroutineService; any other
     * FarmApi fails the cast.
     */
    override suspend fun gatherNurtureItem(key: String): FarmStatusResponse =
        farm(app.remote.FetchFriendCountTask(key, remoteDataSource as app.remote.ApiCoroutineService)() as JsonObject)

    override suspend fun confirmNurtureItem(key: String, count: Int): FarmStatusResponse =
        farm((remoteDataSource as app.remote.ApiCoroutineService).config.confirmNurtureItem(key, count))

    override suspend fun confirmFarmBug(): FarmStatusResponse =
        farm(app.remote.SyncBlock(remoteDataSource as app.remote.ApiCoroutineService)() as JsonObject)

    override suspend fun getFarmNoticeList(page: Int, type: String): Pair<List<app.farm.model.FarmNotice>, Boolean> {
        // Pages hold FARM_NOTICE_PAGE notices.
        val answer = checkFarm((remoteDataSource as app.remote.ApiCoroutineService).config.getFarmNoticeList(page, FARM_NOTICE_PAGE, type))
        // Only a literal true has_more means more pages; a missing or non-boolean value reads as
        // no more.
        return farmJson.decodeFromJsonElement(ListSerializer(app.farm.model.FarmNotice.serializer()), farmList(answer)) to
            (answer["has_more"]?.jsonPrimitive?.booleanOrNull == true)
    }

    /** A farm answer, which the farm calls leave as plain JSON; a refused one throws with the server's message. */
    private fun checkFarm(answer: JsonObject): JsonObject {
        // Only an explicit false result throws; a missing or non-boolean result passes. For
        // example, {"result":false} with no result_message throws with the network-error text.
        if (answer["result"]?.jsonPrimitive?.booleanOrNull == false) {
            throw IOException(answer["result_message"]?.jsonPrimitive?.contentOrNull ?: getString(R.string.text_err_net))
        }
        // The same object is returned, so the caller decodes what was checked.
        return answer
    }

    private fun farm(answer: JsonObject): FarmStatusResponse =
        farmJson.decodeFromJsonElement(FarmStatusResponse.serializer(), checkFarm(answer))

    /**
     * The list sits under data_list; its absence is treated as empty rather than an error.
     */
    private fun farmList(answer: JsonObject): JsonElement = checkFarm(answer)["data_list"] ?: JsonArray(emptyList())

    private fun forgetMember() {
        // Only the member entry goes; the UUID, tokens, settings and step counters stay in the
        // store.
        store.remove(KEY_MY_INFO)
        lastHome = null
        lastMissionCard = null
    }

    /** Days since the epoch in the device's time zone. */
    private fun dayNumber(millis: Long): Long {
        // The offsets are read at the given instant, so daylight saving is applied per timestamp.
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        // The local offset is added before dividing by a day. For example, 54,000,000 ms with an
        // offset of 32,400,000 gives 86,400,000, which is local day 1, while UTC still gives day
        // 0.
        return (millis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86_400_000
    }

    private companion object {
        /**
         * Unknown server fields are ignored, so added keys do not fail farm decoding.
         */
        val farmJson = Json { ignoreUnknownKeys = true }
        /** The farm notices a page holds. */
        const val FARM_NOTICE_PAGE = 10
        /**
         * The log tag used by the step and page-view logs.
         */
        const val TAG = "acme.DialogRepository"
        /**
         * The key that forgetMember removes directly from the store.
         */
        const val KEY_MY_INFO = "myInfo"
        /**
         * Changing any of these strings orphans the values already stored under the old ones.
         */
        const val KEY_UUID = "uuid"
        const val KEY_FCM_TOKEN = "fcmToken"
        const val KEY_GAID = "gaid"
        const val KEY_SESSION = "currentSession"
        const val KEY_SWITCH = "switchState"
        const val KEY_SERVICE_OFF = "stepServiceOff"
        const val KEY_POPUP_DAY = "homePopupDay"
        const val KEY_LAST_HOUR = "lastHour"
        const val KEY_REFRESH = "lastRefreshTime"
        /**
         * Shared by both pending setters and onAdLoadFailed.
         */
        const val KEY_FREE_GAME_AD = "freeGameAdPending"
        const val KEY_FREE_PLAYS = "freeGamePlays"
        /**
         * Removed by resetTodaySteps together with KEY_SYSTEM_LAST.
         */
        const val KEY_SYSTEM_OFFSET = "systemStepOffset"
        const val KEY_SYSTEM_LAST = "lastSystemStepCount"
    }
}
