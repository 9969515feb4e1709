/*
 * Returns the shared StepPointResponseSerializer instance as this companion's serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerCompanion {
    public final KSerializer serializer() {
        return StepPointResponseSerializer.INSTANCE;
    }
}
