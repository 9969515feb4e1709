package app.data.model;

public final class ResponseSerializerCompanion {
    public final serialization.Serializer serializer() {
        // Hands out the shared UnisonResponseSerializer instance instead of creating one per call.
        return UnisonResponseSerializer.INSTANCE;
    }
}
