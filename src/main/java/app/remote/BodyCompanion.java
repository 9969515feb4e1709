package app.remote;

public final class BodyCompanion {

    /**
     * Returns the shared serializer instance instead of creating a new one.
     */
    public final zk.b_2 serializer() {
        return BodySerializer.INSTANCE;
    }
}
