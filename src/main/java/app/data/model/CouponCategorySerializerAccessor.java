package app.data.model;

public final class CouponCategorySerializerAccessor {
    /**
     * Returns the shared CouponCategorySerializer.INSTANCE and never builds a new one.
     */
    public final zk.b_2 serializer() {
        return CouponCategorySerializer.INSTANCE;
    }
}
