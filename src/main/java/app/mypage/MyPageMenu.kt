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
 * The points page's two offerwall buttons (PointTotalBinding) post OFFER_WALL_1 and OFFER_WALL_2,
 * the same two pages the point screen opens for PointDestination.OFFER_WALL_1 and OFFER_WALL_2
 * (PointPanelClickHandler: the Obtero offerwall, then the NStation one): the handler's OBTERO and
 * NSTATION. The settings' change-info row (SettingsClickHandler) posts INFO_CHANGE, the member's
 * base info page with its change button (MyInfoFragment of ActionType.BASE_INFO): the handler's
 * GET_BASE_INFO; the panel settings' change-info row (PanelSettingFragment) posts PANEL_CHANGE,
 * the panel info page of the same screen: the handler's GET_PANEL_INFO.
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
    COMPLETE_PROFILE,
    SETTING,
    MY_PAGE_NOTI_SETTING,
    OFFER_WALL_1,
    OFFER_WALL_2,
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
        @JvmField val GET_BASE_INFO = INFO_CHANGE
        @JvmField val GET_PANEL_INFO = PANEL_CHANGE
        @JvmField val OBTERO = OFFER_WALL_1
        @JvmField val NSTATION = OFFER_WALL_2
    }
}
