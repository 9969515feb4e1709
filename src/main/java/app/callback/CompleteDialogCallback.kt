package app.callback

import app.dialog.DialogType
import app.dialog.EventCallback
import logging.LoggerFactory

/**
 * The listener the home screen hands CompleteDialog for the popups it shows. It holds nothing but
 * its mode, so it only logs which dialog was confirmed.
 */
class CompleteDialogCallback(private val mode: Int) : EventCallback {

    override fun onEvent(event: DialogType) {
        LoggerFactory.tag("acme.CompleteDialogCallback").d("$mode $event")
    }
}
