package app.mypage

/**
 * Where the my-page screen goes: the menus of the my page and the point screen, the screens they
 * open and the requests MyPageActivity answers. It travels as the "navigation" extra of the
 * my-page intent and in the my-page view model's navigation events. NONE, what MyPageActivity
 * falls back to when the intent names no menu (the main screen's toolbar opens my page so), is the
 * my page's own list: MyPageActionHandler names it MY.
 */
enum class MyPageMenu {
    NONE,
    TODAY,
    INFO,
    INFO_CHANGE,
    BADGE,
    MY_BADGE,
    BADGE_EDIT,
    FRIEND,
    FRIENDS,
    POINT,
    POINT_HISTORY,
    ORDER,
    GIFT,
    CHART,
    FARM,
    PANEL,
    PANEL_CHANGE,
    GET_PANEL_INFO,
    GET_BASE_INFO,
    COMPLETE_PROFILE,
    RESULT,
    SETTING,
    MY_PAGE_NOTI_SETTING,
    WITHDRAWAL,
    OFFER_WALL_1,
    OFFER_WALL_2,
    OBTERO,
    NSTATION,
    ;

    companion object {
        /** The my page's own list: the same menu as NONE. */
        @JvmField val MY = NONE
    }
}
