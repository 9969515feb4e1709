package app.data.model;

import serialcore.Serializer;

public final class PrimarySerializerProvider {
    /**
     * Returns the shared LoginSnsSerializer instance; no new serializer is made per call.
     */
    public final Serializer serializer() {
        return LoginSnsSerializer.INSTANCE;
    }
}
