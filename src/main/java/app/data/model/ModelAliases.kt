package app.data.model

/*
 * Names under which Kotlin callers reach models that stand in this package under another name.
 * Each alias says where the two meet.
 */

/**
 * The join flow's name for JoinPanelType: both travel under the bundle key "policy_type", which
 * the policy screen reads back as a JoinPanelType (JOIN or PANEL).
 */
typealias PolicyType = JoinPanelType

/** MyInfo.userType, which the my-page menu sets to TYPE_M, is a ProductType. */
typealias UserType = ProductType

/** The coupon shop and my-coupon pages receive what getCouponShopList/getMyCouponList answer. */
typealias CouponListResponse = CouponResponse

/** The ranking screens' user entry (userId) and statistics (xMax) of a RankingResponse. */
typealias RankUser = Rank
typealias RankingStatistic = RankStatistic
