package app.data.model;

public final class SerializerHolder {
    public final zk.b_2 serializer() {
        // Returns the shared instance, so no serializer is built per call.
        return AdsMediationResponseSerializer.INSTANCE;
    }
}
