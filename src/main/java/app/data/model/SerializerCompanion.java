package app.data.model;

public final class SerializerCompanion {
    /**
     * Returns the shared MissionCardResponseSerializer instance rather than building one per call.
     */
    public final zk.b_2 serializer() {
        return MissionCardResponseSerializer.INSTANCE;
    }
}
