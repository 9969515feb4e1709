package app.data.model;

public final class ListSerializerHolder {
    /**
     * Hands out MissionPlusSerializer.INSTANCE instead of creating a serializer each call.
     */
    public final zk.b_2 serializer() {
        return MissionPlusSerializer.INSTANCE;
    }
}
