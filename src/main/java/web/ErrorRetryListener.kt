package web

import android.app.Activity

/**
 * The object WebActivity adds to its page as the JavaScript bridge "Android". Nothing in the tree
 * says which functions the page calls, so it offers none.
 */
class ErrorRetryListener(private val activity: Activity)
