package app.base

import app.permission3.BaseActivity
import app.permission3.BaseFragment

/**
 * Shows fragment in the activity's container: animated when something is already shown, and with
 * delay as the activity's throttle time (0 replaces at once).
 */
fun replaceFragment(activity: BaseActivity, fragment: BaseFragment<*>, animation: Boolean, delay: Int = 0, addToBackStack: Boolean = false) =
    activity.replaceFragment(fragment, addToBackStack, delay, animation)
