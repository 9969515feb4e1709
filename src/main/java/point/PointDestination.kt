package point

/**
 * The page the point screen shows: the balance, one of the two offerwalls, or the history
 * (PointTotalBinding). PointPanelClickHandler opens them by ordinal: 0 the balance, 1 the Obtero
 * offerwall, 2 the chart offerwall, 3 the history of the chosen type.
 */
enum class PointDestination {
    POINT,
    OFFER_WALL_1,
    OFFER_WALL_2,
    POINT_HISTORY
}
