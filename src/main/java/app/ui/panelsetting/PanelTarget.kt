package app.ui.panelsetting

/** A row of the panel settings screen (PanelSettingBinding). */
enum class PanelTarget {
    CHANGE_INFO,
    PANEL_INVITE,
    TERMS,
    POLICY,
    PANEL_OUT
}
