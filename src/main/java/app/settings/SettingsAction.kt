package app.settings

/**
 * A row of the settings page (fragment_my_setting): MySettingBinding2 posts each row under the
 * names below. SettingsClickHandler opens the same eight rows under other names, which stand in the
 * companion as the same rows: EDIT_PROFILE (CHANGE_INFO), SUBSCRIBE_SERVICE (ALARM), CHANGE_MEMBER
 * (TERMS), HOLIDAY_NOT (POLICY), PASSWORD_CHANGE (EMAIL_REQUEST), LOGOUT (LOG_OUT) and ADD_INFO
 * (DEBUGGING); SIGN_OUT is the withdrawal row under both.
 */
enum class SettingsAction {
    CHANGE_INFO,
    ALARM,
    TERMS,
    POLICY,
    EMAIL_REQUEST,
    LOG_OUT,
    SIGN_OUT,
    DEBUGGING,
    ;

    companion object {
        @JvmField val EDIT_PROFILE = CHANGE_INFO
        @JvmField val SUBSCRIBE_SERVICE = ALARM
        @JvmField val CHANGE_MEMBER = TERMS
        @JvmField val HOLIDAY_NOT = POLICY
        @JvmField val PASSWORD_CHANGE = EMAIL_REQUEST
        @JvmField val LOGOUT = LOG_OUT
        @JvmField val ADD_INFO = DEBUGGING
    }
}
