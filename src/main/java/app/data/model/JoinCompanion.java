package app.data.model;

import kotlinx.serialization.KSerializer;

public final class JoinCompanion {
    /**
     * Returns the shared RequestJoinSerializer instance, which writes the sign-up body.
     */
    public final KSerializer serializer() {
        return RequestJoinSerializer.INSTANCE;
    }
}
