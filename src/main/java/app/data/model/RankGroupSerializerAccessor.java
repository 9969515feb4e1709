package app.data.model;

public final class RankGroupSerializerAccessor {
    /**
     * Returns the shared RankGroupSerializer.INSTANCE and never builds a new one.
     */
    public final zk.b_2 serializer() {
        return RankGroupSerializer.INSTANCE;
    }
}
