package app.myinfo.tasks

/**
 * Which my info screen is shown and who opened it (MyInfoFragment's "caller"). MyInfoBindingImpl
 * picks the avatar icon by position: ordinals 1, 3 and 6 (the info and setting screens) get the
 * edit icon, the others the user icon.
 */
enum class ActionType {
    BASE_JOIN,
    BASE_INFO,
    PANEL_JOIN,
    PANEL_INFO,
    BASE_CHANGE,
    PANEL_CHANGE,
    SETTING,
    INFO,
    PANEL,
    PANEL_SETTING,
    REGISTER,
    REGISTER_RESULT,
    NONE
}
