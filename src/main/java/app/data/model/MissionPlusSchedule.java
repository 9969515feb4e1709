package app.data.model;

import kotlinx.serialization.Serializable;

/**
 * One mission-plus schedule: its id and its start and end times. Absent fields take the defaults
 * that MissionPlusScheduleSerializer leaves out when writing: 0 for the id and "0" for the times.
 */
@Serializable
public final class MissionPlusSchedule {
    public static final MissionPlusScheduleCompanion Companion = new MissionPlusScheduleCompanion();

    public final int scheduleId;

    public final String startTime;

    public final String endTime;

    // Bit n of seen is set when element n was present in the decoded input.
    public MissionPlusSchedule(int seen, int scheduleId, String startTime, String endTime) {
        this.scheduleId = (seen & 1) == 0 ? 0 : scheduleId;
        this.startTime = (seen & 2) == 0 ? "0" : startTime;
        this.endTime = (seen & 4) == 0 ? "0" : endTime;
    }
}
