package app.data.model;

/**
 * Returns a static serializer field; no new instance is built per call.
 */
public final class ResultCompanion {
    public final zk.b_2 serializer() {
        return CouponResponseSerializer.INSTANCE;
    }
}
