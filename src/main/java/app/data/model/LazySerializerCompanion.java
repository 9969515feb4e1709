package app.data.model;

public final class LazySerializerCompanion {
    public final zk.b_2 serializer() {
        // Reads ProductType's lazily held serializer. The cast is needed because getValue returns
        // an untyped value.
        return (zk.b_2) ProductType.lazySerializer.getValue();
    }
}
