package app.permission3

import app.base.ConfirmCallback

/**
 * The button of the notice that BaseActivity.showMessage shows (the server inspection notice of
 * the splash): the dialog stays on screen, so the activity under it closes.
 */
class FarmCharacter(private val activity: BaseActivity) : ConfirmCallback {
    override fun putExtraInfo(index: Int, tag: String) {
        activity.finish()
    }
}
