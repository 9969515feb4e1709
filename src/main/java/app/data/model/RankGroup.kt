@file:UseSerializers(RankAsKSerializer::class)

package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
data class RankGroup(
    @SerialName("group_id")
    val groupId: Int = -1,
    @SerialName("name")
    val groupName: String = "",
    var url: String = "",
    @SerialName("user_rank")
    val myRank: Rank = Rank(),
    @SerialName("ranking")
    var memberList: List<Rank> = listOf()
) : Comparable<RankGroup> {

    /**
     * Orders by groupId only; name, rank and members never affect sorting.
     */
    override fun compareTo(other: RankGroup): Int = groupId.compareTo(other.groupId)
}

/** Rank is a Java model with a hand-written serializer; this hands that serializer to the plugin as Rank's. */
@Suppress("UNCHECKED_CAST")
internal object RankAsKSerializer : KSerializer<Rank> by (RankSerializer.INSTANCE as KSerializer<Rank>)
