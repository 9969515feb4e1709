package app.callback

/**
 * Handed to BadgeDialogFragment: when one is given, confirming the badge closes the dialog.
 */
interface BadgeCallBacks
