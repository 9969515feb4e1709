package app.event

import app.myinfo.tasks.ActionType
import app.myinfo.tasks.MyInfoFragment

/** The member-info screens the my page opens, built as EventInfoFactory builds them. */
object EventFragmentFactory {
    /** The member-info screen for [caller] (the page it opens for); [alreadyPoint]: the invite point was paid. */
    @JvmStatic
    fun createJoin(caller: ActionType, alreadyPoint: Boolean): MyInfoFragment = EventInfoFactory.create(caller, alreadyPoint)

    /** The member-info screen for the page the my page's profile names (an ActionType). */
    @JvmStatic
    fun createMyInfo(profile: Any): MyInfoFragment = EventInfoFactory.create(profile as ActionType, false)
}
