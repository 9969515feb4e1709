package app.coupon

import app.data.model.PointResponse

/** The member's points as the order form reads them: what can still be spent. */
val PointResponse.point: Int get() = totalCurrentPoint
