package app.ui.panelsetting

/** A row of the panel settings screen (PanelSettingBinding). */
enum class PanelTarget {
    CHANGE_INFO,
    PANEL_INVITE,
    TERMS,
    POLICY,
    PANEL_OUT;

    /** The rows under the names the panel settings screen (PanelSettingFragment) handles them by. */
    companion object {
        val CHANGE_PANEL = CHANGE_INFO
        val JOIN_TYPE_U = TERMS
        val JOIN_TYPE_P = POLICY
        val LEAVE_PANEL = PANEL_OUT
        val CLOSE = PANEL_INVITE
    }
}
