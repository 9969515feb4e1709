package app.api

import android.content.Context
import android.net.Uri
import app.ads2.AdPlacement
import app.data.model.AdsMediationResponse
import app.data.model.AttendEventResponse
import app.data.model.AttendResponse
import app.data.model.AttendListResponse
import app.data.model.BadgeResponse
import app.data.model.Benefit
import app.data.model.BenefitResponse
import app.data.model.CampaignResponse
import app.data.model.ChallengeResponse
import app.data.model.CouponBrandResponse
import app.data.model.CouponCategoryResponse
import app.data.model.CouponResponse
import app.data.model.EventType
import app.data.model.FinishType
import app.data.model.FriendDetailResponse
import app.data.model.FriendMyInfoResponse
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
import java.util.Calendar
import kotlinx.serialization.json.JsonObject

/**
 * The remote data source that DialogRepository calls; app/remote/ApiCoroutineService implements
 * it, running each call's task on the IO dispatcher. Each member says which MemberApi call its task
 * makes. The names are the ones ApiCoroutineService carries; they do not say what the call does.
 * A member typed Any? is reached by no repository call yet.
 */
interface FarmApi {
    /** getBadgeList. */
    suspend fun fetchAll(): BadgeResponse

    /** getGifticonList: the member's coupons, page [page] of [size], with coupon status [status]. */
    suspend fun searchPage(page: Int, size: Int, status: String): CouponResponse

    /** getHomeMain with today's step sections, totals and the device's description. */
    suspend fun requestInviteResponse(
        steps: List<*>,
        totalSteps: Int,
        totalTimes: Long,
        token: String,
        osType: String,
        resolution: String,
    ): HomeResponse

    /** getNoticeList, 20 to a page. */
    suspend fun searchDefaultPage(page: Int, type: String): NoticeResponse

    suspend fun requestHomeLauncher(): Any?

    /** getBenefitList: the event tab's games. */
    suspend fun buildStep(): BenefitResponse

    /** updateFarmFriend. */
    suspend fun updateFriend(friend: FarmFriend): JsonObject

    /** getFriendMain. */
    suspend fun loadFriends(): FriendsResponse

    /** payShopCoupon. */
    suspend fun loadName(goodsCode: String): HomeEventResponse

    /** getReceiveFriendList. */
    suspend fun loadFriendRequests(): FriendsResponse

    /** logout. */
    suspend fun clearCache(): HomeEventResponse

    /** useFarmShopItem. */
    suspend fun updateInstallStatus(item: FarmItem, count: Int): JsonObject

    /** joinSurvey: the [answerCount] answers to survey [surveyId]. */
    suspend fun listPages(surveyId: String, answerCount: Int, answers: List<*>): Benefit

    /** sendWalkAppInfoList. */
    suspend fun submitIds(apps: ArrayList<*>): HomeEventResponse

    /** setRankAddress. */
    suspend fun fetchByKeys(address1: String, address2: String): HomeEventResponse

    /** getInvitationList. */
    suspend fun sendText(memberId: String): InviteResponse

    /** getMissionCard. */
    suspend fun mapJson(): MissionCardResponse

    /** saveAdReward. */
    suspend fun loadAd(placement: AdPlacement, resultCode: Int): HomeEventResponse

    /** loginSns. */
    suspend fun loginWithSns(loginSns: LoginSns): LoginResponse

    /** quitPanel. */
    suspend fun refreshState(): HomeEventResponse

    /** getMyInfoMain. */
    suspend fun loadSummary(): MyPageResponse

    /** updateFriendGroup: creates or edits group [groupId] with [name] and the photo at [uri]. */
    suspend fun uploadBadge(context: Context, updateType: UpdateMode, uri: Uri?, groupId: String, name: String): HomeEventResponse

    /** getRankFriendList. */
    suspend fun syncDateRange(startDate: Calendar, endDate: Calendar): RankingResponse

    /** joinEvent. */
    suspend fun loadByNumber(eventId: Int): HomeEventResponse

    /** confirmMissionPlus. */
    suspend fun sendNumberAndText(scheduleId: Int, missionPlusId: String): HomeMissionPlusResponse

    /** saveBenefitResult for a game of [eventType]. */
    suspend fun spinRoulette(benefitId: Int, point: Int, eventType: EventType): BenefitResponse

    /** getTermsList. */
    suspend fun requestByType(type: TypeCode, userType: JoinPanelType, descriptionList: Boolean?): TermResponse

    /** deleteMember. */
    suspend fun clearCachedData(): HomeEventResponse

    /** getCollaboratingCompanyList. */
    suspend fun loadAll(): CampaignResponse

    /** getFriendMyInfo. */
    suspend fun runNoArgTask(): FriendMyInfoResponse

    /** getGifticonBrandGoodsList. */
    suspend fun loadRecord(brandCode: String, sort: SortType2): CouponResponse

    /** updateMyInfo: the profile photo at [uri] or the text of [updateType]. */
    suspend fun loadNewsDetail(context: Context, updateType: UpdateMode, uri: Uri?, text: String): HomeEventResponse

    suspend fun runWithFlags(): Any?

    /** getChallengeList. */
    suspend fun runWithParams(type: RoomAction, sort: StatisticKind, filter: FinishType, page: Int, size: Int): ChallengeResponse

    /** getPanelDetail. */
    suspend fun fetchStatus(): UserInfoResponse

    /** getAppInit. */
    suspend fun fetchSettings(): InitResponse

    /** getGifticonCategoryList. */
    suspend fun fetchNotices(): CouponCategoryResponse

    /** getSurveyQuestionList. */
    suspend fun loadByIndex(surveyId: Int): QuestionResponse

    /** updateMemberInfo. */
    suspend fun refreshToken(
        nickname: String?,
        email: String?,
        address1: String?,
        address2: String?,
        height: String?,
        weight: String?,
    ): HomeEventResponse

    /** updateFriendGroup: creates a group named [name] with the photo at [uri]. */
    suspend fun uploadPhoto(context: Context, uri: Uri?, name: String): HomeEventResponse

    /** confirmTodayMission. */
    suspend fun reloadAll(): HomeEventResponse

    /** getMyPoint. */
    suspend fun loadLatest(): PointResponse

    suspend fun fetchItem(number: Int): Any?

    /** getPanelPreCheck. */
    suspend fun clear(): PanelJoinResponse

    /** getFarmShopList. */
    suspend fun loadPage(): JsonObject

    /** getAdvertisementMediationList. */
    suspend fun warmUp(): AdsMediationResponse

    /** updateChallengeReceivedAddress. */
    suspend fun fetchPage(challengeId: Int, address1: String, address2: String): HomeEventResponse

    suspend fun loadByName(text: String): Any?

    /** saveBenefitResult. */
    suspend fun requestService(benefitId: Int, point: Int): BenefitResponse

    /** joinPanel. */
    suspend fun requestStringPairs(
        residence1: String,
        residence2: String,
        job: String,
        education: String,
        household: String,
        referralCode: String?,
        autoJoinYn: String,
    ): PanelJoinResponse

    /** registerFarm. */
    suspend fun requestInt(characterId: Int): JsonObject

    /** attendFarm. */
    suspend fun reloadConfig(): JsonObject

    /** moveFriendGroup. */
    suspend fun requestPair(friendId: Int, groupId: Int): HomeEventResponse

    /** updatePanel. */
    suspend fun submitTextFields(
        residence1: String,
        residence2: String,
        job: String,
        education: String,
        household: String,
    ): HomeEventResponse

    /** initFarmByExp. */
    suspend fun initFarm(exp: Int): JsonObject

    /** searchFriend. */
    suspend fun loadByText(keyword: String): FriendsResponse

    /** confirmPopup. */
    suspend fun sendIdWithText(id: Int, type: String): HomeEventResponse

    /** requestSuccession. */
    suspend fun lookupText(phone: String): LoginResponse

    /** deleteChallenge. */
    suspend fun processId(challengeId: Int): HomeEventResponse

    /** joinCollaboratingCompany. */
    suspend fun fetchById(campaignCompanyId: Int): HomeEventResponse

    /** buyFarmShopItem. */
    suspend fun selectItem(itemId: Int): JsonObject

    /** getRankList. */
    suspend fun fetchFilteredRange(
        startDate: Calendar,
        endDate: Calendar,
        categoryCode: String?,
        subjectType: String?,
        region: String?,
        limit: Int?,
    ): RankingResponse

    suspend fun fetchDateRange(): Any?

    /** getFarmFriendList. */
    suspend fun loadRange(): JsonObject

    /** deleteFriendGroup. */
    suspend fun applyId(groupId: Int): HomeEventResponse

    /** getGifticonDetail. */
    suspend fun submitKey(orderCode: String): CouponResponse

    /** saveAttendanceEvent. */
    suspend fun loadEntry(attendanceInfoId: Int): AttendEventResponse

    /** join. */
    suspend fun join(join: Join): LoginResponse

    /** initFarmByLoginDay. */
    suspend fun initFarmWithMinusDay(minusDay: Int): JsonObject

    /** attend. */
    suspend fun refreshAll(): AttendResponse

    /** getStatisticList. */
    suspend fun loadStatistic(startDate: String, endDate: String, period: StatisticPeriod): StatisticResponse

    /** getContactFriendList. */
    suspend fun runForList(phones: ArrayList<*>): FriendsResponse

    /** updateStep. */
    suspend fun submitList(steps: List<*>): HomeEventResponse

    /** login. */
    suspend fun login(loginRun2Gather: LoginRun2Gather): LoginResponse

    /** updateInformation: push and quiet-hours settings. */
    suspend fun requestWithFlags(pushEnable: Boolean, etiquetteEnable: Boolean, etiquetteStart: Int, etiquetteEnd: Int): LoginResponse

    /** confirmFarmMission. */
    suspend fun sendId(missionId: Int): JsonObject

    /** getFarmMypage (RunQuery): the member's farm. */
    suspend fun getFarmMypage(): JsonObject

    /** getInformationDetail. */
    suspend fun loadCurrent(): UserInfoResponse

    /** updateBadgeDisplay. */
    suspend fun requestWithOption(badges: BadgeResponse): HomeEventResponse

    /** getBannerList. */
    suspend fun searchByName(type: String): OfferWallResponse

    /** getMyPointEarn for SAVING, getMyPointHistory otherwise. */
    suspend fun requestRange(type: SaveOrUseType, year: Int, month: Int): PointHistoryResponse

    /** getGifticonBrandList. */
    suspend fun listPaged(categoryId: Int, page: Int, sort: String): CouponBrandResponse

    /** requestFriend. */
    suspend fun updateWithText(friendId: Int, type: String): HomeEventResponse

    /** getFriendDetail. */
    suspend fun loadDetail(friendId: Int): FriendDetailResponse

    /** keepSession. */
    suspend fun checkState(): HomeEventResponse

    suspend fun fetchCount(): Any?

    /** getRankMemberDetail. */
    suspend fun loadRangeById(memberId: Int): FriendDetailResponse

    /** joinChallenge. */
    suspend fun submitForm(challengeId: Int, reservationYn: String, address1: String?, address2: String?): HomeEventResponse

    /** getAttendanceEvent. */
    suspend fun syncService(): AttendEventResponse

    /** getBenefitDetail. */
    suspend fun loadByCode(benefitId: Int): Benefit

    /** getAttendanceList. */
    suspend fun fetchLatest(): AttendListResponse

    /** getSurveyList. */
    suspend fun refreshService(): BenefitResponse
}
