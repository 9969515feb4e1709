package app.data.model;

public final class PointResponseCompanion {
    public PointResponseCompanion() {
    }

    /**
     * Returns PointResponseSerializer.INSTANCE; every call gets the same object.
     */
    public final zk.b_2 serializer() {
        return PointResponseSerializer.INSTANCE;
    }
}
