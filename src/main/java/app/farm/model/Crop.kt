package app.farm.model

import kotlinx.serialization.Serializable

/** A crop or an animal of the farm's my page lists. */
@Serializable
class Crop
