package app.callback

import app.data.model.Popup
import logging.LoggerFactory

/**
 * Handed to CompleteDialog by the home screen. The dialog's action button reports the popup it
 * shows; the callback holds nothing but its mode, so it only logs what was confirmed.
 */
class CompleteDialogCallback(private val mode: Int) {

    fun putExtraInfo(index: Int, mission: Popup?) {
        LoggerFactory.tag("acme.CompleteDialogCallback").d("$mode $index $mission")
    }
}
