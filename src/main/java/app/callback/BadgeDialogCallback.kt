package app.callback

/** The home screen's badge callback: it lets each queued badge dialog close on confirm. */
class BadgeDialogCallback : BadgeCallBacks
