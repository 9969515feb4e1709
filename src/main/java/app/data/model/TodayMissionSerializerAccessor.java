package app.data.model;

public final class TodayMissionSerializerAccessor {
    /**
     * Returns the shared TodayMissionSerializer.INSTANCE and never builds a new one.
     */
    public final zk.b_2 serializer() {
        return TodayMissionSerializer.INSTANCE;
    }
}
