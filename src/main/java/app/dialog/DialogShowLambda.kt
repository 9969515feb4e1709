/*
 * A no-argument callback on a group dialog fragment. Kind 0 shows a PictureSelectDialog in the
 * child fragment manager, tagged with GroupDialogFragment's class name. Any other kind sets the
 * fragment's logTag on LoggerFactory and then calls Logger2.log().
 */
package app.dialog

import kotlin.Function0
import kotlin.jvm.internal.Lambda
import logger.Logger2
import logging.LoggerFactory

/**
 * Shows the picture picker of [GroupDialogFragment] for kind 0, otherwise passes its tag to [LoggerFactory].
 */
class DialogShowLambda(dialogFragment: GroupDialogFragment, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    val dialogFragment: GroupDialogFragment

    override operator fun invoke(): Unit {
        when (kind) {
            0 -> {
                PictureSelectDialog(FragmentTarget(dialogFragment, 0)).show(dialogFragment.getChildFragmentManager(), GroupDialogFragment::class.java.getName())
            }
            else -> {
                LoggerFactory.withTag(dialogFragment.logTag)
                Logger2.log()
            }
        }
    }

    init {
        this.dialogFragment = dialogFragment
    }
}
