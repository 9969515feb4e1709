package app.data.model;

public final class MyPageResponseSerializerAccessor {
    /**
     * Returns the shared MyPageResponseSerializer.INSTANCE and never builds a new one.
     */
    public final zk.b_2 serializer() {
        return MyPageResponseSerializer.INSTANCE;
    }
}
