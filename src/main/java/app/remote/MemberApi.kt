/*
 * Declares the member server's HTTP endpoints for Retrofit, which generates the implementation at
 * runtime from the annotations. Each suspend method builds one request and suspends until the
 * answer arrives. It then returns the body decoded into the named model, or throws an
 * HttpException for a non-2xx status and an IOException when the call fails on the network.
 * Requests take three shapes: a model encoded as the body, form fields, or multipart parts. The
 * interface keeps no state of its own, so every call shares the client and converter that the
 * Retrofit instance was built with.
 */
package app.remote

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
import app.data.model.FriendDetailResponse
import app.data.model.FriendMyInfoResponse
import app.data.model.FriendsResponse
import app.data.model.HomeEventResponse
import app.data.model.HomeMissionPlusResponse
import app.data.model.HomeResponse
import app.data.model.InitResponse
import app.data.model.InviteResponse
import app.data.model.Join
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
import app.data.model.StatisticResponse
import app.data.model.TermResponse
import app.data.model.UserInfoResponse
import app.farm.model.FarmFriend
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * The member server (called ApiService in SwitchingProvider's check message). SwitchingProvider
 * case 1 builds it over the client of ta.ServerHttpClient, which sends the member's token, so no
 * call names the member itself. Paths are relative to ServerAddress.baseUrl(). A map argument is
 * sent as one form field per entry; the tasks put a "dummy" entry in it when they have nothing to
 * send.
 * The farm calls answer plain JSON objects until the farm's models are written.
 */
interface MemberApi {
    /**
     * The whole LoginRun2Gather object is encoded as the request body by the Retrofit instance's
     * converter. loginSns and join do the same with their own models, and all three answer a
     * LoginResponse.
     */
    @POST("member/login")
    suspend fun login(@Body body: LoginRun2Gather): LoginResponse

    @POST("member/login/sns")
    suspend fun loginSns(@Body body: LoginSns): LoginResponse

    @POST("member/join")
    suspend fun join(@Body body: Join): LoginResponse

    /**
     * Form-encoded, so the phone number travels in the body as one phone=value field,
     * percent-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("member/succession")
    suspend fun requestSuccession(@Field("phone") phone: String): LoginResponse

    /**
     * With no parameter, Retrofit sends this POST with an empty body. The same holds for
     * deleteMember, confirmTodayMission, attend, quitPanel and the farm POSTs that take nothing.
     */
    @POST("member/logout")
    suspend fun logout(): HomeEventResponse

    @POST("member/delete")
    suspend fun deleteMember(): HomeEventResponse

    /**
     * Shares its path with updateMemberInfo; the two calls differ only by HTTP method.
     */
    @GET("member/info")
    suspend fun getInformationDetail(): UserInfoResponse

    /**
     * Retrofit leaves out any field whose argument is null, so only the given values are sent. For
     * example, nickname "a" with every other argument null sends just nickname=a.
     */
    @FormUrlEncoded
    @POST("member/info")
    suspend fun updateMemberInfo(
        @Field("nickname") nickname: String?,
        @Field("email") email: String?,
        @Field("ranking_address1") address1: String?,
        @Field("ranking_address2") address2: String?,
        @Field("height") height: String?,
        @Field("weight") weight: String?,
    ): HomeEventResponse

    /** Push and quiet-hours settings; the answer carries them back as the log-in answer does. */
    @FormUrlEncoded
    @POST("member/push")
    suspend fun updateInformation(
        @Field("push_enable") pushEnable: Boolean,
        @Field("etiquette_enable") etiquetteEnable: Boolean,
        @Field("etiquette_start") etiquetteStart: Int,
        @Field("etiquette_end") etiquetteEnd: Int,
    ): LoginResponse

    /**
     * Takes no input, so the request is identical on every call.
     */
    @GET("member/session")
    suspend fun keepSession(): HomeEventResponse

    /**
     * The argument becomes a query string, e.g. getAppInit("x") requests app/init?os_type=x.
     */
    @GET("app/init")
    suspend fun getAppInit(@Query("os_type") osType: String): InitResponse

    /**
     * Both values are non-null, so the request always carries type and user_type in the query.
     */
    @GET("terms")
    suspend fun getTermsList(@Query("type") type: String, @Query("user_type") userType: String): TermResponse

    /**
     * The map's entries and the named fields share one form body. Retrofit appends them in
     * parameter order, so the map's entries come first, and a map key equal to a named field is
     * sent twice. Non-string values such as the Long totalTimes are written with toString.
     */
    @FormUrlEncoded
    @POST("home/main")
    suspend fun getHomeMain(
        @FieldMap condition: Map<String, @JvmSuppressWildcards Any>,
        @Field("total_steps") totalSteps: Int,
        @Field("total_times") totalTimes: Long,
        @Field("token") token: String,
        @Field("os_type") osType: String,
        @Field("resolution") resolution: String,
    ): HomeResponse

    /**
     * Each map key becomes a field name and each value is written with toString, so the caller
     * decides the whole field set.
     */
    @FormUrlEncoded
    @POST("home/steps")
    suspend fun updateStep(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): HomeEventResponse

    @GET("home/missioncard")
    suspend fun getMissionCard(): MissionCardResponse

    @POST("home/mission")
    suspend fun confirmTodayMission(): HomeEventResponse

    /**
     * The Int is sent as its decimal text, e.g. 7 becomes event_id=7.
     */
    @FormUrlEncoded
    @POST("home/event")
    suspend fun joinEvent(@Field("event_id") eventId: Int): HomeEventResponse

    /**
     * mission_plus_id is taken as a String and schedule_id as an Int, but both end up as text
     * fields in the form.
     */
    @FormUrlEncoded
    @POST("home/missionplus")
    suspend fun confirmMissionPlus(
        @Field("mission_plus_id") missionPlusId: String,
        @Field("schedule_id") scheduleId: Int,
    ): HomeMissionPlusResponse

    @FormUrlEncoded
    @POST("home/popup")
    suspend fun confirmPopup(@Field("id") id: Int, @Field("type") type: String): HomeEventResponse

    /**
     * The answer is decoded as an OfferWallResponse, so the banner list must match that model's
     * shape.
     */
    @GET("banner")
    suspend fun getBannerList(@Query("type") type: String): OfferWallResponse

    /**
     * Retrofit throws IllegalArgumentException for a null key or value in a field map. Every entry
     * must therefore hold a value at the moment this is called, even though the map's type admits
     * null.
     */
    @FormUrlEncoded
    @POST("app/installed")
    suspend fun sendWalkAppInfoList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): HomeEventResponse

    @GET("ad/mediation")
    suspend fun getAdvertisementMediationList(): AdsMediationResponse

    /**
     * resultCode is written as decimal text next to the placement name.
     */
    @FormUrlEncoded
    @POST("ad/reward")
    suspend fun saveAdReward(@Field("placement") placement: String, @Field("result_code") resultCode: Int): HomeEventResponse

    @GET("attendance")
    suspend fun getAttendanceList(): AttendListResponse

    /**
     * Shares the attendance path with getAttendanceList: the GET reads, while this POST sends no
     * fields and answers an AttendResponse.
     */
    @POST("attendance")
    suspend fun attend(): AttendResponse

    @GET("attendance/event")
    suspend fun getAttendanceEvent(): AttendEventResponse

    /**
     * Same path as getAttendanceEvent, but this form POST carries attendance_info_id and decodes
     * its answer into the same model.
     */
    @FormUrlEncoded
    @POST("attendance/event")
    suspend fun saveAttendanceEvent(@Field("attendance_info_id") attendanceInfoId: Int): AttendEventResponse

    @GET("point")
    suspend fun getMyPoint(): PointResponse

    /**
     * Takes the same year and month query values as getMyPointHistory and answers the same model;
     * only the path differs, e.g. year=y&month=3.
     */
    @GET("point/earn")
    suspend fun getMyPointEarn(@Query("year") year: Int, @Query("month") month: Int): PointHistoryResponse

    @GET("point/history")
    suspend fun getMyPointHistory(@Query("year") year: Int, @Query("month") month: Int): PointHistoryResponse

    /**
     * Every argument is non-null, so all five keys always appear, e.g.
     * ?type=t&sort=s&filter=0&page=1&size=20.
     */
    @GET("challenge")
    suspend fun getChallengeList(
        @Query("type") type: String,
        @Query("sort") sort: String,
        @Query("filter") filter: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ChallengeResponse

    /**
     * The two addresses are left out when null. A join without a delivery address therefore sends
     * only challenge_id and reservation_yn.
     */
    @FormUrlEncoded
    @POST("challenge/join")
    suspend fun joinChallenge(
        @Field("challenge_id") challengeId: Int,
        @Field("reservation_yn") reservationYn: String,
        @Field("received_address1") address1: String?,
        @Field("received_address2") address2: String?,
    ): HomeEventResponse

    @FormUrlEncoded
    @POST("challenge/cancel")
    suspend fun deleteChallenge(@Field("challenge_id") challengeId: Int): HomeEventResponse

    /**
     * Unlike joinChallenge, both addresses are non-null here, so both are always sent.
     */
    @FormUrlEncoded
    @POST("challenge/address")
    suspend fun updateChallengeReceivedAddress(
        @Field("challenge_id") challengeId: Int,
        @Field("received_address1") address1: String,
        @Field("received_address2") address2: String,
    ): HomeEventResponse

    @GET("shop/category")
    suspend fun getGifticonCategoryList(): CouponCategoryResponse

    @GET("shop/brand")
    suspend fun getGifticonBrandList(
        @Query("category_id") categoryId: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String,
    ): CouponBrandResponse

    /**
     * The Kotlin names differ from the query keys: sortKey is sent as sort, and descending is
     * written as desc=true or desc=false.
     */
    @GET("shop/goods")
    suspend fun getGifticonBrandGoodsList(
        @Query("brand_code") brandCode: String,
        @Query("sort") sortKey: String,
        @Query("desc") descending: Boolean,
    ): CouponResponse

    /**
     * Same path as getGifticonDetail: this form POST sends goods_code in the body, while that GET
     * sends order_code in the query.
     */
    @FormUrlEncoded
    @POST("shop/order")
    suspend fun payShopCoupon(@Field("goods_code") goodsCode: String): HomeEventResponse

    @GET("shop/my")
    suspend fun getGifticonList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("status") status: String,
    ): CouponResponse

    @GET("shop/order")
    suspend fun getGifticonDetail(@Query("order_code") orderCode: String): CouponResponse

    @GET("friend")
    suspend fun getFriendMain(): FriendsResponse

    @GET("friend/received")
    suspend fun getReceiveFriendList(): FriendsResponse

    @GET("friend/requested")
    suspend fun getFriendRequestList(): FriendsResponse

    /**
     * Retrofit percent-encodes the keyword into the query, so spaces and non-ASCII text are
     * encoded rather than sent raw.
     */
    @GET("friend/search")
    suspend fun searchFriend(@Query("keyword") keyword: String): FriendsResponse

    /**
     * Although it reads a list, this is a form POST, so the map's entries travel in the body
     * rather than the URL.
     */
    @FormUrlEncoded
    @POST("friend/contacts")
    suspend fun getContactFriendList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): FriendsResponse

    @FormUrlEncoded
    @POST("friend/request")
    suspend fun requestFriend(@Field("friend_id") friendId: Int, @Field("type") type: String): HomeEventResponse

    @GET("friend/detail")
    suspend fun getFriendDetail(@Query("friend_id") friendId: Int): FriendDetailResponse

    @GET("friend/myinfo")
    suspend fun getFriendMyInfo(): FriendMyInfoResponse

    /**
     * member_id is taken as a String here, while getRankMemberDetail takes an Int under the same
     * key. Both become plain query text.
     */
    @GET("friend/invite")
    suspend fun getInvitationList(@Query("member_id") memberId: String): InviteResponse

    @Multipart
    @POST("friend/group")
    suspend fun updateFriendGroup(
        @Part("update_type") updateType: RequestBody,
        @Part("group_id") groupId: RequestBody,
        @Part photo: MultipartBody.Part?,
        @Part("name") name: RequestBody,
    ): HomeEventResponse

    @FormUrlEncoded
    @POST("friend/group/delete")
    suspend fun deleteFriendGroup(@Field("group_id") groupId: Int): HomeEventResponse

    @FormUrlEncoded
    @POST("friend/group/move")
    suspend fun moveFriendGroup(@Field("friend_id") friendId: Int, @Field("group_id") groupId: Int): HomeEventResponse

    /**
     * Null arguments are left out of the query, so only the filters that were given are sent. The
     * value passed as limit goes under the key age, e.g. limit = 30 with the other three nullable
     * values null adds only age=30 after the two dates.
     */
    @GET("rank")
    suspend fun getRankList(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("category_code") category_code: String?,
        @Query("subject_type") subject_type: String?,
        @Query("region") region: String?,
        @Query("age") limit: Int?,
    ): RankingResponse

    @GET("rank/friend")
    suspend fun getRankFriendList(@Query("start_date") startDate: String, @Query("end_date") endDate: String): RankingResponse

    /**
     * Decodes into the same FriendDetailResponse that getFriendDetail returns.
     */
    @GET("rank/member")
    suspend fun getRankMemberDetail(@Query("member_id") memberId: Int): FriendDetailResponse

    /**
     * Uses the same field names that updateMemberInfo leaves optional, but here both are required
     * and always sent.
     */
    @FormUrlEncoded
    @POST("rank/address")
    suspend fun setRankAddress(
        @Field("ranking_address1") address1: String,
        @Field("ranking_address2") address2: String,
    ): HomeEventResponse

    @GET("statistic")
    suspend fun getStatisticList(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("period") period: String,
    ): StatisticResponse

    @GET("event/benefit")
    suspend fun getBenefitList(): BenefitResponse

    /**
     * The answer is decoded straight into a Benefit, not a BenefitResponse, so its top level must
     * match Benefit.
     */
    @GET("event/benefit/detail")
    suspend fun getBenefitDetail(@Query("benefit_id") benefitId: Int): Benefit

    /**
     * event_type is omitted when null, while benefit_id and point are always sent.
     */
    @FormUrlEncoded
    @POST("event/benefit/result")
    suspend fun saveBenefitResult(
        @Field("benefit_id") benefitId: Int,
        @Field("point") point: Int,
        @Field("event_type") eventType: String?,
    ): BenefitResponse

    /**
     * With a null region the request is plain survey, with no query string.
     */
    @GET("survey")
    suspend fun getSurveyList(@Query("region") region: String?): BenefitResponse

    @GET("survey/question")
    suspend fun getSurveyQuestionList(@Query("survey_id") surveyId: Int): QuestionResponse

    /**
     * survey_id is omitted when null. answer_count and then the map's entries follow in parameter
     * order, each map key naming one field, and the answer decodes into a single Benefit.
     */
    @FormUrlEncoded
    @POST("survey/answer")
    suspend fun joinSurvey(
        @Field("survey_id") surveyId: String?,
        @Field("answer_count") answerCount: Int,
        @FieldMap map: Map<String, @JvmSuppressWildcards Any>,
    ): Benefit

    @GET("campaign")
    suspend fun getCollaboratingCompanyList(): CampaignResponse

    @FormUrlEncoded
    @POST("campaign/join")
    suspend fun joinCollaboratingCompany(@Field("campaign_company_id") campaignCompanyId: Int): HomeEventResponse

    @GET("badge")
    suspend fun getBadgeList(): BadgeResponse

    /**
     * Each map entry becomes one part, named by its key and carrying its body's own content type.
     * Retrofit rejects a null key or value.
     */
    @Multipart
    @POST("badge")
    suspend fun updateBadgeDisplay(@PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>): HomeEventResponse

    @GET("notice")
    suspend fun getNoticeList(@Query("page") page: Int, @Query("size") size: Int, @Query("type") type: String): NoticeResponse

    @GET("mypage")
    suspend fun getMyInfoMain(): MyPageResponse

    /**
     * Multipart like updateFriendGroup: a null photo is skipped, leaving only the update_type and
     * message parts.
     */
    @Multipart
    @POST("mypage")
    suspend fun updateMyInfo(
        @Part("update_type") updateType: RequestBody,
        @Part photo: MultipartBody.Part?,
        @Part("message") message: RequestBody,
    ): HomeEventResponse

    /**
     * Decodes into UserInfoResponse, the same model that getInformationDetail returns.
     */
    @GET("panel/info")
    suspend fun getPanelDetail(): UserInfoResponse

    @GET("panel/precheck")
    suspend fun getPanelPreCheck(): PanelJoinResponse

    /**
     * All five fields are non-null, so every update sends the full set.
     */
    @FormUrlEncoded
    @POST("panel/update")
    suspend fun updatePanel(
        @Field("residence1") residence1: String,
        @Field("residence2") residence2: String,
        @Field("job") job: String,
        @Field("education") education: String,
        @Field("household") household: String,
    ): HomeEventResponse

    /**
     * member_referral_code is left out when null; the other six fields are always sent.
     */
    @FormUrlEncoded
    @POST("panel/join")
    suspend fun joinPanel(
        @Field("residence1") residence1: String,
        @Field("residence2") residence2: String,
        @Field("job") job: String,
        @Field("education") education: String,
        @Field("household") household: String,
        @Field("member_referral_code") referralCode: String?,
        @Field("auto_join_yn") autoJoinYn: String,
    ): PanelJoinResponse

    @POST("panel/quit")
    suspend fun quitPanel(): HomeEventResponse

    @POST("farm/attend")
    suspend fun attendFarm(): JsonObject

    @FormUrlEncoded
    @POST("farm/register")
    suspend fun registerFarm(@Field("character_id") characterId: Int): JsonObject

    @FormUrlEncoded
    @POST("farm/init/exp")
    suspend fun initFarmByExp(@Field("exp") exp: Int): JsonObject

    @FormUrlEncoded
    @POST("farm/init/login")
    suspend fun initFarmByLoginDay(@Field("minus_day") minusDay: Int): JsonObject

    @GET("farm/shop")
    suspend fun getFarmShopList(): JsonObject

    @FormUrlEncoded
    @POST("farm/shop/buy")
    suspend fun buyFarmShopItem(@Field("item_id") itemId: Int): JsonObject

    /**
     * category_value2 is omitted when null, and count is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("farm/shop/use")
    suspend fun useFarmShopItem(
        @Field("category") category: String,
        @Field("category_value1") categoryValue1: String,
        @Field("category_value2") categoryValue2: String?,
        @Field("count") count: Int,
    ): JsonObject

    /**
     * Takes the same key and count fields as confirmNurtureItem; only the path differs.
     */
    @FormUrlEncoded
    @POST("farm/nurture/gather")
    suspend fun gatherNurtureItem(@Field("key") key: String, @Field("count") count: Int): JsonObject

    @FormUrlEncoded
    @POST("farm/nurture/confirm")
    suspend fun confirmNurtureItem(@Field("key") key: String, @Field("count") count: Int): JsonObject

    @POST("farm/bug")
    suspend fun confirmFarmBug(): JsonObject

    @FormUrlEncoded
    @POST("farm/mission")
    suspend fun confirmFarmMission(@Field("mission_id") missionId: Int): JsonObject

    @GET("farm/mypage")
    suspend fun getFarmMypage(): JsonObject

    @GET("farm/friend")
    suspend fun getFarmFriendList(): JsonObject

    /**
     * Same path as getFarmFriendList. This POST sends the FarmFriend encoded as the body by the
     * converter, not as form fields.
     */
    @POST("farm/friend")
    suspend fun updateFarmFriend(@Body friend: FarmFriend): JsonObject

    /** The farm's notices of [type] ("N" the farm's own, "F" the friends'), page [page] of [size]. */
    @GET("farm/notice")
    suspend fun getFarmNoticeList(@Query("page") page: Int, @Query("size") size: Int, @Query("type") type: String): JsonObject
}
