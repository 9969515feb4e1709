package app.event

import android.os.Bundle
import app.myinfo.tasks.ActionType
import app.myinfo.tasks.MyInfoFragment

/** The member-info screen for a caller: what it opens for ("caller") and whether the invite point was already paid ("alreadyPoint"). */
object EventInfoFactory {
    @JvmStatic
    fun create(caller: ActionType, alreadyPoint: Boolean): MyInfoFragment = MyInfoFragment().apply {
        arguments = Bundle().apply {
            putSerializable("caller", caller)
            putBoolean("alreadyPoint", alreadyPoint)
        }
    }
}
