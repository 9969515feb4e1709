package app.data.model;

public final class CouponBrandPageCompanion {
    /**
     * Returns the single CouponBrandPageSerializer instance instead of building a new one.
     */
    public final zk.b_2 serializer() {
        return CouponBrandPageSerializer.instance;
    }
}
