package app.mypage

/**
 * Where the my-page screen goes: the menus of the my page and the point screen, the screens they
 * open and the requests MyPageActivity answers. It travels as the "navigation" extra of the
 * my-page intent and in the my-page view model's navigation events. NONE, what MyPageActivity
 * falls back to when the intent names no menu (the main screen's toolbar opens my page so), is the
 * my page's own list: MyPageActionHandler names it MY.
 *
 * The my page's buttons (MyPageBinding2) post a menu under one name and MyPageActionHandler opens
 * it under another; the handler's names stand in the companion as the same menus: MY_BADGE
 * (BADGE) the badges, FRIENDS (FRIEND) the friends, CHART (INFO) the step chart, PANEL (TODAY) the
 * panel settings, POINT (WITHDRAWAL) the points page and GIFT (RESULT) my coupons (gifticons).
 */
enum class MyPageMenu {
    NONE,
    INFO_CHANGE,
    MY_BADGE,
    BADGE_EDIT,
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
    SETTING,
    MY_PAGE_NOTI_SETTING,
    OFFER_WALL_1,
    OFFER_WALL_2,
    OBTERO,
    NSTATION,
    ;

    companion object {
        /** The my page's own list: the same menu as NONE. */
        @JvmField val MY = NONE
        @JvmField val BADGE = MY_BADGE
        @JvmField val FRIEND = FRIENDS
        @JvmField val INFO = CHART
        @JvmField val TODAY = PANEL
        @JvmField val WITHDRAWAL = POINT
        @JvmField val RESULT = GIFT
    }
}
