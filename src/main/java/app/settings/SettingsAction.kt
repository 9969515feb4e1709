package app.settings

/**
 * A row of the settings screens: the account settings (SettingsClickHandler) and my settings
 * (MySettingBinding2), which names its log-out row LOG_OUT.
 */
enum class SettingsAction {
    EDIT_PROFILE,
    SUBSCRIBE_SERVICE,
    CHANGE_MEMBER,
    HOLIDAY_NOT,
    PASSWORD_CHANGE,
    LOGOUT,
    SIGN_OUT,
    ADD_INFO,
    LOG_OUT,
    DEBUGGING,
    EMAIL_REQUEST,
    POLICY,
    TERMS,
    ALARM,
    CHANGE_INFO
}
