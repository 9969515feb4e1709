package app.data.model;

/**
 * Returns a static serializer field; no new instance is built per call.
 */
public final class StatusCompanion {
    public final zk.b_2 serializer() {
        return HomeAdPopupSerializer.INSTANCE;
    }
}
