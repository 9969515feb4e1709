/*
 * Hands out the single AttendSerializer instance as this companion's serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AttendResponseCompanion {
    public final KSerializer serializer() {
        return AttendSerializer.INSTANCE;
    }
}
