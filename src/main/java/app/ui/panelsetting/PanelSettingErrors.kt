package app.ui.panelsetting

import com.callenia.run2gather.ui.my.panel.MyPanelSettingViewModel

/** A failed leave request: the message (or, with none, the network error) on the view model's error stream. */
internal fun MyPanelSettingViewModel.reportError(message: String?) = postError(message)
