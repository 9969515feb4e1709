package app.myinfo.tasks

/**
 * The my-info screen's page actions (MyInfoViewModel.actionEventLive): check the address,
 * validate the nickname, reload the terms page, open the panel setting, send the join request.
 */
enum class Action {
    CHECK,
    VALIDATE,
    REFRESH,
    PANEL_SETTING,
    REQUEST
}
