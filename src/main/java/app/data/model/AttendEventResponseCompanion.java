/*
 * Returns the shared AttendEventResponseSerializer instance to any caller that asks for this
 * model's serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AttendEventResponseCompanion {
    public AttendEventResponseCompanion() {
    }

    public final KSerializer serializer() {
        return AttendEventResponseSerializer.INSTANCE;
    }
}
