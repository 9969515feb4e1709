package directions

import app.data.model.SaveOrUseType
import point.PointHistoryFragment

/** The point history screen, opened on the savings or the uses tab. */
object PointHistoryDirections {
    fun toPointHistory(type: SaveOrUseType) = PointHistoryFragment.newInstance(type)
}
