package app.data.model;

public final class PointItemSerializerAccessor {
    /**
     * Returns the shared PointItemSerializer.instance and never builds a new one.
     */
    public final zk.b_2 serializer() {
        return PointItemSerializer.instance;
    }
}
