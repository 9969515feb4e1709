package app.event

import app.myinfo.tasks.ActionType
import app.myinfo.tasks.MyInfoFragment
import app.data.model.SaveOrUseType
import point.PointHistoryFragment

/** The screens the my page opens by factory: the member-info screens, built as EventInfoFactory builds them, and the point history. */
object EventFragmentFactory {
    /** The member-info screen for [caller] (the page it opens for); [alreadyPoint]: the invite point was paid. */
    @JvmStatic
    fun createJoin(caller: ActionType, alreadyPoint: Boolean): MyInfoFragment = EventInfoFactory.create(caller, alreadyPoint)

    /**
     * The point history my page's points page opens: the saving or use type its button put in the
     * my-page model's profile (a SaveOrUseType).
     */
    @JvmStatic
    fun createMyInfo(profile: Any): PointHistoryFragment = PointHistoryFragment.newInstance(profile as SaveOrUseType)
}
