package base

import app.permission3.BaseActivity
import app.permission3.BaseFragment

/** The host activity's replaceFragment, under the import PanelInviteActivity uses. */
fun replaceFragment(activity: BaseActivity, fragment: BaseFragment<*>, animation: Boolean, delay: Int = 0, addToBackStack: Boolean = false) =
    app.base.replaceFragment(activity, fragment, animation, delay, addToBackStack)
