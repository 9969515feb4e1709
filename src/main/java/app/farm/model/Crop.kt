package app.farm.model

import kotlinx.serialization.Serializable

/** A crop or an animal of the farm's my page lists. */
@Serializable
class Crop(
    /** How often the member harvested it; 0 shows the crop as not yet harvested. */
    @JvmField val harvestCount: Int = 0,
    @JvmField val cropName: String? = null,
    /** "G" for a gold crop. */
    @JvmField val grade: String? = null,
)
