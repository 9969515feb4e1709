package app.data.model;

public final class ModelSerializerCompanion {
    public final serialization.Serializer serializer() {
        // Hands out the shared StepPointResponseSerializer instance instead of creating one per
        // call.
        return StepPointResponseSerializer.INSTANCE;
    }
}
