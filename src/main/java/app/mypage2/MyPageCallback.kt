/*
 * Observer callback for MyPageFragment whose behaviour is chosen by caseIndex. Case 0 logs each
 * MyInfo state; case 1 handles error events and case 2 handles page events, and both of those take
 * a Boolean.
 */
package app.mypage2

import app.dialog.FragmentAction
import app.dialog.IntroduceDialog
import app.dialog.PictureSelectDialog
import logging.LoggerFactory as LogTags
import app.logging.Logger

import com.callenia.run2gather.ui.my.MyPageActivity

class MyPageCallback(val fragment: MyPageFragment, val caseIndex: Int) : (Any?) -> Unit {

    /**
     * Ignores false. Case 1 queues an introduce dialog using the nickname from the current state,
     * which is null when no state is set yet. Any other case first asks the activity for
     * permissions, and it queues the picture-select sheet only when ensurePermissions returns
     * true.
     */
    fun onResult(value: Boolean) {
        when (caseIndex) {
            1 -> {
                if (value) {
                    fragment.dialogManager.run {
                        val pages = fragment.listViewModel.state.value
                        enqueueSheet(IntroduceDialog(pages?.nickName, IntroduceCallback(fragment)))
                        dismissAll(true)
                    }
                }
            }

            else -> {
                if (value) {
                    val activity = fragment.activity
                    // The host must be a MyPageActivity or this cast throws; MyPageAction cases 0
                    // and 1 are handed to the activity.
                    if ((activity as MyPageActivity).ensurePermissions(
                            MyPageAction(fragment, 0),
                            MyPageAction(fragment, 1)
                        )
                    ) {
                        val index = MyPageFragment.POSITION_INDEX
                        fragment.dialogManager.run {
                            enqueueSheet(PictureSelectDialog(FragmentAction(fragment, 1)))
                            dismissAll(true)
                        }
                    }
                }
            }
        }
    }

    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                val farm = it as app.data.model.MyInfo?
                LogTags.tag(fragment.logTag)
                farm.toString()
                Logger.info(arrayOf<Any>())
            }

            1 -> onResult(it as Boolean)

            else -> onResult(it as Boolean)
        }
    }
}
