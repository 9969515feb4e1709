package app.farm

/** Where the farm screen's buttons lead (FarmViewModel.navigate). */
enum class ScreenRoute {
    HARVEST,
    FRIEND,
    MY_PAGE,
    NOTICE,
    ATTEND,
    SHOP,
    SELECT_CHARACTER,
    GET_WATER,
    GET_FERTILIZER,
    GIVE_WATER,
    GIVE_FERTILIZER,
    KILL_BUG,
}
