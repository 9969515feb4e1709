/*
 * Returns the single shared MissionPlusScheduleSerializer instance, so every caller gets the same
 * serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class MissionPlusScheduleCompanion {
    public final KSerializer serializer() {
        return MissionPlusScheduleSerializer.INSTANCE;
    }
}
