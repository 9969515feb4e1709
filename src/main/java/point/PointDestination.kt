package point

/** The page the point screen shows: the balance, the history, or one of the two offerwalls (PointTotalBinding). */
enum class PointDestination {
    POINT,
    POINT_HISTORY,
    OFFER_WALL_1,
    OFFER_WALL_2
}
