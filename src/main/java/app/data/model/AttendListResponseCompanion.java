/*
 * Hands out the shared AttendResponseSerializer instance as this companion's serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AttendListResponseCompanion {
    public final KSerializer serializer() {
        return AttendResponseSerializer.INSTANCE;
    }
}
