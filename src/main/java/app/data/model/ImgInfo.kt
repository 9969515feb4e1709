/*
 * Serializable image reference, ordered by ascending id.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ImgInfo(
    val id: Int = 0,
    var url: String? = null
) : Comparable<ImgInfo> {

    override fun compareTo(other: ImgInfo): Int = id.compareTo(other.id)
}
