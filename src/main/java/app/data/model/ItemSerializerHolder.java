package app.data.model;

public final class ItemSerializerHolder {
    /**
     * Hands out FriendDetailResponseSerializer.INSTANCE instead of creating a serializer each
     * call.
     */
    public final zk.b_2 serializer() {
        return FriendDetailResponseSerializer.INSTANCE;
    }
}
