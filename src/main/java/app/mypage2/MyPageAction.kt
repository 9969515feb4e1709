/*
 * Deferred action for MyPageFragment that is passed as two instances to
 * MyPageActivity.ensurePermissions. Case 0 queues a picture-select sheet, whose own action uses
 * case 1, and then calls dismissAll(true); any other case only logs a warning.
 */
package app.mypage2

import app.dialog.FragmentAction
import app.dialog.PictureSelectDialog
import logging.LoggerFactory as LogTags
import app.logging.Logger

class MyPageAction(val fragment: MyPageFragment, val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        when (caseIndex) {
            0 -> {
                val index = MyPageFragment.POSITION_INDEX
                fragment.dialogManager.run {
                    enqueueSheet(PictureSelectDialog(FragmentAction(fragment, 1)))
                    dismissAll(true)
                }
            }

            else -> {
                LogTags.tag(fragment.logTag)
                Logger.warn(arrayOf<Any>())
            }
        }
    }
}
