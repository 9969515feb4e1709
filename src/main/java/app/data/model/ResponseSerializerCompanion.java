/*
 * Returns the shared ChallengeSerializer instance as this companion's serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerCompanion {
    public final KSerializer serializer() {
        return ChallengeSerializer.INSTANCE;
    }
}
