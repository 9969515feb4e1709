package app.ui.panelsetting

/** The panel settings rows, under the name PanelSettingFragment uses. */
typealias PanelSettingAction = PanelTarget
