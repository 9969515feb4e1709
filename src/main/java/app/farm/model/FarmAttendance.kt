package app.farm.model

import kotlinx.serialization.Serializable

/** One day of the farm's seven-day attendance row. */
@Serializable
class FarmAttendance
