package app.farm.model

/** The two tabs of the farm notice list: the farm's own notices and the friends' ones. */
enum class FarmGatherType {
    TYPE_FARM_2_GATHER_NOTICE,
    TYPE_FRIEND,
}
