package app.data.model;

public final class CouponBrandResponseCompanion {
    /**
     * Returns the one static instance; no serializer is created per call.
     */
    public final zk.b_2 serializer() {
        return CouponBrandResponseSerializer.INSTANCE;
    }
}
