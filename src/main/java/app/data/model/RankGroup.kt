package app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RankGroup(
    val groupId: Int = -1,
    val groupName: String = "",
    var url: String = "",
    val myRank: Rank = Rank(),
    var memberList: List<Rank> = listOf()
) : Comparable<RankGroup> {

    /**
     * Orders by groupId only; name, rank and members never affect sorting.
     */
    override fun compareTo(other: RankGroup): Int = groupId.compareTo(other.groupId)
}
