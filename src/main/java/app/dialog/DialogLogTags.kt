package app.dialog

/**
 * The group dialog's log tag for the callbacks beside it (DialogShowLambda): the base dialog's own
 * is protected. The same tag the base builds.
 */
internal val GroupDialogFragment.logTag: String
    get() = "acme." + javaClass.simpleName
