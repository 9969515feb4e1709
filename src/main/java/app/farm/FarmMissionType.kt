package app.farm

/** The farm missions that the mission dialog's buttons claim. */
enum class FarmMissionType {
    WATER_ADVERTISE,
    WATER_STEP_1000,
    WATER_STEP_5000,
    FERTILIZER_TODAY_MISSION,
    FERTILIZER_MISSION_PLUS,
    FERTILIZER_ROULETTE,
    FERTILIZER_INVITE_FRIEND,
}
