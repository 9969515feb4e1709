package app.farm

import com.callenia.run2gather.ui.farm.FarmActivity

/**
 * The congratulation dialog's close listener: on confirm, [mode] 0 only logs under the farm
 * screen's tag, any other mode also reloads the farm screen's farm.
 */
class FarmNavigationListener(@JvmField val activity: FarmActivity, @JvmField val mode: Int)
