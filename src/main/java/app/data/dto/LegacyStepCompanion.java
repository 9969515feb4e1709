/*
 * Returns the shared LegacyStepSerializer instance as LegacyStep's serializer.
 */
package app.data.dto;

import kotlinx.serialization.KSerializer;

public final class LegacyStepCompanion {
    public final KSerializer serializer() {
        return LegacyStepSerializer.INSTANCE;
    }
}
