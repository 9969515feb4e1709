package app.data.model;

public final class ResponseItemCompanion {
    /**
     * Returns the shared HomeEventResponseSerializer.INSTANCE rather than building a serializer
     * per call.
     */
    public final zk.b_2 serializer() {
        return HomeEventResponseSerializer.INSTANCE;
    }
}
