package app.dialog

/** The listener MissionPlusDialog takes: the same callback the home screen hands its dialogs. */
typealias MissionPlusDialogListener = dialog.DialogCallback
