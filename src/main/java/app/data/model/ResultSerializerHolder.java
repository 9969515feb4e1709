package app.data.model;

public final class ResultSerializerHolder {
    /**
     * Hands out CouponSerializer.INSTANCE instead of creating a serializer each call.
     */
    public final zk.b_2 serializer() {
        return CouponSerializer.INSTANCE;
    }
}
