package app.farm

import com.callenia.run2gather.ui.farm.FarmActivity

/**
 * The farm screen behind a farm dialog: the attendance dialog's parameters (its button reloads
 * this screen's farm) and the level-up dialog's data (logged under this screen's tag).
 */
class FarmActivityListener(@JvmField val activity: FarmActivity)
