package databinding

/** The mission card screen's binding (activity_mission_card) under the name its activity imports. */
typealias MissionCardBinding = app.databinding.ActivityMissionCardBinding
