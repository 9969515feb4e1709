package app.api

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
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
import app.data.model.SortType2
import app.data.model.StatisticKind
import app.data.model.StatisticPeriod
import app.data.model.StatisticResponse
import app.data.model.TermResponse
import app.data.model.TypeCode
import app.data.model.UpdateMode
import app.data.model.UserInfoResponse
import app.farm.model.FarmFriend
import app.farm.model.FarmItem
import app.farm.model.FarmStatusResponse
import java.util.Calendar

/**
 * What the view models, services and workers ask of the app's data: the server calls (suspend),
 * the member's cached data, the device's ids, the app's own settings and the step counters that
 * StepManager keeps between runs. DialogRepository implements it (SwitchingProvider case 0).
 */
interface AppSettingsApi {
    // Resources

    fun getString(id: Int): String

    fun getStringList(id: Int): List<String>

    fun getStringArray(id: Int): Array<String>

    fun getDrawable(id: Int): Drawable?

    // The member's cached data

    fun getMyInfo(): MyInfo?

    fun saveMyInfo(myInfo: MyInfo)

    /** The cached member, as my page and the shop show it. */
    fun getUser(): MyInfo?

    fun getUserInfo(): MyInfo?

    fun loadSavedInfo(): MyInfo?

    fun currentState(): MyInfo?

    /** The cached member, whose loginInfo StepManager logs. */
    fun loginResponse(): MyInfo?

    fun getLoginInfo(): LoginResponse?

    /** The member's push and quiet-hours settings, kept in the log-in answer. */
    fun getSettings(): LoginResponse?

    fun isLoggedIn(): Boolean

    /** The member id of the log-in answer, "" before a log-in. */
    fun getUserId(): String

    /** This install's key (its uuid). */
    fun getUserKey(): String

    /** True while a member is logged in. */
    val sessionStatus: Boolean

    /** When the current session started (ms). */
    val currentSession: Long

    fun resetSession()

    fun getSessionInfo(): Long

    /** Starts a session when the main screen opens. */
    fun initialize()

    // The device

    fun getUuid(): String

    /** The phone log-in's second value: this install's uuid (the server's "uuid"). */
    fun getPassword(): String

    /** The phone log-in's third value: the push token (the server's "fcm_token"). */
    fun getDeviceId(): String

    /** The phone log-in's fourth value: the advertising id (the server's "gaid"). */
    fun getToken(): String

    fun getPushToken(): String

    fun saveFcmToken(token: String)

    fun getOs(): String

    fun getNetworkOperator(): String?

    /** Whether the app may read the phone's number, which the identity check needs. */
    fun canCallPhone(): Boolean

    fun isValidPhone(phone: String): Boolean

    fun getIfa(): String?

    fun setIfa(ifa: String)

    fun getAdvertisingId(): String?

    fun setAdvertisingId(id: String)

    /** The advertising id that the video ad players are given. */
    fun getAdUnitId(): String?

    fun sendPageView()

    fun showMessage(text: String)

    // The app's own settings

    fun saveSwitchState(on: Boolean)

    fun getSwitchState(): Boolean?

    fun isServiceEnabled(): Boolean

    fun isPopupEnabled(): Boolean

    fun getLastHour(): Int

    fun saveCurrentHour()

    fun getLastRefreshTime(): Long

    fun saveRefreshTime()

    fun getPushEnableHomeInfo(): Boolean

    fun getEnableDebugLog(): Boolean

    fun getPushEnableSound(): Boolean

    fun getPushEnableAdsMediation(): Boolean

    fun getEnableAppLovin(): Boolean

    /** The debug settings' switches, saved under the keys their getters read. */
    fun setPushEnableHomeInfo(on: Boolean)

    fun setEnableDebugLog(on: Boolean)

    fun setPushEnableSound(on: Boolean)

    fun setPushEnableAdsMediation(on: Boolean)

    fun setEnableAppLovin(on: Boolean)

    /** The farm alarm switch of my page. */
    fun setVelriLixEnabled(on: Boolean)

    /** The farm alarm switch as last saved (on until turned off). */
    fun isVelriLixEnabled(): Boolean

    fun isAdMobEnabled(): Boolean

    fun isFullApplovin(): Boolean

    fun isBleEnabled(): Boolean

    fun getBleInfo(): String?

    fun notifyAdsInitialized()

    fun setRewardPending(pending: Boolean)

    fun setFreeGameAdPending(pending: Boolean)

    fun onRewardGranted()

    fun onAdLoadFailed()

    /** The panel's introduction address of the last home answer. */
    fun getMyPanelId(): String?

    fun getPanelId(): String?

    /** The last mission card answer of this run. */
    fun getMissionCardInfo(): MissionCardResponse?

    /** Today's steps, for the step service's first notification. */
    fun getServiceNotiValue(): Int

    // Step counters (StepManager)

    fun isAccelerationMode(): Boolean

    fun isReceiverMode(): Boolean

    fun todayTotalSteps(): Int

    fun setTodayTotalSteps(steps: Int)

    fun todayStepsTimeMillis(): Long

    fun setTodayStepsTimeMillis(millis: Long)

    fun getActiveTimeMillis(): Long

    fun todayAccelerationSteps(): Int

    fun setTodayAccelerationSteps(steps: Int)

    fun accelerationElapsedMillis(): Long

    fun setAccelerationElapsedMillis(millis: Long)

    fun counterSectionStartTime(): Long

    fun setCounterSectionStartTime(time: Long)

    fun counterSectionEndTime(): Long

    fun setCounterSectionEndTime(time: Long)

    fun counterSectionSteps(): Int

    fun setCounterSectionSteps(steps: Int)

    fun accelerationSectionStartTime(): Long

    fun setAccelerationSectionStartTime(time: Long)

    fun accelerationSectionEndTime(): Long

    fun setAccelerationSectionEndTime(time: Long)

    fun accelerationSectionSteps(): Int

    fun setAccelerationSectionSteps(steps: Int)

    fun getSensorFirstTime(): Long

    fun getSensorEndTime(): Long

    fun getSensorSteps(): Int

    fun getReceiverFirstTime(): Long

    fun getReceiverEndTime(): Long

    fun getReceiverSteps(): Int

    fun firstSystemStep(): Int

    fun setFirstSystemStep(steps: Int)

    fun systemStepOffset(): Int

    fun setSystemStepOffset(steps: Int)

    fun setLastSystemStepCount(steps: Int)

    /** Today's steps by the system counter: last reading - first reading + offset. */
    fun systemTodaySteps(): Int

    fun resetSystemSteps(steps: Int, from: String)

    fun markSystemStepsReset()

    fun resetTodaySteps()

    fun restartOnBoot()

    fun updateOnBoot(steps: Int, from: String?)

    fun onAppUpdated()

    suspend fun insertStepSection(steps: Int, start: Long, end: Long, from: String)

    /** Sends the stored step sections to the server. */
    suspend fun loadResult(): HomeEventResponse?

    // Server: log-in and membership

    /**
     * Logs in again with the saved account (SNS or phone), which sends the saved push token and
     * advertising id and keeps the new log-in; null when no account is saved.
     */
    suspend fun refreshToken(): LoginResponse?

    /** Sends the user's installed apps (AppUsageWorker). */
    suspend fun postInstalledApps(apps: List<app.data.model.AppInstalled>): HomeEventResponse

    suspend fun loginRun2gather(params: LoginRun2Gather): LoginResponse

    suspend fun loginSns(params: LoginSns): LoginResponse

    suspend fun join(join: Join): LoginResponse

    suspend fun requestJoin(info: MyInfo): Boolean

    suspend fun issueJoinCode(phone: String): LoginResponse

    suspend fun getTerms(type: TypeCode, joinType: JoinPanelType, descriptionList: Any?): TermResponse

    suspend fun getAppInfo(): InitResponse

    suspend fun requestAppInfo(): InitResponse

    /** The ad mediation list (ad/mediation), kept as the "adsMediation" setting the ad code reads. */
    suspend fun warmUp(): AdsMediationResponse

    suspend fun logout(): HomeEventResponse

    suspend fun withdraw(): HomeEventResponse

    suspend fun keepAlive(): HomeEventResponse

    // Server: my info, panel and settings

    suspend fun fetchMyInfo(): UserInfoResponse

    suspend fun loadMyInfo(): MyInfo?

    suspend fun fetchPanelInfo(): UserInfoResponse

    suspend fun loadPanelInfo(): MyInfo?

    suspend fun updateMoreInfo(
        nickName: String?,
        email: String?,
        address1: String?,
        address2: String?,
        height: String?,
        weight: String?,
    ): HomeEventResponse

    suspend fun updateMoreInfo(info: MyInfo): HomeEventResponse

    suspend fun updatePanelInfo(
        panelAddress1: String,
        panelAddress2: String,
        job: String,
        school: String,
        family: String,
    ): HomeEventResponse

    suspend fun updatePanelInfo(info: MyInfo): HomeEventResponse

    suspend fun joinPanel(
        panelAddress1: String,
        panelAddress2: String,
        job: String,
        school: String,
        family: String,
        recommend: String?,
        autoJoin: String,
    ): PanelJoinResponse

    suspend fun joinPanel(info: MyInfo, isReload: Boolean): PanelJoinResponse?

    suspend fun requestQuit(): HomeEventResponse

    suspend fun postPushInfo(
        alarmEnabled: Boolean,
        repeatEnabled: Boolean,
        selectedHour: Int,
        selectedMinute: Int,
    ): LoginResponse

    suspend fun fetchMyPage(): MyPageResponse

    suspend fun updateProfile(context: Context, updateType: UpdateMode, uri: Uri?, text: String): HomeEventResponse

    // Server: home

    suspend fun getHomeData(): HomeResponse

    suspend fun getBanners(type: String): OfferWallResponse

    suspend fun requestBannerData(type: String): OfferWallResponse

    suspend fun completeMission(): HomeEventResponse

    suspend fun completeEvent(eventId: Int): HomeEventResponse

    suspend fun completeMissionPlus(missionPlusId: String, scheduleId: Int): HomeMissionPlusResponse

    suspend fun getCardInfo(): MissionCardResponse

    suspend fun requestPopup(id: Int, code: String): HomeEventResponse

    suspend fun confirmBadge(id: Int, type: String): HomeEventResponse

    // Server: attendance and points

    suspend fun postAttend(): AttendResponse

    suspend fun requestAttendList(): AttendListResponse

    suspend fun requestAttendEvent(): AttendEventResponse

    suspend fun requestRandomPoint(attendanceInfoId: Int): AttendEventResponse

    suspend fun fetchPoints(): PointResponse

    suspend fun requestMyPoint(): PointResponse

    suspend fun requestPoint(): PointResponse

    suspend fun getPointTotal(): PointResponse

    suspend fun getPointHistory(type: SaveOrUseType, year: Int, month: Int): PointHistoryResponse

    // Server: challenges

    suspend fun getChallengeList(type: RoomAction, sort: StatisticKind, filter: FinishType, page: Int, size: Int): ChallengeResponse

    suspend fun joinChallenge(challengeId: Int, reservationYn: String, address1: String?, address2: String?): HomeEventResponse

    suspend fun cancelChallenge(challengeId: Int): HomeEventResponse

    suspend fun updateChallengeAddress(challengeId: Int, address1: String, address2: String): HomeEventResponse

    // Server: coupon shop

    suspend fun requestCategories(): CouponCategoryResponse

    suspend fun fetchCouponBrands(categoryId: Int, sort: String): CouponBrandResponse

    suspend fun getCouponShopList(brandCode: String, sort: SortType2): CouponResponse

    suspend fun getMyCouponList(page: Int, size: Int, status: AvailabilityStatus): CouponResponse

    suspend fun orderCoupon(categoryId: Int, salePrice: Int, goodsCode: String): HomeEventResponse

    suspend fun fetchOrderStatus(orderCode: String): CouponResponse

    // Server: friends and groups

    suspend fun searchFriends(keyword: String): FriendsResponse

    suspend fun fetchReceivedFriends(): FriendsResponse

    suspend fun fetchAllFriends(): FriendsResponse

    /** Tab 1 searches [query], tab 2 reads the received requests, any other tab the friends. */
    suspend fun loadFriends(tab: Int?, query: String?): FriendsResponse

    suspend fun deleteGroup(groupId: Int): HomeEventResponse

    suspend fun sendFriendRequest(friendInviteType: FriendType, friendId: Int): HomeEventResponse

    suspend fun requestFriend(friend: Friend, type: FriendType): HomeEventResponse

    suspend fun requestContactList(phones: List<String>): FriendsResponse

    suspend fun getFriendMyInfo(): FriendMyInfoResponse

    suspend fun getInviteInfo(): InviteResponse

    suspend fun requestFriendDetail(friendId: Int): FriendDetailResponse

    suspend fun requestRankerDetail(memberId: Int): FriendDetailResponse

    suspend fun createGroup(context: Context, updateMode: UpdateMode, uri: Uri?, groupId: String, name: String): HomeEventResponse

    suspend fun createGroup(context: Context, uri: Uri?, name: String): HomeEventResponse

    suspend fun moveGroup(friendId: Int, groupId: Int): HomeEventResponse

    // Server: ranking and statistics

    suspend fun fetchRankingList(
        startDate: Calendar,
        endDate: Calendar,
        categoryCode: String?,
        subjectType: Any?,
        region: String?,
        age: Int,
    ): RankingResponse

    suspend fun fetchRanking(startDate: Calendar, endDate: Calendar): RankingResponse

    suspend fun requestAddress(address1: String, address2: String): HomeEventResponse

    suspend fun fetchStatistics(startDate: String, endDate: String, period: StatisticPeriod): StatisticResponse

    // Server: events, surveys and campaigns

    suspend fun requestGameList(): BenefitResponse

    suspend fun requestGameInfo(benefitId: Int): Benefit

    suspend fun postGameResult(round: Int, point: Int): BenefitResponse

    suspend fun fetchSurveyList(): BenefitResponse

    /** The questions of survey [surveyId]. */
    suspend fun run(surveyId: Int): QuestionResponse

    /** The answers to survey [surveyId]; the answer is the survey's benefit (its prize points). */
    suspend fun submitSurvey(surveyId: Int, answers: List<*>): Benefit

    suspend fun getGameList(): List<Benefit>?

    suspend fun getGameResult(): List<Benefit>?

    suspend fun getSurveyList(): List<Benefit>?

    suspend fun getBannerData(): OfferWallResponse?

    suspend fun getGameInfo(): Benefit?

    suspend fun fetchCampaigns(): CampaignResponse

    suspend fun fetchCampaignStatus(campaignId: Int): HomeEventResponse

    // Server: badges and notices

    suspend fun requestBadge(): BadgeResponse

    suspend fun postBadgeEdit(badges: BadgeResponse): HomeEventResponse

    suspend fun getNoticeList(page: Int, type: String): NoticeResponse

    // Server: the farm. A refused farm call throws an IOException with the server's message.

    /** Picks the farm character [characterId]; answers the new farm. */
    suspend fun registerFarm(characterId: Int): FarmStatusResponse

    /** Today's farm attendance, once a day; answers the farm after it. */
    suspend fun attendFarm(): FarmStatusResponse

    suspend fun getFarmMypage(): FarmStatusResponse

    /** The same answer read as [model]: the farm's my page (its start and totals) or the day's missions. */
    suspend fun <T> getFarmMypage(model: kotlinx.serialization.KSerializer<T>): T

    /** The shop's items, each with the member's stored [FarmItem.count]. */
    suspend fun getFarmShopList(): List<FarmItem>

    /** Buys one of shop item [itemId] with the member's coins. */
    suspend fun buyFarmShopItem(itemId: Int): FarmStatusResponse

    /** Uses [count] of the stored [item] on the farm. */
    suspend fun useFarmShopItem(item: FarmItem, count: Int): FarmStatusResponse

    suspend fun getFarmFriendList(): List<FarmFriend>

    /** Waters [friend]'s farm: once a day for each friend, up to the day's limit of friends. */
    suspend fun updateFarmFriend(friend: FarmFriend): FarmStatusResponse

    /** Claims today's farm mission [missionId], once. */
    suspend fun confirmFarmMission(missionId: Int): FarmStatusResponse

    /** Gathers the water or fertilizer of the mission reward [key] into the farm's nurture. */
    suspend fun gatherNurtureItem(key: String): FarmStatusResponse

    /** Gives [count] of the gathered nurture [key] ("water" or "fertilizer") to the crop. */
    suspend fun confirmNurtureItem(key: String, count: Int): FarmStatusResponse

    /** Catches the day's bug on the farm, once. */
    suspend fun confirmFarmBug(): FarmStatusResponse

    /**
     * Page [page] (from 1) of the farm's notices of [type] ("N" the farm's own, "F" the friends'), newest
     * first, and whether a next page is there.
     */
    suspend fun getFarmNoticeList(page: Int, type: String): Pair<List<app.farm.model.FarmNotice>, Boolean>
}
